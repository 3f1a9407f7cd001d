/*
 * Fetches a list of courses from the API and shows them as a vertical list whose items open a
 * course screen. onViewCreated wires the back button and starts the request. getUserMadeCourses
 * builds its own Retrofit client and enqueues the call. On a response with a body it hides the
 * loading indicator, parses the body's "ordered" array into Course objects with Gson, and attaches
 * an adapter and a layout manager to the RecyclerView. Tapping a course turns it back into JSON
 * and passes it to CourseActivity under the "COURSE" extra. Failures are only logged.
 */
package zenlabex.com.uiv2.specialGroupOfProducts

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import zenlabex.com.adapters.CourseHorizontalCardRVAdapter
import zenlabex.com.data.api.APIMethods
import zenlabex.com.data.model.course.Course
import zenlabex.com.ui.course.CourseActivity
import zenlabex.com.databinding.FragmentSpecialGroupOfProductsBinding
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SpecialGroupOfProductsFragment : Fragment() {
    private lateinit var binding: FragmentSpecialGroupOfProductsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpecialGroupOfProductsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ibBack.setOnClickListener { findNavController().navigateUp() }

        getUserMadeCourses()
    }

    private fun getUserMadeCourses() {
        //executing retrofit with manual configuration
        val client = Retrofit.Builder().apply {
            baseUrl(APIMethods.BaseUrl)
            addConverterFactory(GsonConverterFactory.create())
        }.build()

        val service = client.create(APIMethods::class.java)
        val call = service.getFirstPageCourses()

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {

                // A null body, which Retrofit returns for a non-2xx status, leaves the loading
                // indicator visible and the list empty.
                if (response.body() != null) {
                    binding.pbLoading.visibility = View.GONE
                    val gson = Gson()

                    // The TypeToken keeps the generic List<Course> type at runtime; without it,
                    // Gson would produce untyped maps instead of Course objects.
                    val courseList: List<Course> = gson.fromJson(
                        response.body()!!.asJsonObject.get("ordered"),
                        object : TypeToken<List<Course?>?>() {}.type
                    )

                    val courseHorizontalCardRVAdapter =
                        CourseHorizontalCardRVAdapter(courseList, context).setOnItemClickListener { _, course ->
                            startActivity(Intent(context, CourseActivity::class.java).putExtra("COURSE", Gson().toJson(course)))
                        }
                    val linearLayoutManager =
                        LinearLayoutManager(
                            context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )

                    binding.rvCourses.apply {
                        adapter = courseHorizontalCardRVAdapter
                        layoutManager = linearLayoutManager
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                Log.e("REQUESTT", t.message)
            }
        })
    }
}
