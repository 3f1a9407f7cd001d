/*
 * Shows a two-tab social screen, one tab for questions and one for courses. Once the view exists,
 * the fragment sets up the tabs, starts two independent Retrofit requests and sets up the floating
 * add button. The requests can finish in either order. Each successful response is parsed with
 * Gson and fills its own RecyclerViews and click handlers, which mostly navigate to other
 * destinations. The tab listeners only swap which container is visible and change colours. The
 * open or closed state of the add-button panel lives in `rotate`.
 */
package zenlabex.com.uiv2.main.social

import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zenlabex.com.R
import zenlabex.com.adapters.CourseAdapter
import zenlabex.com.adapters.QuestionPostRVAdapter
import zenlabex.com.adapters.homePageAdapters.CircleRVAdapter
import zenlabex.com.data.api.APIMethods
import zenlabex.com.data.model.course.Course
import zenlabex.com.data.model.homePageBlockItems.CircleItem
import zenlabex.com.data.model.post.Post
import zenlabex.com.data.model.user.User
import zenlabex.com.databinding.FragmentSocialBinding
import zenlabex.com.ui.course.CourseActivity
import zenlabex.com.utils.ViewAnimation
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SocialFragment : Fragment() {

    /**
     * Scoped to this fragment instance through ViewModelProvider(this), so it lasts as long as the
     * fragment does.
     */
    private lateinit var socialViewModel: QuestionPostViewModel

    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view is created, or the lateinit access throws.
     */
    private lateinit var binding: FragmentSocialBinding

    /**
     * Tracks whether the add-button panel is open. It changes only in toggleFabMode, which stores
     * whatever ViewAnimation.rotateFab returns.
     */
    private var rotate = false



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        socialViewModel = ViewModelProvider(this).get(QuestionPostViewModel::class.java)

        // The binding is inflated without a parent, and the fragment manager attaches the returned
        // root.
        binding = FragmentSocialBinding.inflate(inflater)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs and the add button are wired at once, so they respond before either request
        // returns.
        initTabs()

        getCoursesData()

        getData()

        handleFab()

    }

    private fun getCoursesData() {
        // Only the courses call shows the overlay, and either successful response hides it and
        // reveals the container. Failures and error statuses only log.
        binding.rlLoading.visibility = View.VISIBLE

        // Each call builds its own Retrofit client. This one uses APIMethods.BaseUrl, while
        // getData uses appV2baseUrl.
        val retrofit = Retrofit.Builder()
            .baseUrl(APIMethods.BaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(APIMethods::class.java)

        //Defining the Call object:
        val call = service.getFirstPageCourses()

        //Executing the network call asynchronously:
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                // The Throwable's class and message make the log line.
                Log.e("onFailure", t.toString())
            }

            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                // Retrofit gives a null body for non-2xx statuses. Such responses are wrapped in
                // an HttpException and sent through the same logging path as transport failures,
                // so nothing below runs for them.
                if (response.body() == null) return onFailure(call, HttpException(response))
                // The container is revealed before parsing, so it shows even if both course lists
                // come back null or empty.
                binding.rlLoading.visibility = View.GONE
                binding.svContainer.visibility = View.VISIBLE


                // Gson returns null when the "ordered" key is absent, and that null list is handed
                // unchanged to CourseAdapter.
                val mostSalesCourses: List<Course>? = Gson().fromJson(
                    response.body()!!.asJsonObject["ordered"],
                    object : TypeToken<List<Course?>?>() {}.type
                )
                val newCourses: List<Course>? = Gson().fromJson(
                    response.body()!!.asJsonObject["newest"],
                    object : TypeToken<List<Course?>?>() {}.type
                )


                // Retrofit on Android delivers callbacks on the main thread, so the views can be
                // touched directly here.
                initCoursesContent(mostSalesCourses, newCourses)
            }
        })
    }

    private fun getData() {
        val retrofit = Retrofit.Builder()
            .baseUrl(APIMethods.appV2baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(APIMethods::class.java)

        //Defining the Call object:
        val call = service.getQuestionPosts()

        //Executing the network call asynchronously:
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                Log.e("onFailure", t.toString())
            }

            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                // Non-2xx responses are logged the same way as in getCoursesData, and the question
                // views stay untouched.
                if (response.body() == null) return onFailure(call, HttpException(response))
                binding.rlLoading.visibility = View.GONE
                binding.svContainer.visibility = View.VISIBLE

                // The expected body shape is
                // {"data":{"questions":{"most_recent_questions":[...],"top_users":[...]}}}. Each
                // step calls asJsonObject or asJsonArray, so a different shape throws instead of
                // giving null.
                val posts: List<Post>? = Gson().fromJson(
                    response.body()!!.asJsonObject["data"].asJsonObject["questions"].asJsonObject["most_recent_questions"].asJsonArray,
                    object : TypeToken<List<Post?>?>() {}.type
                )
                val topUsers: List<User>? = Gson().fromJson(
                    response.body()!!.asJsonObject["data"].asJsonObject["questions"].asJsonObject["top_users"].asJsonArray,
                    object : TypeToken<List<User?>?>() {}.type
                )


                // initQuestionsContent takes non-null lists, so both parsed values are asserted
                // non-null here.
                initQuestionsContent(topUsers!!, posts!!)
            }
        })
    }

    /**
     * The two listeners mirror each other. The chosen tab gets a colorPrimary50 background with
     * colorPrimary title and border, and the other tab gets a white background and gray700 title.
     * The unselected border is gray200 in one state and gray300 in the other. No data is fetched
     * again when switching tabs.
     */
    private fun initTabs() {
        binding.llQuestionsTab.setOnClickListener {
            binding.llQuestionsTab.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.colorPrimary50,
                    null
                )
            )
            binding.llCoursesTab.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    null
                )
            )
            binding.tvbQuestionsTabTitle.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.colorPrimary,
                    null
                )
            )
            binding.tvbCoursesTabTitle.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.gray700,
                    null
                )
            )
            binding.vQuestionsTabBorder.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.colorPrimary,
                    null
                )
            )
            binding.vCoursesTabBorder.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.gray200,
                    null
                )
            )
            // The tab choice only swaps which container is visible, so both sets of content stay
            // loaded.
            binding.llQuestionsContainer.visibility = View.VISIBLE
            binding.llCoursesContainer.visibility = View.GONE
        }
        binding.llCoursesTab.setOnClickListener {
            binding.llQuestionsTab.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    null
                )
            )
            binding.llCoursesTab.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.colorPrimary50,
                    null
                )
            )
            binding.tvbQuestionsTabTitle.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.gray700,
                    null
                )
            )
            binding.tvbCoursesTabTitle.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.colorPrimary,
                    null
                )
            )
            binding.vQuestionsTabBorder.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.gray300,
                    null
                )
            )
            binding.vCoursesTabBorder.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.colorPrimary,
                    null
                )
            )
            binding.llQuestionsContainer.visibility = View.GONE
            binding.llCoursesContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Runs only after the courses response arrives, so the search, my-courses and categories
     * buttons stay without listeners until then.
     */
    private fun initCoursesContent(mostSalesCourses: List<Course>?, newCourses: List<Course>?) {
        // The third argument, true, is reverseLayout. The first course therefore sits at the far
        // end of the row where layout starts.
        val mostSalesCoursesLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)

        binding.rvMostSalesCourses.layoutManager = mostSalesCoursesLayoutManager

        val mostSalesCoursesRecyclerViewAdapter = CourseAdapter(mostSalesCourses, context)
        binding.rvMostSalesCourses.adapter = mostSalesCoursesRecyclerViewAdapter

        mostSalesCoursesRecyclerViewAdapter.setOnItemClickListener(object :
            CourseAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, course: Course) {
                val intent = Intent(context, CourseActivity::class.java)
                // The whole Course goes to CourseActivity as a JSON string under "COURSE", so the
                // receiver must parse it back into the same type.
                intent.putExtra("COURSE", Gson().toJson(course))
                startActivity(intent)
            }

        })

        val newCoursesLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)

        binding.rvNewCourses.layoutManager = newCoursesLayoutManager

        // This adapter gets the same reversed horizontal layout and the same click behaviour as
        // the best-selling row.
        val newCoursesAdapter = CourseAdapter(newCourses, context)
        binding.rvNewCourses.adapter = newCoursesAdapter

        newCoursesAdapter.setOnItemClickListener(object : CourseAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, course: Course) {
                val intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("COURSE", Gson().toJson(course))
                startActivity(intent)
            }

        })

        binding.llSearch.setOnClickListener {
            val bundle = Bundle()
            // The search destination receives "COURSE" under the key SOCIAL_CONTENT_TYPE.
            bundle.putString("SOCIAL_CONTENT_TYPE", "COURSE")
            findNavController().navigate(
                R.id.action_social_fragment_dest_to_search_in_social_fragment_dest,
                bundle
            )
        }

        binding.llMyCourses.setOnClickListener {
            findNavController().navigate(
                R.id.action_social_fragment_dest_to_my_courses_fragment_dest
            )
        }

        binding.llCourseCategories.setOnClickListener {
            findNavController().navigate(
                R.id.action_social_fragment_dest_to_course_categories_fragment_dest
            )
        }
    }

    private fun initQuestionsContent(topUsers: List<User>, posts: List<Post>) {
        // Passing true as the third argument reverses the layout, so the first top user appears at
        // the far end of the horizontal row.
        val topUsersLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
        topUsersLayoutManager.reverseLayout = true

        val topUsersForAdapter = ArrayList<CircleItem>()
        // Each user becomes a CircleItem holding its id, name and image_url. The other two text
        // arguments are left empty.
        topUsersForAdapter.addAll(topUsers.map { user ->
            CircleItem(
                user.id, "", "", user.name, user.image_url
            )
        })
        binding.rvTopUsers.layoutManager = topUsersLayoutManager

        val topUsersAdapter = CircleRVAdapter(context, topUsersForAdapter)
        binding.rvTopUsers.adapter = topUsersAdapter

        // With nested scrolling off, drags on this list move the enclosing scroll container
        // instead of being taken by the RecyclerView.
        binding.rvTopUsers.isNestedScrollingEnabled = false

        topUsersAdapter.setOnItemClickListener(object : CircleRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: CircleItem?) {
                // No bundle is passed, so the profile destination is not told which user was
                // tapped.
                findNavController().navigate(
                    R.id.action_social_fragment_dest_to_public_profile_fragment_dest
                )
            }

        })


        val recentQuestionsLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.rvQuestions.layoutManager = recentQuestionsLayoutManager

        val recentQuestionAdapter = QuestionPostRVAdapter(context, posts)
        binding.rvQuestions.adapter = recentQuestionAdapter

        binding.rvQuestions.isNestedScrollingEnabled = false

        recentQuestionAdapter.setOnItemClickListener(object : QuestionPostRVAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: Post?) {
                val bundle = Bundle()
                // Gson serializes a null item as the string "null", so a null Post still
                // navigates, carrying that text under "POST".
                bundle.putString("POST", Gson().toJson(item))
                findNavController().navigate(
                    R.id.action_social_fragment_dest_to_question_post_fragment_dest,
                    bundle
                )
            }

        })

        // Tapping the answer control opens the comment destination, with the post passed in the
        // same "POST" JSON form.
        recentQuestionAdapter.setOnAnswerClickListener(object : QuestionPostRVAdapter.OnAnswerClickListener {
            override fun onItemClick(position: Int, item: Post?) {
                val bundle = Bundle()
                bundle.putString("POST", Gson().toJson(item))
                findNavController().navigate(
                    R.id.action_social_fragment_dest_to_comment_on_post_fragment_dest,
                    bundle
                )
            }

        })

        recentQuestionAdapter.setOnUserClickListener(object : QuestionPostRVAdapter.OnUserClickListener {
            // With a null post, post?.type is null, which differs from 2, so the profile still
            // opens.
            override fun onItemClick(user: User?, post: Post?) {
                // Posts of type 2 don't open a public profile
                if (post?.type != 2) {
                    findNavController().navigate(
                        R.id.action_social_fragment_dest_to_public_profile_fragment_dest
                    )
                }
            }
        })


        // This button and fabQuestionPost open the same destination with postType "QUESTION".
        binding.llNewQuestion.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("postType", "QUESTION")
            findNavController().navigate(
                R.id.action_social_fragment_dest_to_new_question_fragment_dest,
                bundle
            )
        }

        binding.llCategoriesQuestions.setOnClickListener {
            findNavController().navigate(
                R.id.action_social_fragment_dest_to_social_categories_fragment_dest,
            )
        }

        // Only the search action is handled. It shows a toast, hides the keyboard and returns true
        // to consume the event. Other actions return false, so the default editor handling still
        // runs.
        binding.etSearchQuestions.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Toast.makeText(context, "Search", Toast.LENGTH_SHORT).show()
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Converts through the display density and truncates. For example, 15dp at density 1.5 gives
     * 22.5, which becomes 22.
     */
    private fun dpToPx(dp: Float): Int {
        val r = resources
        val px =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics)
        return px.toInt()
    }

    /**
     * Hides the soft keyboard using the window token of the fragment's root view, with no flags.
     */
    fun hideKeyboard() {
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun handleFab() {
        // The panel is put into its hidden state first, so the first toggle, which asks for rotate
        // to become true, shows it.
        ViewAnimation.initShowOut(binding.llQuestionPost)
        binding.backDrop.visibility = View.GONE
        binding.fabAdd.setOnClickListener { v: View -> toggleFabMode(v) }
        // Tapping the backdrop passes fabAdd rather than the backdrop itself, so the add button
        // rotates back while the panel closes.
        binding.backDrop.setOnClickListener { toggleFabMode(binding.fabAdd) }
        binding.fabQuestionPost.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("postType", "QUESTION")
            findNavController().navigate(
                R.id.action_social_fragment_dest_to_new_question_fragment_dest,
                bundle
            )
        }
    }

    private fun toggleFabMode(v: View) {
        // The new state is requested as the opposite of the current one. For example, if rotate is
        // false, rotateFab is asked for true, and if it returns true the panel and backdrop
        // appear.
        rotate = ViewAnimation.rotateFab(v, !rotate)
        if (rotate) {
            ViewAnimation.showIn(binding.llQuestionPost)
            binding.backDrop.visibility = View.VISIBLE
        } else {
            ViewAnimation.showOut(binding.llQuestionPost)
            binding.backDrop.visibility = View.GONE
        }
    }


}
