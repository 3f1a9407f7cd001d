/*
 * Shows onboarding answers as a single-choice list in which each row holds an active and an
 * inactive layout, each with the same answer text and image. The item's active flag decides which
 * of the two layouts is visible. A tap clears the flag on every item, sets it on the tapped one,
 * reports the choice to the listener and redraws all rows. The selection state lives in the
 * OnBoardingAnswer objects of the list passed in, so the caller's list carries the choice as well.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.data.model.OnBoardingAnswer;

import com.squareup.picasso.Picasso;

import java.util.List;

public class OnBoardingAnswersSingleChoiceRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>

{
    private LayoutInflater inflater;
    private Context context;
    private List<OnBoardingAnswer> list;


    public OnBoardingAnswersSingleChoiceRVAdapter (Context context, List<OnBoardingAnswer> answers) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        list = answers;


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.layout_rv_on_boarding_answer_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mholder, int position) {
        final ViewHolder holder = (ViewHolder) mholder;




        OnBoardingAnswer item = list.get(position);
        holder.tv_address.setText(item.getAnswer());
        holder.tv_address_deactive.setText(item.getAnswer());
        // Both images are loaded on every bind, so the row can switch between its layouts without
        // a new load; fit sizes the image to the view's bounds and centerCrop fills the view and
        // crops the overflow.
        Picasso.get().load(item.getImgURL()).fit().centerCrop()
                .into(holder.img_active);
        Picasso.get().load(item.getImgURL()).fit().centerCrop()
                .into(holder.img_deactive);
        // Visibility is set in both branches because holders are recycled; without the else a
        // reused row could keep the previous item's active layout.
        if(item.isActive()){
            holder.ll_active.setVisibility(View.VISIBLE);
            holder.ll_deactive.setVisibility(View.GONE);

        }else {
            holder.ll_active.setVisibility(View.GONE);
            holder.ll_deactive.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_address, tv_address_deactive;
        LinearLayout ll_active, ll_deactive;
        ImageView img_deactive, img_active;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_active = itemView.findViewById(R.id.ll_active);
            ll_deactive = itemView.findViewById(R.id.ll_deactive);
            img_deactive = itemView.findViewById(R.id.img_deactive);
            img_active = itemView.findViewById(R.id.img_active);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_address_deactive = itemView.findViewById(R.id.tv_address_deactive);
            // Example: with three answers where item 0 is active, tapping row 2 sets items 0, 1
            // and 2 to inactive, then sets item 2 active, so exactly one stays active. The
            // listener gets the whole list and the chosen item, and notifyDataSetChanged then
            // rebinds every row so the earlier choice switches to its inactive layout.
            itemView.setOnClickListener(v -> {
                OnBoardingAnswer item = list.get(getAdapterPosition());
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setActive(false);
                }

                item.setActive(true);
                list.set(getAdapterPosition(), item);
                onItemClickListener.onItemClick(getAdapterPosition(), list, list.get(getAdapterPosition()));
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Null until setOnItemClickListener is called; the setter returns the adapter so calls can be
     * chained.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, List<OnBoardingAnswer> onBoardingAnswerList, OnBoardingAnswer onBoardingAnswer);
    }

    public OnBoardingAnswersSingleChoiceRVAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
