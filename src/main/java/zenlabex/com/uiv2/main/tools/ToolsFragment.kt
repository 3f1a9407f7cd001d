/*
 * When the view is created, the back button is wired to navigate up and the tools are requested
 * once. getTools reads the signed-in user from the local database, builds a Retrofit client on
 * BaseUrlV3 and enqueues the tools call with that user's token as a Bearer header. The callback
 * runs on the main thread, so it updates the views directly. A list parsed from the response's
 * data field fills a two-column grid, and that same user's id goes into each tool's address.
 */
package zenlabex.com.uiv2.main.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import zenlabex.com.R
import zenlabex.com.adapters.homePageAdapters.ToolsRVAdapter
import zenlabex.com.data.api.APIMethods
import zenlabex.com.data.database.AppDatabase
import zenlabex.com.data.model.homePageBlockItems.RectangleItem
import zenlabex.com.databinding.FragmentToolsBinding
import zenlabex.com.uiv2.main.home.ToolsItemsType
import com.google.gson.Gson
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The tools tab: the user's tools from the server. A tool opens its page in the inner web view,
 * with the user's id appended to its actionValue as the TOOLS notification does; "cs" marks a tool
 * that is coming soon.
 */
class ToolsFragment : Fragment() {
    private lateinit var binding: FragmentToolsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentToolsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBack.setOnClickListener { findNavController().navigateUp() }
        getTools()
    }

    private fun getTools() {
        binding.rlLoading.visibility = View.VISIBLE
        val user = AppDatabase.getAppDatabase(context).userDao.currentLoginUser
        val retrofit = Retrofit.Builder()
            .baseUrl(APIMethods.BaseUrlV3)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(APIMethods::class.java).getTools("Bearer " + user.token).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                binding.rlLoading.visibility = View.GONE
                // A response with no body, such as one with an error status, gives a null element,
                // which Gson turns into a null list, so it falls to the no-tools branch below.
                // ToolsItemsType supplies the list type that Gson builds.
                val tools: List<RectangleItem>? = Gson().fromJson(response.body()?.asJsonObject?.get("data"), ToolsItemsType().type)
                if (tools.isNullOrEmpty()) {
                    binding.rlNoTools.visibility = View.VISIBLE
                    return
                }
                binding.rvTools.layoutManager = GridLayoutManager(context, 2)
                binding.rvTools.adapter = ToolsRVAdapter(context, 1, tools).setOnItemClickListener { _, item ->
                    if (item.actionValue == "cs") {
                        Toast.makeText(context, "بزودی", Toast.LENGTH_SHORT).show()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("title", item.title)
                        // For example, an actionValue ending in "?uid=" and a user id of 42 gives
                        // a url ending in "?uid=42"; the id is appended as is, with no separator
                        // added.
                        bundle.putString("url", item.actionValue + user.id)
                        findNavController().navigate(R.id.inner_web_view_fragment_dest, bundle)
                    }
                }
            }

            // A network failure shows the same empty view as an empty list does.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                binding.rlLoading.visibility = View.GONE
                binding.rlNoTools.visibility = View.VISIBLE
            }
        })
    }
}
