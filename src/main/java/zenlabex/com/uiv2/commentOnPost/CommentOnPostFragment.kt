package zenlabex.com.uiv2.commentOnPost

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import zenlabex.com.data.model.post.Post
import zenlabex.com.databinding.FragmentCommentOnPostBinding
import com.google.gson.Gson

/**
 * Answering a question: the question (argument "POST", a Post as JSON, when the caller has one)
 * above the answer field and its character count. Answers have no server call yet, so sending
 * says it is coming soon.
 */
class CommentOnPostFragment : Fragment() {
    private lateinit var binding: FragmentCommentOnPostBinding
    private var post: Post? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("POST")?.let {
            post = Gson().fromJson(it, Post::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommentOnPostBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibBack.setOnClickListener { findNavController().navigateUp() }
        post?.let {
            binding.tvCaption.text = it.caption
            // As in the question lists, type 2 hides who asked.
            binding.tvUserName.text = if (it.type == 2) "یکی از همکاران" else it.user.name
        }
        binding.tvCounter.text = "0"
        binding.etAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvCounter.text = "${s.length}"
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.btnSendAnswer.setOnClickListener {
            Toast.makeText(context, "بزودی", Toast.LENGTH_SHORT).show()
        }
    }
}
