/*
 * Shows a list of UGC thumbnails in a RecyclerView, one row per list entry, and makes each row a
 * third of the screen width tall. onCreateViewHolder inflates a row, and its holder fixes the row
 * height and wires the click. onBindViewHolder then loads the entry's thumbnail into that row with
 * Picasso. Taps go to the listener passed to setOnItemClickListener, which must be set before any
 * row is tapped because the holder calls it without a check.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.data.model.UGC;

import com.squareup.picasso.Picasso;

import java.util.List;

public class UGCRVAdapter extends RecyclerView.Adapter<UGCRVAdapter.MyViewHolder> {

    private List<UGC> ugcList;
    Context context;
    private RecyclerView recyclerView;
    public ImageView image;

    public UGCRVAdapter(Context context, RecyclerView recyclerView, List<UGC> ugcList) {
        this.ugcList = ugcList;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_ugc, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final UGC ugc = ugcList.get(position);
        // fit() waits until the image view is measured and resizes the image to its bounds.
        // centerCrop() then fills those bounds and trims the overflow, so every thumbnail fills
        // its fixed-height row.
        Picasso.get()
                .load(ugc.getThumbURL())
                .fit()
                .centerCrop()
                .into(holder.iv_item_thumb);

    }

    @Override
    public int getItemCount() {
        return ugcList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_item_thumb;
        LinearLayout linearLayout;


        public MyViewHolder(View view) {
            super(view);

            linearLayout = view.findViewById(R.id.linearLayout);
            iv_item_thumb = view.findViewById(R.id.iv_item_thumb);

            //set width and height
            Log.e("RV_H", " WIDTH3 is " + (context.getResources().getDisplayMetrics().widthPixels / 3));
            // Height is the display width in pixels divided by 3 with integer division, so a 1080
            // px wide screen gives rows 360 px tall, and the width fills the parent. This runs
            // once per holder, so recycled rows keep the height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().widthPixels / 3);
            linearLayout.setLayoutParams(layoutParams);


            // getAdapterPosition() is read when the row is tapped, not when it is bound, so the
            // position and item reported follow any later inserts or removals.
            view.setOnClickListener((view1) -> onItemClickListener.onItemClick(getAdapterPosition(), ugcList.get(getAdapterPosition())));
        }
    }


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, UGC item);
    }

    public UGCRVAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
