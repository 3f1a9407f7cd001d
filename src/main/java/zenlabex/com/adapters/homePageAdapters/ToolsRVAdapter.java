/*
 * Shows tool tiles in a RecyclerView, each with a title, an image loaded by Picasso, and a
 * coming-soon label shown when the item's action value is "cs". The origin given to the
 * constructor picks the row layout: 0 uses the home-page layout and any other value uses the
 * standalone one. The holder looks up the same view ids in either layout. Taps report the
 * position, read at tap time, and its RectangleItem to the listener set through
 * setOnItemClickListener, which must be set before a tap.
 */
package zenlabex.com.adapters.homePageAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewExtraBold;
import zenlabex.com.data.model.homePageBlockItems.RectangleItem;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ToolsRVAdapter extends RecyclerView.Adapter<ToolsRVAdapter.MyViewHolder> {

    private List<RectangleItem> rectangleItemList;
    Context context;
    int origin;
    private int[] bgColors;

    public ToolsRVAdapter(Context context, int origin, List<RectangleItem> rectangleItemList) {
        this.rectangleItemList = rectangleItemList;
        this.context = context;
        this.origin = origin;
        bgColors = new int[]{
                R.color.pink500, R.color.purple500, R.color.indigo500, R.color.cyan500, R.color.green500,
                R.color.lightGreen500, R.color.orange500, R.color.deepOrange500, R.color.brown500};

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // origin stays the same for the adapter's whole life, so every row uses the same layout.
        // Both layouts need the ids the holder looks up, or those lookups return null.
        if (origin == 0)
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_page_rv_item_tool, parent, false);
        else itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_tool, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final RectangleItem item = rectangleItemList.get(position);
        holder.title.setText(item.getTitle());

        Picasso.get()
                .load(item.getImageURL())
                .into(holder.iv_item_thumb);

        // The action value must be non-null here. Visibility is set either way so a recycled row
        // drops a label left over from an earlier item.
        if(item.getActionValue().equals("cs"))
            holder.tv_coming_soon.setVisibility(View.VISIBLE);
        else holder.tv_coming_soon.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        if (rectangleItemList != null)
            return rectangleItemList.size();
        else return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextViewExtraBold title;
        private TextView tv_coming_soon;
        RelativeLayout rl_category_container;
        ImageView iv_item_thumb;


        public MyViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.tv_category_title);
            tv_coming_soon = view.findViewById(R.id.tv_coming_soon);
            rl_category_container = view.findViewById(R.id.rl_category_container);
            iv_item_thumb = view.findViewById(R.id.iv_item_thumb);

            view.setOnClickListener((view1) -> onItemClickListener.onItemClick(getAdapterPosition(), rectangleItemList.get(getAdapterPosition())));
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, RectangleItem item);
    }

    public ToolsRVAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
