/*
 * Lets the user search courses by keyword as they type. The content type given to newInstance is
 * read from the arguments in onCreate, and only when it equals "COURSE" does onViewCreated attach
 * a text watcher to the search field. Each non-empty edit calls requestSearch, which cancels the
 * call held in searchCall and enqueues a new one. A response with a body fills the list with
 * course cards, and tapping a card opens CourseActivity with that course. A null body or a failed
 * call hides the progress bar and shows a toast, while cancelled calls change nothing.
 */
package zenlabex.com.uiv2.searchInSocial

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import zenlabex.com.adapters.CourseHorizontalCardRVAdapter
import zenlabex.com.data.api.APIMethods
import zenlabex.com.data.model.course.Course
import zenlabex.com.databinding.FragmentSearchInSocialBinding
import zenlabex.com.ui.course.CourseActivity
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Bundle key that newInstance writes the content type under and onCreate reads it back from.
 */
private const val SOCIAL_CONTENT_TYPE = "SOCIAL_CONTENT_TYPE"

/**
 *Searches for specific social content (course etc)
 */
class SearchInSocialFragment : Fragment() {

    /**
     * Stays null when the fragment has no arguments; any value other than "COURSE", null included,
     * leaves the search field without a listener.
     */
    private var socialContentType: String? = null

    lateinit var binding: FragmentSearchInSocialBinding

    /** The search in flight; a newer one cancels it, so its answer never replaces newer results. */
    private var searchCall: Call<List<Course>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            socialContentType = it.getString(SOCIAL_CONTENT_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSearchInSocialBinding.inflate(layoutInflater)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (socialContentType == "COURSE") {
            binding.etSearchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Clearing the field hides the list and sends nothing; every other edit sends
                    // a request, so typing "abc" sends three, each cancelling the one before it.
                    if (binding.etSearchInput.text.toString() == "") {
                        binding.rvSearchedCourses.visibility = View.GONE

                    } else {
                        binding.rvSearchedCourses.visibility = View.VISIBLE
                        requestSearch(binding.etSearchInput.text.toString())

                    }
                }

                override fun afterTextChanged(editable: Editable) {

                }
            })
        }
    }

    private fun requestSearch(keyword: String) {

        val retrofit =
            Retrofit.Builder().baseUrl(APIMethods.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        val apiInterface = retrofit.create(APIMethods::class.java)
        binding.pbLoading.visibility = View.VISIBLE
        val call = apiInterface.getSearchedCourses(keyword)
        // The older call is cancelled before the field is replaced, so its callback arrives as
        // cancelled and is dropped in onFailure.
        searchCall?.cancel()
        searchCall = call
        call.enqueue(object : Callback<List<Course>> {
            override fun onResponse(call: Call<List<Course>>, response: Response<List<Course>>) {
                // A null body, such as from an error status, goes through onFailure wrapped in
                // HttpException, so it gets the same progress-bar and toast handling.
                if (response.body() == null) return onFailure(call, HttpException(response))
                binding.pbLoading.visibility = View.GONE
                binding.rvSearchedCourses.visibility = View.VISIBLE
                Log.e("requestSearch", Gson().toJson(response.body()))
                // A new layout manager and adapter are set on each response, so the list is
                // replaced, not appended to.
                binding.rvSearchedCourses.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                binding.rvSearchedCourses.adapter =
                    CourseHorizontalCardRVAdapter(response.body(), context).setOnItemClickListener(
                        object :
                            CourseHorizontalCardRVAdapter.OnItemClickListener {
                            override fun onItemClick(position: Int, course: Course) {

                                val intent = Intent(context, CourseActivity::class.java)

                                // The tapped course is passed to CourseActivity as a Gson JSON
                                // string under the "COURSE" extra.
                                intent.putExtra(
                                    "COURSE",
                                    Gson().toJson(course)
                                )
                                startActivity(intent)
                            }
                        })
            }

            override fun onFailure(call: Call<List<Course>>, t: Throwable) {
                // A cancelled call was superseded by a newer search, which now owns the progress
                // bar, so it must not hide it or show a toast.
                if (call.isCanceled) return
                binding.pbLoading.visibility = View.GONE
                Toast.makeText(context, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(contentType: String) =
            SearchInSocialFragment().apply {
                arguments = Bundle().apply {
                    putString(SOCIAL_CONTENT_TYPE, contentType)
                }
            }
    }
}
