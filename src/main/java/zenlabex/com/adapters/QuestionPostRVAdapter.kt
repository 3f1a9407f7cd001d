/*
 * Renders a list of Post questions as rows of rv_item_question_post and reports three kinds of
 * tap, each to its own listener: on the row, on the user area and on the answer button. When a
 * ViewHolder is created it finds its views, wires all three click handlers and sizes the question
 * container. onBindViewHolder fills in the counts, caption and author name, and it chooses between
 * a no-answers block and a block with the score and last comment. Each setter must be called
 * before its kind of tap happens, because each handler reads its listener.
 */
package zenlabex.com.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import zenlabex.com.R
import zenlabex.com.customWidgets.ButtonBold
import zenlabex.com.customWidgets.TextView
import zenlabex.com.customWidgets.TextViewBold
import zenlabex.com.customWidgets.TextViewExtraBold
import zenlabex.com.data.model.post.Post
import zenlabex.com.data.model.user.User

class QuestionPostRVAdapter(val context: Context?, private val postList: List<Post>) :
    RecyclerView.Adapter<QuestionPostRVAdapter.ViewHolder>() {
    /**
     * Set by setOnUserClickListener and called when the user area is tapped.
     */
    private lateinit var userClickListener: OnUserClickListener
    private lateinit var listener: OnItemClickListener
    private lateinit var answerClickListener: OnAnswerClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)

        val itemView = inflater.inflate(R.layout.rv_item_question_post, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val post = postList[position]

        // The answer count is the size of comments; for example, 5 comments gives 5 followed by a
        // fixed label.
        holder.tvCommentsCount.text = "${post.comments.size} پاسخ"
        holder.tvViewsCount.text = "${post.views} بازدید"
        holder.tvCaption.text = post.caption

        // With no comments only the no-scores block is visible; otherwise it is hidden and the
        // scores and last-comment blocks are shown. All three are set on every bind because
        // holders are reused.
        if (post.comments.isEmpty()) {
            holder.llNoScores.visibility = View.VISIBLE
            holder.llOtherUsersScores.visibility = View.GONE
            holder.llLastComment.visibility = View.GONE
        } else {
            holder.llNoScores.visibility = View.GONE
            holder.llOtherUsersScores.visibility = View.VISIBLE
            holder.llLastComment.visibility = View.VISIBLE
            // The score text is three times the comment count, so 4 comments shows 12.
            holder.tvOtherUserScores.text = "${post.comments.size * 3}"
            // The last entry in comments supplies both the text and the answering user's name.
            // This branch runs only when the list is non-empty, so last() always has an element
            // here.
            holder.tvLastComment.text = post.comments.last().comment
            holder.tvLastAnsweredUserName.text = post.comments.last().user.name
        }

        // Type 2 posts show a fixed label in place of the author's name, but a tap on the user
        // area still passes post.user to the listener.
        if (post.type == 2) {
            holder.tvUserName.text = "یکی از همکاران"
        } else {
            holder.tvUserName.text = post.user.name
        }
    }

    override fun getItemCount(): Int {
        return postList.size
    }

    fun setOnUserClickListener(listener: OnUserClickListener): QuestionPostRVAdapter {
        userClickListener = listener
        return this
    }

    fun setOnItemClickListener(listener: OnItemClickListener): QuestionPostRVAdapter {
        this.listener = listener
        return this
    }

    fun setOnAnswerClickListener(answerClickListener: OnAnswerClickListener): QuestionPostRVAdapter {
        this.answerClickListener = answerClickListener
        return this
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: Post?)
    }

    interface OnUserClickListener {
        fun onItemClick(user: User?, post: Post?)
    }

    interface OnAnswerClickListener {
        fun onItemClick(position: Int, item: Post?)
    }

    /**
     * Inner so the click handlers can reach postList and the adapter's listeners.
     */
    inner class ViewHolder(listItemView: View) :
        RecyclerView.ViewHolder(listItemView) {
        val tvCaption = itemView.findViewById<TextViewBold>(R.id.tv_caption)
        val tvViewsCount = itemView.findViewById<TextViewBold>(R.id.tv_views_count)
        val tvCommentsCount = itemView.findViewById<TextViewBold>(R.id.tv_comments_count)
        val tvOtherUserScores =
            itemView.findViewById<TextViewExtraBold>(R.id.tv_other_user_scores)
        val tvLastComment =
            itemView.findViewById<TextView>(R.id.tv_last_comment)
        val btnAnswerToQuestion =
            itemView.findViewById<ButtonBold>(R.id.btn_answer_to_question)
        val tvLastAnsweredUserName =
            itemView.findViewById<TextViewExtraBold>(R.id.tv_last_answered_user_name)
        val llOtherUsersScores =
            itemView.findViewById<LinearLayout>(R.id.ll_other_users_scores)
        val llLastComment =
            itemView.findViewById<LinearLayout>(R.id.ll_last_comment)
        val llNoScores =
            itemView.findViewById<LinearLayout>(R.id.ll_no_scores)
        private val rlQuestionContainer =
            itemView.findViewById<RelativeLayout>(R.id.rl_question_container)
        val tvUserName = itemView.findViewById<TextViewBold>(R.id.tv_user_name)
        private val llUser =
            itemView.findViewById<LinearLayout>(R.id.ll_user)

        init {
            // Each handler reads postList[adapterPosition] at the moment of the tap, so it uses
            // the row's current position and not the position it had when bound.
            itemView.setOnClickListener {
                listener.onItemClick(
                    adapterPosition,
                    postList[adapterPosition]
                )
            }
            llUser.setOnClickListener {
                userClickListener.onItemClick(
                    postList[adapterPosition].user,
                    postList[adapterPosition]
                )
            }
            // Container is as tall as the screen is wide
            val displayWidth = context!!.resources.displayMetrics.widthPixels
            // On a display 1080 pixels wide the container gets MATCH_PARENT width and a fixed
            // height of 1080 pixels. This is set once per holder, not on every bind.
            rlQuestionContainer.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                displayWidth
            )

            // The answer button reports the same position and post as a row tap, but through its
            // own listener.
            btnAnswerToQuestion.setOnClickListener {
                answerClickListener.onItemClick(
                    adapterPosition,
                    postList[adapterPosition]
                )
            }
        }
    }

}
