/*
 * Shows a public profile screen with three lists and a back button that pops the navigation stack.
 * Once the view exists, it starts an asynchronous request for the first page of courses and, in
 * the same pass, fills the skills row from a fixed list. When the course response has a body, its
 * "ordered" array is parsed into courses using CourseListTypeToken. The loading indicator is then
 * hidden, and only after that is the content grid built from fixed entries. All lists write into
 * the one view binding created in onCreateView, so that method must run before any of them.
 */
package zenlabex.com.uiv2.publicProfile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import zenlabex.com.R
import zenlabex.com.adapters.CourseAdapter
import zenlabex.com.adapters.UGCRVAdapter
import zenlabex.com.adapters.UserSkillRVAdapter
import zenlabex.com.data.api.APIMethods
import zenlabex.com.data.model.UGC
import zenlabex.com.data.model.UserSkill
import zenlabex.com.data.model.course.Course
import zenlabex.com.databinding.FragmentPublicProfileBinding
import com.google.gson.Gson
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PublicProfileFragment : Fragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentPublicProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPublicProfileBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // The course call returns at once and finishes later, so the skills row is filled before
        // the courses and the content grid appear.
        getUserMadeCourses()
        userSkills()
    }

    private fun getUserMadeCourses() {

        // A new Retrofit client is built on each call, using the base URL from APIMethods and Gson
        // to turn the response body into a JsonElement.
        val apiMethods = Retrofit.Builder().baseUrl(APIMethods.BaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(APIMethods::class.java)

        apiMethods.getFirstPageCourses().enqueue(object : Callback<JsonElement?> {

            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                // A null body, as on a non-success status, leaves the loading indicator showing
                // and skips both the course list and the content grid.
                if (response.body() != null) {
                    binding.pbLoading.visibility = View.GONE
                    val gson = Gson()
                    // The subclass keeps List<Course> as a full generic type, which a class
                    // literal cannot carry, so Gson builds Course objects rather than plain maps.
                    val type = CourseListTypeToken().type
                    // Only the "ordered" member of the top-level JSON object is read; any other
                    // members of the response are ignored.
                    val courseList = gson.fromJson<List<Course>>(
                        response.body()!!.asJsonObject.get("ordered"), type
                    )
                    val adapter = CourseAdapter(courseList, context)
                    // The third argument already turns on reverseLayout, which lays items out from
                    // the end edge, so the first course sits at that end of the row.
                    val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                    mLayoutManager.reverseLayout = true
                    binding.rvCourses.adapter = adapter
                    binding.rvCourses.layoutManager = mLayoutManager
                    // The content grid is built only here, so it appears only after a course
                    // response that has a body.
                    showQuestionsContent()
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                // Failures are only logged; the loading indicator stays visible and no list below
                // it is filled.
                Log.e("REQUEST", t.message)
            }

        })
    }

    private fun showQuestionsContent() {

        // Eleven equal entries, each with the same image URL and the same text.
        val items = ArrayList<UGC>()
        items.add(
            UGC(
                0,
                0,
                "http://media.example/homepage/banner-2.jpg",
                "",
                "",
                "نمونه"
            )
        )
        items.add(
            UGC(
                0,
                0,
                "http://media.example/homepage/banner-2.jpg",
                "",
                "",
                "نمونه"
            )
        )
        items.add(
            UGC(
                0,
                0,
                "http://media.example/homepage/banner-2.jpg",
                "",
                "",
                "نمونه"
            )
        )
        items.add(
            UGC(
                0,
                0,
                "http://media.example/homepage/banner-2.jpg",
                "",
                "",
                "نمونه"
            )
        )
        items.add(
            UGC(
                0,
                0,
                "http://media.example/homepage/banner-2.jpg",
                "",
                "",
                "نمونه"
            )
        )
        items.add(
            UGC(
                0,
                0,
                "http://media.example/homepage/banner-2.jpg",
                "",
                "",
                "نمونه"
            )
        )
        items.add(
            UGC(
                0,
                0,
                "http://media.example/homepage/banner-2.jpg",
                "",
                "",
                "نمونه"
            )
        )
        items.add(
            UGC(
                0,
                0,
                "http://media.example/homepage/banner-2.jpg",
                "",
                "",
                "نمونه"
            )
        )
        items.add(
            UGC(
                0,
                0,
                "http://media.example/homepage/banner-2.jpg",
                "",
                "",
                "نمونه"
            )
        )
        items.add(
            UGC(
                0,
                0,
                "http://media.example/homepage/banner-2.jpg",
                "",
                "",
                "نمونه"
            )
        )
        items.add(
            UGC(
                0,
                0,
                "http://media.example/homepage/banner-2.jpg",
                "",
                "",
                "نمونه"
            )
        )

        // There are three columns, so the eleven items above fill four rows, and the last row
        // holds two.
        val layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        binding.rvUgc.layoutManager = layoutManager
        // Besides the item list, the adapter also receives the RecyclerView it is attached to.
        val ugcRVAdapter = UGCRVAdapter(context, binding.rvUgc, items)
        binding.rvUgc.adapter = ugcRVAdapter
        // With nested scrolling off, this list does not dispatch nested scroll events to an
        // enclosing scrolling parent.
        binding.rvUgc.isNestedScrollingEnabled = false

        // Every item opens the same destination; the position and item passed in are not used.
        ugcRVAdapter.setOnItemClickListener { pos, item ->
            findNavController().navigate(R.id.action_social_fragment_dest_to_question_post_fragment_dest)
        }

    }

    private fun userSkills() {

        // Four fixed skills, all built with 0 as the first argument.
        val skillList = ArrayList<UserSkill>()

        skillList.add(UserSkill(0, "شیرینی"))
        skillList.add(UserSkill(0, "کوکی"))
        skillList.add(UserSkill(0, "فوندانت"))
        skillList.add(UserSkill(0, "شیرینی دانمارکی"))

        // As with the courses row, the reversed horizontal layout places the first skill at the
        // end edge.
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        binding.rvSkills.layoutManager = mLayoutManager
        val skillAdapter = UserSkillRVAdapter(context, skillList)
        binding.rvSkills.adapter = skillAdapter
        binding.rvSkills.isNestedScrollingEnabled = false

        // A tap shows the tapped skill's title in a short toast.
        skillAdapter.setOnItemClickListener { pos, item ->
            Toast.makeText(context, item.skillTitle, Toast.LENGTH_SHORT).show()
        }

    }

}
