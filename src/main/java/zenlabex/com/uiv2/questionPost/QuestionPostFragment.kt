/*
 * Shows the screen for a single question post. onCreate reads the post from the fragment
 * arguments, and onCreateView inflates the view binding and gets the view model. onViewCreated
 * wires the back button, sizes the question area, fills two vertical lists and hooks up the answer
 * and more-options buttons. The binding field can only be read after onCreateView, so all view
 * access happens in onViewCreated or later. The options menu is an AlertDialog built anew on each
 * tap, holding its own list of actions.
 */
package zenlabex.com.uiv2.questionPost

import android.app.AlertDialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zenlabex.com.R
import zenlabex.com.adapters.SimpleKeyValueRVAdapter
import zenlabex.com.adapters.SocialQuestionAnswerRVAdapter
import zenlabex.com.adapters.SocialQuestionRVAdapter
import zenlabex.com.data.model.SimpleKeyValue
import zenlabex.com.data.model.homePageBlockItems.CircleItem
import zenlabex.com.data.model.post.Post
import zenlabex.com.databinding.DialogSocialQuestionCategoryBinding
import zenlabex.com.databinding.FragmentQuestionPostBinding
import zenlabex.com.uiv2.main.social.QuestionPostViewModel
import com.google.gson.Gson

class QuestionPostFragment : Fragment() {
    private lateinit var socialViewModel: QuestionPostViewModel
    private lateinit var binding: FragmentQuestionPostBinding
    /**
     * Set only when arguments exist; if the fragment is created without arguments the property
     * stays uninitialized and reading it throws.
     */
    private lateinit var post:Post
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val gson=Gson()
            // The "POST" argument is expected to hold a JSON form of Post, which Gson maps back
            // onto the class field by field.
            post=gson.fromJson(it.getString("POST"),Post::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing the fragment as owner scopes the view model to this fragment, so it outlives
        // configuration changes but not the fragment itself.
        socialViewModel=ViewModelProvider(this).get(QuestionPostViewModel::class.java)
        binding= FragmentQuestionPostBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Height is taken from the screen width, so the question container becomes a square: on a
        // 1080 px wide screen it is also 1080 px tall.
        val questionContainerHeightInPx=resources.displayMetrics.widthPixels
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            questionContainerHeightInPx
        )
        binding.rlQuestionContainer.layoutParams=params

        // Each CircleItem gets id 0, two empty strings, a text and an image URL; this same list
        // later drives the answer count label.
        val answersList=ArrayList<CircleItem>()
        answersList.add(CircleItem(0,"","", " من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون ","https://hips.hearstapps.com/hmg-prod.s3.amazonaws.com/images/delish-ms-fields-cookies-024-1544735513.jpg"))
        answersList.add(CircleItem(0,"","", " من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون ","https://hips.hearstapps.com/hmg-prod.s3.amazonaws.com/images/delish-ms-fields-cookies-024-1544735513.jpg"))
        answersList.add(CircleItem(0,"","", " من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون ","https://hips.hearstapps.com/hmg-prod.s3.amazonaws.com/images/delish-ms-fields-cookies-024-1544735513.jpg"))

        binding.rvQuestionAnswers.layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        val answersAdapter=SocialQuestionAnswerRVAdapter(context,answersList)
        binding.rvQuestionAnswers.adapter=answersAdapter

        // With nested scrolling off, the list does not dispatch nested scroll events to its
        // parents, so scrolling is left to the surrounding layout.
        binding.rvQuestionAnswers.isNestedScrollingEnabled = false

        // Every answer tap only shows a short "OK" toast; the position and item passed in are not
        // read.
        answersAdapter.setOnItemClickListener(object :SocialQuestionAnswerRVAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, item: CircleItem) {
                Toast.makeText(context,"OK",Toast.LENGTH_SHORT).show()
            }

        })

        val otherQuestionsList=ArrayList<CircleItem>()
        otherQuestionsList.add(CircleItem(0,"","", " من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون ","http://dl.media-host.example/bashomepage/cookie.jpg"))
        otherQuestionsList.add(CircleItem(0,"","", " من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون ","http://dl.media-host.example/bashomepage/cookie.jpg"))
        otherQuestionsList.add(CircleItem(0,"","", " من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون ","http://dl.media-host.example/bashomepage/cookie.jpg"))

        binding.rvQuestions.layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        val otherQuestionsAdapter= SocialQuestionRVAdapter(context,otherQuestionsList)
        binding.rvQuestions.adapter=otherQuestionsAdapter
        binding.rvQuestions.isNestedScrollingEnabled = false

        // The other-questions list gets the same handling as the answers list, a short "OK" toast
        // per tap.
        otherQuestionsAdapter.setOnItemClickListener(object :SocialQuestionRVAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, item: CircleItem) {
                Toast.makeText(context,"OK",Toast.LENGTH_SHORT).show()
            }

        })


        binding.btnAnswerToQuestion.setOnClickListener {
            // Moves to the comment screen through the nav graph action; no arguments are passed
            // along.
            findNavController().navigate(R.id.action_question_post_fragment_dest_to_comment_on_post_fragment_dest)
        }

        binding.ivMoreOptions.setOnClickListener {
            showMoreOptions()
        }


        // The count comes from the local list size, so with three items the label shows 3 before
        // the word.
        binding.tvAnswersCount.text= "${answersList.size} پاسخ"
    }


    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    private fun showMoreOptions() {
        // A fresh builder and binding are made per call, so each tap on the options icon opens a
        // new dialog.
        val dialog= AlertDialog.Builder(context)
        val dialogBinding= DialogSocialQuestionCategoryBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)

        // The title view of the shared category dialog layout is hidden, leaving only the action
        // list visible.
        dialogBinding.tvTitle.visibility=View.GONE


        // Keys 1 and 2 tell the two actions apart; the last argument is the text that both the
        // list row and the click toast show.
        val items=ArrayList<SimpleKeyValue>()
        items.add(SimpleKeyValue(1,0,"action",
            "درخواست شرح بیشتر"))
        items.add(SimpleKeyValue(2,0,"action",
            "گزارش دادن"))

        dialogBinding.rvItems.layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        val adapter=SimpleKeyValueRVAdapter(context,items)
        adapter.setOnItemClickListener(object :SimpleKeyValueRVAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, value: SimpleKeyValue) {
                // Tapping an action shows its value text as a short toast.
                Toast.makeText(context,value.value,Toast.LENGTH_SHORT).show()
            }
        })

        dialogBinding.rvItems.adapter=adapter

        dialog.create().show()
    }

}
