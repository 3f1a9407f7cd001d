/*
 * Builds a profile screen that fills three lists and offers a dialog for reaching saved content.
 * When the view is created it wires the back and saves buttons, starts an asynchronous request for
 * the first page of courses, and fills the skills list from entries built in code. Once the course
 * response arrives with a body, the loading indicator is hidden, the "ordered" array is shown as a
 * horizontal course list, and only then is the UGC grid filled. The binding is shared state set in
 * onCreateView and read by every later step, including the network callback.
 */
package zenlabex.com.uiv2.main.profile

import android.app.AlertDialog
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
import androidx.recyclerview.widget.RecyclerView
import zenlabex.com.R
import zenlabex.com.adapters.CourseAdapter
import zenlabex.com.adapters.SimpleKeyValueRVAdapter
import zenlabex.com.adapters.UGCRVAdapter
import zenlabex.com.adapters.UserSkillRVAdapter
import zenlabex.com.data.api.APIMethods
import zenlabex.com.data.model.SimpleKeyValue
import zenlabex.com.data.model.UGC
import zenlabex.com.data.model.UserSkill
import zenlabex.com.data.model.course.Course
import zenlabex.com.databinding.DialogSocialQuestionCategoryBinding
import zenlabex.com.databinding.FragmentProfileBinding
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ProfileFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every method below must run only after the view is created.
     */
    private lateinit var binding: FragmentProfileBinding

    /**
     * Defaults to true and stays true when the fragment has no arguments bundle or the bundle
     * lacks the "isCurrentUser" key.
     */
    private var isCurrentUser = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isCurrentUser = it.getBoolean("isCurrentUser", true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the layout's root gets no parent layout params here;
        // the fragment system attaches the returned root.
        binding = FragmentProfileBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.e("TAG", "profileType: $isCurrentUser")

        binding.ibBack.setOnClickListener { findNavController().navigateUp() }
        binding.ibAllSaves.setOnClickListener { showSaveContentTypeDialog() }

        // The course request is only enqueued here and returns at once, so userSkills fills its
        // list before any course data arrives.
        getUserMadeCourses()
        userSkills()
    }

    /**
     * A fresh Retrofit instance with a Gson converter is built on each call, and the response is
     * kept as a raw JsonElement so the course array can be picked out by hand below.
     */
    private fun getUserMadeCourses() {
        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        val apiMethods = retrofit.create(APIMethods::class.java)
        apiMethods
                .firstPageCourses
                .enqueue(object : Callback<JsonElement?> {
                    override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                        // A null body, such as on an error status, leaves the loading indicator
                        // visible and the UGC grid empty, because both steps sit inside this
                        // branch.
                        if (response.body() != null) {
                            binding.pbLoading
                                    .visibility = View.GONE
                            val gson = Gson()
                            // Takes the "ordered" member of the top-level object; asJsonObject
                            // throws IllegalStateException if the body is not a JSON object, and
                            // the TypeToken keeps the generic List<Course?> type for Gson.
                            val courses: List<Course?> = gson.fromJson(response.body()!!.asJsonObject["ordered"], object : TypeToken<List<Course?>?>() {}.type)
                            val adapter = CourseAdapter(courses, context)
                            // Horizontal and reversed, so the first course sits at the end edge
                            // where scrolling starts; with three courses the order on screen reads
                            // third, second, first from the start side.
                            val llm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                            llm.reverseLayout = true
                            binding.rvCourses
                                    .adapter = adapter
                            binding.rvCourses
                                    .layoutManager = llm
                            // The UGC grid depends on this call, so it appears only after a
                            // successful course response.
                            showQuestionsContent()
                        }
                    }

                    override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                        // On a network failure only a log entry is written; the loading indicator
                        // is not hidden.
                        Log.e("REQUEST", t.message)
                    }
                })
    }

    private fun showSaveContentTypeDialog() {
        val builder = AlertDialog.Builder(context)
        val bind = DialogSocialQuestionCategoryBinding
                .inflate(layoutInflater)
        // The shared category-dialog layout is reused, and its title is hidden because this dialog
        // shows only the three save types.
        bind
                .tvTitle
                .visibility = View.GONE
        builder.setView(bind.root)

        val dialog = builder.create()
        // The dialog is shown before its list gets a layout manager and adapter; the RecyclerView
        // fills once both are attached below.
        dialog.show()

        // The first argument is the id that the click handler switches on; ids 1, 2 and 3 must
        // match the when branches or the item will only close the dialog.
        val items = ArrayList<SimpleKeyValue>()
        items.add(SimpleKeyValue(1, 0, "category", "سوال های ذخیره شده"))
        items.add(SimpleKeyValue(2, 0, "category", "پیام های مشاوره ذخیره شده"))
        items.add(SimpleKeyValue(3, 0, "category", "دوره های ذخیره شده"))

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        bind
                .rvItems
                .layoutManager = layoutManager
        val adapter = SimpleKeyValueRVAdapter(context, items)
        adapter.setOnItemClickListener(object : SimpleKeyValueRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: SimpleKeyValue) {
                // An id outside 1 to 3 matches no branch, so no navigation happens, but the dialog
                // is still dismissed.
                when (data.id) {
                    1 -> {
                        findNavController().navigate(R.id.action_profile_fragment_dest_to_special_group_of_questions_fragment_dest)
                    }
                    2 -> {
                        findNavController().navigate(R.id.action_profile_fragment_dest_to_saved_consulting_messages_fragment_dest)
                    }
                    3 -> {
                        findNavController().navigate(R.id.action_profile_fragment_dest_to_special_group_of_products_fragment_dest)
                    }
                }

                dialog.dismiss()
            }
        })
        bind
                .rvItems
                .adapter = adapter
    }

    private fun showQuestionsContent() {
        // Eleven identical entries are built in code, so the grid does not depend on any server
        // data.
        val ugcItems: MutableList<UGC> = ArrayList()
        ugcItems.add(UGC(0,
                0,
                "http://media-host.example/bashomepage/banner-2.jpg",
                "",
                "",
                "نمونه"))
        ugcItems.add(UGC(0,
                0,
                "http://media-host.example/bashomepage/banner-2.jpg",
                "",
                "",
                "نمونه"))
        ugcItems.add(UGC(0,
                0,
                "http://media-host.example/bashomepage/banner-2.jpg",
                "",
                "",
                "نمونه"))
        ugcItems.add(UGC(0,
                0,
                "http://media-host.example/bashomepage/banner-2.jpg",
                "",
                "",
                "نمونه"))
        ugcItems.add(UGC(0,
                0,
                "http://media-host.example/bashomepage/banner-2.jpg",
                "",
                "",
                "نمونه"))
        ugcItems.add(UGC(0,
                0,
                "http://media-host.example/bashomepage/banner-2.jpg",
                "",
                "",
                "نمونه"))
        ugcItems.add(UGC(0,
                0,
                "http://media-host.example/bashomepage/banner-2.jpg",
                "",
                "",
                "نمونه"))
        ugcItems.add(UGC(0,
                0,
                "http://media-host.example/bashomepage/banner-2.jpg",
                "",
                "",
                "نمونه"))
        ugcItems.add(UGC(0,
                0,
                "http://media-host.example/bashomepage/banner-2.jpg",
                "",
                "",
                "نمونه"))
        ugcItems.add(UGC(0,
                0,
                "http://media-host.example/bashomepage/banner-2.jpg",
                "",
                "",
                "نمونه"))
        ugcItems.add(UGC(0,
                0,
                "http://media-host.example/bashomepage/banner-2.jpg",
                "",
                "",
                "نمونه"))
        // GridLayoutManager extends LinearLayoutManager, which allows this declared type; with
        // three columns, eleven items make four rows, the last holding two.
        val llm: LinearLayoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.rvUgc
                .layoutManager = llm
        val adapter = UGCRVAdapter(context, binding.rvUgc, ugcItems)
        binding.rvUgc
                .adapter = adapter
        // Nested scrolling is off so the grid moves with its scrolling parent instead of scrolling
        // by itself.
        binding.rvUgc
                .isNestedScrollingEnabled = false
        adapter.setOnItemClickListener(object : UGCRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: UGC) {
                // The position and data are ignored, so every item opens the same destination.
                findNavController().navigate(R.id.action_social_fragment_dest_to_question_post_fragment_dest)
            }
        })
    }

    private fun userSkills() {
        // Four fixed skills; only the title is shown on click, and every id here is 0.
        val skills: MutableList<UserSkill> = ArrayList()
        skills.add(UserSkill(0, "شیرینی"))
        skills.add(UserSkill(0, "کوکی"))
        skills.add(UserSkill(0, "فوندانت"))
        skills.add(UserSkill(0, "شیرینی دانمارکی"))
        // Reversed horizontally like the course list, so the first skill appears at the end edge.
        val llm: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
        binding.rvSkills
                .layoutManager = llm
        val adapter = UserSkillRVAdapter(context, skills)
        binding.rvSkills
                .adapter = adapter
        binding.rvSkills
                .isNestedScrollingEnabled = false
        adapter.setOnItemClickListener(object : UserSkillRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, skill: UserSkill) {
                // A tap gives only a short toast with the skill's title and no navigation.
                Toast.makeText(context, skill.skillTitle, Toast.LENGTH_SHORT)
                        .show()
            }
        })
    }

}
