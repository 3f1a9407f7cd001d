/*
 * Shows a list of SimpleKeyValue pairs as comment rows, with the key in the user-name view and the
 * value in the comment view. Each row is inflated from rv_item_consulting_message_user_comment,
 * and its ViewHolder looks up both views once. Binding only sets the two texts, and rows have no
 * click handling.
 */
package zenlabex.com.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import zenlabex.com.R
import zenlabex.com.customWidgets.TextView
import zenlabex.com.customWidgets.TextViewBold
import zenlabex.com.data.model.SimpleKeyValue

class ConsultingMessageUserCommentRVAdapter(val context: Context?, private val simpleKeyValues: List<SimpleKeyValue>) : RecyclerView.Adapter<ConsultingMessageUserCommentRVAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(context)

            // With attachToRoot false the row takes the parent's layout params without being added
            // to it; RecyclerView attaches it itself.
            val itemView = inflater.inflate(R.layout.rv_item_consulting_message_user_comment, parent, false)

            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val simpleKeyValue = simpleKeyValues[position]

            holder.tvUserName.text = simpleKeyValue.key
            holder.tvComment.text = simpleKeyValue.value
        }

        override fun getItemCount(): Int {
            return simpleKeyValues.size
        }

        inner class ViewHolder(listItemView: View) :
            RecyclerView.ViewHolder(listItemView) {
            val tvUserName = itemView.findViewById<TextViewBold>(R.id.tv_user_name)
            val tvComment = itemView.findViewById<TextView>(R.id.tv_comment)
        }
}
