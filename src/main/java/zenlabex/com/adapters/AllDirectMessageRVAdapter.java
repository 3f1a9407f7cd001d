/*
 * RecyclerView adapter over a list of AllDirectMessage items, with a receiver user and a context
 * supplied by the caller. Rows are inflated from rv_item_all_direct_message. Tapping a row reports
 * its position and item to a listener set through the chainable setOnItemClickListener. The
 * adapter keeps the caller's list reference, so changes to that list show up after the adapter is
 * notified.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.data.model.AllDirectMessage;
import zenlabex.com.data.model.user.User;

import java.util.List;

public class AllDirectMessageRVAdapter extends RecyclerView.Adapter<AllDirectMessageRVAdapter.MyViewHolder> {

    /**
     * Holds the caller's list, not a copy. It may be null, and getItemCount then reports 0 rows.
     */
    private final List<AllDirectMessage> allDirectMessageList;
    private OnItemClickListener onItemClickListener;
    Context context;
    /**
     * Stored from the constructor and kept for the adapter's lifetime.
     */
    User  receiverUser;
    public AllDirectMessageRVAdapter(Context context, User receiverUser, List<AllDirectMessage> allDirectMessageList) {
        this.allDirectMessageList = allDirectMessageList;
        this.context = context;
        this.receiverUser = receiverUser;
    }

    /**
     * Callback for a tapped row, given the row's current adapter position and the message at that
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, AllDirectMessage allDirectMessage);
    }

    @NonNull
    @Override
    public AllDirectMessageRVAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_all_direct_message, parent, false);
        return new AllDirectMessageRVAdapter.MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_is_from_user, ll_is_from_receiver;
        public TextView tv_user_message, tv_receiver_message;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The listener is called directly, so setOnItemClickListener must be called before any
            // row can be tapped. The item is looked up at tap time through getAdapterPosition,
            // which gives the row's current index rather than its index when it was bound.
            itemView.setOnClickListener(view -> onItemClickListener.onItemClick(getAdapterPosition(), allDirectMessageList.get(getAdapterPosition())));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final AllDirectMessageRVAdapter.MyViewHolder holder, final int position) {

        AllDirectMessage item = allDirectMessageList.get(position);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a RecyclerView shows nothing and does not fail on a null
        // list.
        if (allDirectMessageList != null) {
            return allDirectMessageList.size();
        } else return 0;

    }

    /**
     * Returns this so that creating the adapter and setting the listener can be chained in one
     * expression.
     */
    public AllDirectMessageRVAdapter setOnItemClickListener(AllDirectMessageRVAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
