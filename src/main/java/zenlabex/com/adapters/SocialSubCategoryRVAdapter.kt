/*
 * Lists SimpleKeyValue sub-categories in a RecyclerView, writing each value into a bold title and
 * passing taps to an optional listener. Rows come from rv_item_social_sub_category. The host may
 * chain setOnItemClickListener after construction. RecyclerView drives onCreateViewHolder,
 * onBindViewHolder and getItemCount against the same list the click handler reads.
 */
package zenlabex.com.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import zenlabex.com.R
import zenlabex.com.customWidgets.TextViewBold
import zenlabex.com.data.model.SimpleKeyValue

import java.util.ArrayList

class SocialSubCategoryRVAdapter(
    val context: Context?,
    private val categories: ArrayList<SimpleKeyValue>) :
    RecyclerView.Adapter<SocialSubCategoryRVAdapter.ViewHolder>() {

    // define clickListener
    private var listener: OnItemClickListener? = null
    /**
     * Returns this so the setter can be chained. While the listener is null, clicks on rows have
     * no effect.
     */
    fun setOnItemClickListener(listener: OnItemClickListener): SocialSubCategoryRVAdapter {
        this.listener = listener
        return this
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: SimpleKeyValue, position: Int)
    }

    // bind viewHolder
    inner class ViewHolder(listItemView: View): RecyclerView.ViewHolder(listItemView) {
        val tv_title = itemView.findViewById<TextViewBold>(R.id.tv_title)

        init {
            // The click handler uses the holder's current adapterPosition, so the reported item
            // matches the row's present place in the list rather than its place when it was bound.
            itemView.setOnClickListener { listener?.onItemClick(categories[adapterPosition], adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // RecyclerView attaches the view itself, so the inflated row must not be added to the
        // parent here.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_item_social_sub_category, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // get the data according to position
        val category: SimpleKeyValue = categories[position]
        // set the sub category title
        viewHolder.tv_title.text = category.value
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
