/*
 * Shows a list of SimpleKeyValue categories in a RecyclerView, putting each item's value into a
 * bold title view and passing taps to an optional listener. The host builds the adapter with the
 * list and may chain setOnItemClickListener. RecyclerView then calls getItemCount,
 * onCreateViewHolder once per recycled row view and onBindViewHolder for each visible position.
 */
package zenlabex.com.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import zenlabex.com.R
import zenlabex.com.customWidgets.TextViewExtraBold
import zenlabex.com.data.model.SimpleKeyValue

import java.util.ArrayList

class SocialCategoryHorizontalRVAdapter(
    val context: Context?,
    private val categories: ArrayList<SimpleKeyValue>) :
    RecyclerView.Adapter<SocialCategoryHorizontalRVAdapter.ViewHolder>() {

    // define clickListener
    private var listener: OnItemClickListener? = null
    /**
     * Returns the adapter itself so the call can be chained onto the constructor. Until a listener
     * is set, taps are ignored.
     */
    fun setOnItemClickListener(listener: OnItemClickListener): SocialCategoryHorizontalRVAdapter {
        this.listener = listener
        return this
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: SimpleKeyValue, position: Int)
    }

    // bind viewHolder
    inner class ViewHolder(listItemView: View): RecyclerView.ViewHolder(listItemView) {
        val categoryTitle = itemView.findViewById<TextViewExtraBold>(R.id.tv_category_title)

        init {
            // The listener and position are read when the tap happens, not when the row is bound.
            // A listener set after the rows exist, or a row that has moved since binding, is still
            // reported correctly.
            itemView.setOnClickListener { listener?.onItemClick(categories[adapterPosition], adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, while the
        // parent still supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_item_social_category, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // get the data according to position
        val category: SimpleKeyValue = categories[position]
        // set the category title
        viewHolder.categoryTitle.text = category.value
    }

    override fun getItemCount(): Int {
        // The list is read live, so a change to it only shows after the matching notify call on
        // the adapter.
        return categories.size
    }
}
