/*
 * Inflates one row per CircleItem from the social question answer layout and reports a row tap to
 * the callback set by setOnItemClickListener, passing the position and the item. The item list is
 * held by a final reference, so the field cannot be pointed at another list, but its contents can
 * change; the row count follows its size.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;
import zenlabex.com.data.model.homePageBlockItems.CircleItem;

import java.util.List;

public class SocialQuestionAnswerRVAdapter extends RecyclerView.Adapter<SocialQuestionAnswerRVAdapter.MyViewHolder> {


    /**
     * Final reference to the caller's list; the caller must notify the adapter after changing its
     * contents.
     */
    private final List<CircleItem> circleItemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextViewBold tv_title;
        ImageView iv_item_thumb;
        RelativeLayout rl_question_container;

        public MyViewHolder(View view) {
            super(view);
            // itemView is the view handed to super, so the tap covers the whole row; the position
            // is read when the tap happens, so the item passed on matches the row's current place.
            itemView.setOnClickListener(v ->
                    onItemClickListener.onItemClick(getAdapterPosition(), circleItemList.get(getAdapterPosition())));


        }
    }


    public SocialQuestionAnswerRVAdapter(Context context, List<CircleItem> circleItemList) {
        this.circleItemList = circleItemList;
        this.context = context;

    }

    Context context;
    public ImageView image;

    @Override
    public SocialQuestionAnswerRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_social_question_answer, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        circleItemList.get(position).getTitle().equals("");
    }

    @Override
    public int getItemCount() {
        return circleItemList.size();
    }

    /**
     * Null until setOnItemClickListener is called; the setter returns the adapter so calls can be
     * chained.
     */
    private SocialQuestionAnswerRVAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, CircleItem circleItem);
    }

    public SocialQuestionAnswerRVAdapter setOnItemClickListener(SocialQuestionAnswerRVAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
