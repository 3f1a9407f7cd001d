/*
 * Shows course categories from the server in a two-column grid and opens a category's course list
 * when one is tapped. onCreateView inflates the binding and onViewCreated starts the request. The
 * asynchronous Retrofit callback then passes the result to showCategories, which builds the grid
 * and its adapter. The fragment lifecycle runs onCreateView first, so the shared binding is always
 * set before the callback reads it.
 */
package zenlabex.com.uiv2.courseCategories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import zenlabex.com.adapters.CourseCategoryAdapter
import zenlabex.com.data.api.APIMethods
import zenlabex.com.data.model.CourseCategory
import zenlabex.com.databinding.FragmentCourseCategoriesBinding
import zenlabex.com.ui.categoryCourses.CategoryCoursesActivity
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CourseCategoriesFragment : Fragment() {

    /**
     * Assigned in onCreateView and read later by showCategories from the network callback, so it
     * is only used after the view exists.
     */
    private lateinit var binding: FragmentCourseCategoriesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCourseCategoriesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCourseCategories()
    }

    /**
     * Builds a new Retrofit client on every call and enqueues the request off the UI thread; the
     * result comes back through the callback below.
     */
    fun getCourseCategories() {
        val retrofit = Retrofit.Builder()
            .baseUrl(APIMethods.BaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(APIMethods::class.java)
        val call = service.getCategories()

        call.enqueue(object : Callback<List<CourseCategory>> {
            override fun onResponse(
                call: Call<List<CourseCategory>>,
                response: Response<List<CourseCategory>>
            ) {
                // Retrofit also calls onResponse for HTTP error codes, and then body() is null, so
                // null is what gets passed to the adapter.
                showCategories(response.body())
            }

            // Reached on network or conversion errors; the grid is never set up, and only a short
            // Persian toast is shown.
            override fun onFailure(call: Call<List<CourseCategory>>, t: Throwable) {
                Toast.makeText(context, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun showCategories(courseCategories: List<CourseCategory>?) {
        // A span count of 2 lays categories out two per row, so five categories fill three rows,
        // with one cell left empty in the last row.
        binding.rvCourseCategories.layoutManager = GridLayoutManager(
            context,
            2
        )
        val adapterCategories = CourseCategoryAdapter(
            courseCategories, context
        ).setOnItemClickListener(object :
            CourseCategoryAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, category: CourseCategory?) {
                val intent = Intent(context, CategoryCoursesActivity::class.java)
                // The tapped category is sent as JSON under the CATEGORY key, so the receiving
                // activity must parse it back into a matching model; Gson writes a null category
                // as the text null.
                intent.putExtra( "CATEGORY", Gson().toJson(category))
                startActivity(intent)
            }
        })
        binding.rvCourseCategories.adapter = adapterCategories
    }

}
