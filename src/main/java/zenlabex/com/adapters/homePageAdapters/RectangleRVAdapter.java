/*
 * Shows home-page category tiles in a RecyclerView. Each tile gets its title, an image loaded by
 * Picasso, and a background tinted with a color picked at random from a fixed set of nine. The
 * tint is chosen again on every bind, so a tile can change color when it scrolls out and back.
 * Taps report the position, read at tap time, and its RectangleItem to the listener set through
 * setOnItemClickListener, which must be set before use.
 */
package zenlabex.com.adapters.homePageAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewExtraBold;
import zenlabex.com.data.model.homePageBlockItems.RectangleItem;

import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Random;

public class RectangleRVAdapter extends RecyclerView.Adapter<RectangleRVAdapter.MyViewHolder> {

    private List<RectangleItem> rectangleItemList;
    Context context;
    /**
     * Holds color resource ids, not color values; they are resolved through getColor each time a
     * tile is bound.
     */
    private int[] bgColors;

    public RectangleRVAdapter(Context context, List<RectangleItem> rectangleItemList) {
        this.rectangleItemList = rectangleItemList;
        this.context = context;
        bgColors = new int[]{
                R.color.pink500, R.color.purple500, R.color.indigo500, R.color.cyan500, R.color.green500,
                R.color.lightGreen500, R.color.orange500, R.color.deepOrange500, R.color.brown500};

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_page_rv_item_rectangle, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final RectangleItem item = rectangleItemList.get(position);
        holder.title.setText(item.getTitle());

        //set background color
        Drawable background = DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.bg_btn_success));
        // nextInt(9) yields 0 to 8, matching the nine entries of bgColors. The bound must change
        // if the array length does, or an index can fall outside the array.
        DrawableCompat.setTint(background, context.getResources().getColor(bgColors[new Random().nextInt(9)]));
        holder.rl_category_container.setBackground(background);

        Picasso.get()
                .load(item.getImageURL())
                .into(holder.iv_item_thumb);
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
        RelativeLayout rl_category_container;
        ImageView iv_item_thumb;


        public MyViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.tv_category_title);
            rl_category_container = view.findViewById(R.id.rl_category_container);
            iv_item_thumb = view.findViewById(R.id.iv_item_thumb);

            view.setOnClickListener((view1) -> onItemClickListener.onItemClick(getAdapterPosition(), rectangleItemList.get(getAdapterPosition())));
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, RectangleItem item);
    }

    public RectangleRVAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
