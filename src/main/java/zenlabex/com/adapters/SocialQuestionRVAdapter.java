/*
 * Shows CircleItem entries as question cards, each with an optional title, a thumbnail loaded
 * through Picasso, an answer button and an owner area. When a holder is created, its card
 * container is given a height equal to the display width, so with a full-width parent the card is
 * square. Three independent callbacks handle a tap on the row, on the answer button and on the
 * owner area; each receives the current adapter position and the item. The holder constructor
 * reads the context field, which the constructor sets, to size the container. The item list is
 * held by a final reference to the caller's list.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.TextViewBold;
import zenlabex.com.data.model.homePageBlockItems.CircleItem;

import com.squareup.picasso.Picasso;

import java.util.List;

public class SocialQuestionRVAdapter extends RecyclerView.Adapter<SocialQuestionRVAdapter.MyViewHolder> {


    private final List<CircleItem> circleItemList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextViewBold tv_title;
        ImageView iv_item_thumb;
        ButtonBold btn_answer_to_question;
        RelativeLayout rl_question_container;
        LinearLayout ll_question_owner;

        /**
         * The row listener is attached before the view lookups, which is harmless because the
         * lambda only runs on a later tap.
         */
        public MyViewHolder(View view) {
            super(view);
            itemView.setOnClickListener(v ->
                    onItemClickListener.onItemClick(getAdapterPosition(), circleItemList.get(getAdapterPosition())));

            tv_title = itemView.findViewById(R.id.tv_title);
            iv_item_thumb = itemView.findViewById(R.id.iv_item_thumb);
            btn_answer_to_question = itemView.findViewById(R.id.btn_answer_to_question);
            rl_question_container = itemView.findViewById(R.id.rl_question_container);
            ll_question_owner = itemView.findViewById(R.id.ll_question_owner);
            // Logs the display width once per created holder, not once per bind.
            Log.e("RV_H", " WIDTH3 is " + context.getResources().getDisplayMetrics().widthPixels);
            LinearLayout.LayoutParams layoutParams;
            // Example: on a display 1080 pixels wide, the container gets width MATCH_PARENT and
            // height 1080 pixels. The size is set once per holder and reused through recycling,
            // because every card has the same shape.
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().widthPixels);
            rl_question_container.setLayoutParams(layoutParams);

            // A tap on the button goes to its own listener, not to the row listener, so answering
            // and opening are told apart.
            btn_answer_to_question.setOnClickListener(v ->
                    onAnswerClickListener.onItemClick(getAdapterPosition(), circleItemList.get(getAdapterPosition())));

            // The owner area has a separate callback, so a tap on the owner can open something
            // other than the question.
            ll_question_owner.setOnClickListener(v ->
                    onQuestionOwnerClickListener.onItemClick(getAdapterPosition(), circleItemList.get(getAdapterPosition())));

        }
    }


    public SocialQuestionRVAdapter(Context context, List<CircleItem> circleItemList) {
        this.circleItemList = circleItemList;
        this.context = context;

    }

    Context context;
    public ImageView image;

    @Override
    public SocialQuestionRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_social_question, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        CircleItem circleItem = circleItemList.get(position);
        // An empty title hides the text view so that it takes no space; both branches set
        // visibility because a recycled holder may have been hidden for an earlier item.
        if (circleItem.getTitle().equals("")) {
            holder.tv_title.setVisibility(View.GONE);
        } else {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(circleItem.getTitle());
        }
        // Each bind starts a new load into the recycled image view, and Picasso cancels any
        // earlier request for the same target, so a fast scroll does not leave an old image in
        // place.
        Picasso.get().load(circleItem.getImageURL())
                .into(holder.iv_item_thumb);
    }

    @Override
    public int getItemCount() {
        return circleItemList.size();
    }

    /**
     * Row tap callback; null until its setter is called. Each of the three setters returns the
     * adapter so they can be chained.
     */
    private SocialQuestionRVAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, CircleItem circleItem);
    }

    public SocialQuestionRVAdapter setOnItemClickListener(SocialQuestionRVAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Callback for the answer button; its interface has the same method shape as the row callback
     * but is a separate type.
     */
    private SocialQuestionRVAdapter.OnAnswerClickListener onAnswerClickListener;

    public interface OnAnswerClickListener {
        void onItemClick(int position, CircleItem circleItem);
    }

    public SocialQuestionRVAdapter setOnAnswerClickListener(SocialQuestionRVAdapter.OnAnswerClickListener onAnswerClickListener) {
        this.onAnswerClickListener = onAnswerClickListener;
        return this;
    }


    /**
     * Callback for a tap on the owner area of a card.
     */
    private SocialQuestionRVAdapter.OnQuestionOwnerClickListener onQuestionOwnerClickListener;

    public interface OnQuestionOwnerClickListener {
        void onItemClick(int position, CircleItem circleItem);
    }

    public SocialQuestionRVAdapter setOnQuestionOwnerClickListener(SocialQuestionRVAdapter.OnQuestionOwnerClickListener onQuestionOwnerClickListener) {
        this.onQuestionOwnerClickListener = onQuestionOwnerClickListener;
        return this;
    }

}
