/*
 * Binds a list of ConsultingMessage objects to rows of rv_item_consulting_message and passes row
 * taps to a listener the caller supplies. onCreateViewHolder inflates a row, and the ViewHolder
 * looks up its views and sets its click handler once. onBindViewHolder then fills those views from
 * the message at that position. Each row has two step badges, and status decides which one is
 * visible. setOnItemClickListener must be called before any row is tapped, because the click
 * handler reads that listener.
 */
package zenlabex.com.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import zenlabex.com.R
import zenlabex.com.customWidgets.TextView
import zenlabex.com.customWidgets.TextViewBold
import zenlabex.com.data.model.ConsultingMessage

/**
 * The list is kept as given and read directly by binding, counting and click handling.
 */
class ConsultingMessageRVAdapter(val context: Context?, private val consultingMessages: List<ConsultingMessage>) : RecyclerView.Adapter<ConsultingMessageRVAdapter.ViewHolder>() {
        private lateinit var listener: OnItemClickListener

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(context)

            // With attachToRoot false the row gets the parent's layout params, and RecyclerView
            // adds it to the parent itself.
            val itemView = inflater.inflate(R.layout.rv_item_consulting_message, parent, false)

            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val consultingMessage = consultingMessages[position]

            // Both badges get the same text, so whichever one the status check shows is already
            // filled.
            holder.tvMessageStepUnRead.text = "روز ${consultingMessage.step}"
            holder.tvMessageStep.text = "روز ${consultingMessage.step}"
            holder.tvTitle.text = consultingMessage.title
            // Only the first entry of tags is shown, read by direct index.
            holder.tvTag.text = consultingMessage.tags[0].title

            // Status 0 shows the unread badge and hides the other one; any other value does the
            // reverse. Both visibilities are set every time because a recycled holder keeps the
            // previous row's state.
            if(consultingMessage.status == 0){
                holder.rlStep.visibility = View.GONE
                holder.rlStepUnRead.visibility = View.VISIBLE
            } else {
                holder.rlStep.visibility = View.VISIBLE
                holder.rlStepUnRead.visibility = View.GONE
            }

            // Type 1 replaces the step label set above with typeTitle on both badges; other types
            // keep the step text.
            if(consultingMessage.type == 1){
                holder.tvMessageStepUnRead.text = consultingMessage.typeTitle
                holder.tvMessageStep.text = consultingMessage.typeTitle
            }
        }

        override fun getItemCount(): Int {
            return consultingMessages.size
        }

        /**
         * Returns the adapter so the call can be chained after construction.
         */
        fun setOnItemClickListener(listener: OnItemClickListener) : ConsultingMessageRVAdapter {
            this.listener = listener
            return this
        }

        interface OnItemClickListener {
            fun onItemClick(position: Int, item: ConsultingMessage)
        }

        inner class ViewHolder(listItemView: View) :
            RecyclerView.ViewHolder(listItemView) {
            val tvMessageStep = itemView.findViewById<TextViewBold>(R.id.tv_message_step)
            val tvMessageStepUnRead = itemView.findViewById<TextViewBold>(R.id.tv_message_step_un_read)
            val rlStep = itemView.findViewById<RelativeLayout>(R.id.rl_step)
            val rlStepUnRead = itemView.findViewById<RelativeLayout>(R.id.rl_step_un_read)
            val tvTitle = itemView.findViewById<TextViewBold>(R.id.tv_title)
            val tvTag = itemView.findViewById<TextView>(R.id.tv_tag)

            init {
                // The position is read when the tap happens, so the item passed matches the row's
                // current place in the list.
                listItemView.setOnClickListener {
                    listener.onItemClick(adapterPosition, consultingMessages[adapterPosition])                }
            }
        }

}
