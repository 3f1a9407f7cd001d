/*
 * Lists VIP plans in a RecyclerView. Each row shows a title, a day count, the current price with a
 * currency word, the old price struck through, and the saving. onBindViewHolder formats the
 * numbers with digit grouping and derives the saving from the two prices. The holder wires a click
 * that reports the tapped position and its VIPCost to the listener set through
 * setOnItemClickListener, which must be set before any tap.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;
import zenlabex.com.data.model.VIPCost;

import java.text.DecimalFormat;
import java.util.List;

public class VIPCostRVAdapter extends RecyclerView.Adapter<VIPCostRVAdapter.MyViewHolder> {

    private List<VIPCost> vipCostList;
    Context context;
    public ImageView image;

    public VIPCostRVAdapter(List<VIPCost>vipCostList,Context context) {
        this.vipCostList = vipCostList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rv_item_vip_cost, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final VIPCost item = vipCostList.get(position);
        holder.tv_title.setText(item.getTitle());

        // The pattern groups digits by threes using the default locale's separator, so 1250000
        // becomes 1,250,000 in an English locale. A fixed currency word is then appended.
        holder.tv_price.setText(new DecimalFormat("###,###,###").format(item.getPrice()) + " تومان");
        holder.tvb_days.setText(String.valueOf(item.getDays()));
        holder.tv_pre_price.setText(new DecimalFormat("###,###,###").format(item.getPre_price()));
        // OR-ing in the flag keeps the view's other paint flags, and setting it again on a
        // recycled row changes nothing.
        holder.tv_pre_price.setPaintFlags(holder.tv_pre_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The saving is shown in thousands, using integer division that drops the remainder. An
        // old price of 500,000 and a price of 349,500 give 150,500 / 1000 = 150. A price above the
        // old price gives a negative value.
        long offPrice = (item.getPre_price() - item.getPrice())/ 1000L;
        holder.tv_off.setText("" + offPrice);
    }

    @Override
    public int getItemCount() {
        return vipCostList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_title, tv_price, tv_pre_price, tv_off;
        TextViewBold tvb_days;

        public MyViewHolder(View view) {
            super(view);

            tv_title =  view.findViewById(R.id.tv_title);
            tv_price =  view.findViewById(R.id.tv_price);
            tv_pre_price =  view.findViewById(R.id.tv_pre_price);
            tv_off =  view.findViewById(R.id.tv_off);
            tvb_days =  view.findViewById(R.id.tvb_days);

            view.setOnClickListener((view1) -> onItemClickListener.onItemClick(getAdapterPosition(), vipCostList.get(getAdapterPosition())));
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, VIPCost item);
    }

    public VIPCostRVAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
