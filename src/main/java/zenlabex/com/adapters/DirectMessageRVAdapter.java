/*
 * Renders a conversation as rows. Each row holds two message bubbles, but only one is visible: the
 * user's side when the message is marked as from the user, otherwise the receiver's side. Both
 * bubbles always get the same text, so switching visibility alone picks the side. Row taps go to
 * the listener registered with setOnItemClickListener, along with the position and message.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.data.model.DirectMessage;
import zenlabex.com.data.model.user.User;

import java.util.List;

public class DirectMessageRVAdapter extends RecyclerView.Adapter<DirectMessageRVAdapter.MyViewHolder> {

    private final List<DirectMessage> directMessageList;
    private DirectMessageRVAdapter.OnItemClickListener onItemClickListener;
    Context context;
    User receiverUser;

    public DirectMessageRVAdapter(Context context, User receiverUser, List<DirectMessage> directMessageList) {
        this.directMessageList = directMessageList;
        this.context = context;
        this.receiverUser = receiverUser;

    }

    @Override
    public DirectMessageRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_direct_message, parent, false);

        return new DirectMessageRVAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DirectMessageRVAdapter.MyViewHolder holder, int position) {
        DirectMessage directMessage = directMessageList.get(position);
        // Visibility is set in both branches because rows are recycled and would otherwise keep
        // the previous message's side.
        if(directMessage.isFromUser()) {
            holder.ll_is_from_receiver.setVisibility(View.GONE);
            holder.ll_is_from_user.setVisibility(View.VISIBLE);
        } else {
            holder.ll_is_from_receiver.setVisibility(View.VISIBLE);
            holder.ll_is_from_user.setVisibility(View.GONE);
        }


        // Both text views receive the message; whichever bubble was hidden above simply isn't
        // displayed.
        holder.tv_receiver_message.setText(directMessage.getMessage());
        holder.tv_user_message.setText(directMessage.getMessage());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows and onBindViewHolder is never
        // called.
        if (directMessageList != null)
            return directMessageList.size();
        else
            return 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_user_message, tv_receiver_message;
        public LinearLayout ll_is_from_user, ll_is_from_receiver;

        public MyViewHolder(View view) {
            super(view);
            tv_user_message = view.findViewById(R.id.tv_user_message);
            tv_receiver_message = view.findViewById(R.id.tv_receiver_message);
            ll_is_from_user = view.findViewById(R.id.ll_is_from_user);
            ll_is_from_receiver = view.findViewById(R.id.ll_is_from_receiver);

            // The message is read from the list at tap time by the holder's current adapter
            // position, and the listener must already be set.
            view.setOnClickListener(v -> {
                onItemClickListener.onItemClick(getAdapterPosition(), directMessageList.get(getAdapterPosition()));
            });
        }
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public DirectMessageRVAdapter setOnItemClickListener(DirectMessageRVAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }


    public interface OnItemClickListener {
        void onItemClick(int position, DirectMessage directMessage);
    }


}
