/*
 * Shows priced home-page items in a RecyclerView as tiles, each with a title, a cropped image and
 * a formatted price. Binding hides the title when it is empty, and it either loads the image URL
 * or clears the image view. The holder forwards taps to the listener from setOnItemClickListener,
 * which must be set before any tap. It passes the position taken at tap time and the SquareItem.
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
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewExtraBold;
import zenlabex.com.data.model.homePageBlockItems.SquareItem;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

public class SquareRVAdapter extends RecyclerView.Adapter<SquareRVAdapter.MyViewHolder> {

    private List<SquareItem> squareItemList;
    Context context;
    public ImageView image;

    public SquareRVAdapter(Context context, List<SquareItem> squareItemList) {
        this.squareItemList = squareItemList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_page_rv_item_square, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final SquareItem item = squareItemList.get(position);

        // The title and image URL are compared directly with the empty string, so every item needs
        // non-null values for both. Visibility is set in both branches so a recycled row that was
        // hidden for an untitled item shows again.
        if (item.getTitle().equals(""))
            holder.tv_title.setVisibility(View.GONE);
        else {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(item.getTitle());
        }

        // Picasso throws on an empty path, so an empty URL skips the load; the view's earlier
        // request and picture are dropped.
        if (!item.getImageURL().equals("")) {
            // fit().centerCrop() resizes the image to the measured view and fills it, trimming
            // whatever overflows.
            Picasso.get().load(item.getImageURL()).fit().centerCrop().into(holder.iv_thumb);
        } else {
            Picasso.get().cancelRequest(holder.iv_thumb);
            holder.iv_thumb.setImageDrawable(null);
        }

        // Digits are grouped by threes in the default locale, so 45000 shows as 45,000 in an
        // English locale, followed by the currency word.
        holder.tv_price.setText(new DecimalFormat("###,###,###").format(item.getPrice()) + " تومان");

    }

    @Override
    public int getItemCount() {
        return squareItemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_container;
        TextViewExtraBold tv_title;
        TextView tv_price;
        ImageView iv_thumb;


        public MyViewHolder(View view) {
            super(view);

            ll_container =  view.findViewById(R.id.ll_container);
            tv_title =  view.findViewById(R.id.tv_title);
            tv_price =  view.findViewById(R.id.tv_price);
            iv_thumb =  view.findViewById(R.id.iv_thumb);


            view.setOnClickListener((view1) -> onItemClickListener.onItemClick(getAdapterPosition(), squareItemList.get(getAdapterPosition())));
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, SquareItem item);
    }

    public SquareRVAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
