/*
 * Shows a group of questions in a vertical list. onViewCreated wires the back button, sets the
 * group title and calls showQuestionsContent, which builds the list, attaches it to a
 * SocialQuestionRVAdapter and installs its two click handlers. The questions are built in place
 * rather than loaded, so the screen shows the same four entries each time. Both handlers navigate
 * without passing anything about the tapped question.
 */
package zenlabex.com.uiv2.specialGroupOfQuestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import zenlabex.com.R
import zenlabex.com.adapters.SocialQuestionRVAdapter
import zenlabex.com.data.model.homePageBlockItems.CircleItem
import zenlabex.com.databinding.FragmentSpecialGroupOfQuestionsBinding

class SpecialGroupOfQuestionsFragment : Fragment() {

    private lateinit var binding: FragmentSpecialGroupOfQuestionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpecialGroupOfQuestionsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.tvGroupTitle.text = "سوال های ذخیره شده"
        showQuestionsContent()
    }

    private fun showQuestionsContent() {
        // Four entries share the same picture; the second repeats its text twice, giving one
        // longer item among the shorter ones.
        val questions: ArrayList<CircleItem> = ArrayList()
        questions.add(CircleItem(0, "", "", " من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون ", "http://dl.media-host.example/bashomepage/cookie.jpg"))
        questions.add(CircleItem(0, "", "", " من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون ", "http://dl.media-host.example/bashomepage/cookie.jpg"))
        questions.add(CircleItem(0, "", "", " من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون ", "http://dl.media-host.example/bashomepage/cookie.jpg"))
        questions.add(CircleItem(0, "", "", " من عاشق این کوکی هام. چطور می تونم از این ها درست کنم. لطفا راهنماییم کنین. ممنون ", "http://dl.media-host.example/bashomepage/cookie.jpg"))

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvQuestions.layoutManager = layoutManager
        
        val questionRVAdapter =
            SocialQuestionRVAdapter(context, questions)
        binding.rvQuestions.adapter = questionRVAdapter
        // With nested scrolling off, the list does not hand its scroll on to a nested-scrolling
        // parent.
        binding.rvQuestions.isNestedScrollingEnabled=false
        // Both arguments are ignored, so any question opens the same question-post destination,
        // and no bundle is passed.
        questionRVAdapter.setOnItemClickListener { _, _ ->
            findNavController().navigate(R.id.action_special_group_of_questions_fragment_dest_to_question_post_fragment_dest)
        }
        // Tapping a question's answer control goes to the comment-on-post destination instead,
        // again with no arguments.
        questionRVAdapter.setOnAnswerClickListener { _, _ ->
            findNavController().navigate(R.id.action_special_group_of_questions_fragment_dest_to_comment_on_post_fragment_dest)
        }
    }

}
