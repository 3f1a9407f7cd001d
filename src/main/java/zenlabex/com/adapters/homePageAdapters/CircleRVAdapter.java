/*
 * Shows round home-page items in a RecyclerView, each with an image and an optional title. Binding
 * shows or hides the title depending on whether the item has one, and loads the image URL with
 * Picasso. The holder forwards taps to the listener from setOnItemClickListener, which must be set
 * first. It passes the position read at tap time and the matching CircleItem.
 */
package zenlabex.com.adapters.homePageAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;
import zenlabex.com.data.model.homePageBlockItems.CircleItem;

import com.squareup.picasso.Picasso;

import java.util.List;

public class CircleRVAdapter extends RecyclerView.Adapter<CircleRVAdapter.MyViewHolder> {

    private List<CircleItem> circleItemList;
    Context context;
    public ImageView image;

    public CircleRVAdapter(Context context, List<CircleItem> circleItemList) {
        this.circleItemList = circleItemList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_page_rv_item_circle, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CircleItem item = circleItemList.get(position);
        // Both branches set visibility because holders are recycled. Without the VISIBLE call, a
        // row hidden for an untitled item would stay hidden when reused for a titled one. A null
        // or empty title counts as no title.
        if (item.getTitle() != null && !item.getTitle().equals("")) {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(item.getTitle());
        } else holder.tv_title.setVisibility(View.GONE);

        // There is no fit() or resize here, so the image is decoded at its own size and scaled by
        // the ImageView's scale type.
        Picasso.get()
                .load(item.getImageURL())
                .into(holder.iv_item_thumb);

    }

    @Override
    public int getItemCount() {
        return circleItemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextViewBold tv_title;
        LinearLayout ll_container;
        ImageView iv_item_thumb;


        public MyViewHolder(View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_title);
            iv_item_thumb = view.findViewById(R.id.iv_item_thumb);
            view.setOnClickListener((view1) -> onItemClickListener.onItemClick(getAdapterPosition(), circleItemList.get(getAdapterPosition())));
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, CircleItem item);
    }

    public CircleRVAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
