/*
 * Shows notification messages in a RecyclerView, one row per list entry, with its title, body and
 * date text. The adapter reads rows straight from the list passed to the constructor and keeps
 * that same list, so a change the caller makes to it shows only after a notify call. A row tap
 * goes through the holder's click listener to the callback stored by setOnItemClickListener, so
 * that callback should be set before rows can be tapped.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;
import zenlabex.com.data.model.NotificationMessageData;

import java.util.List;

public class NotificationsRVAdapter
        extends RecyclerView.Adapter<NotificationsRVAdapter.MyViewHolder> {
    private List<NotificationMessageData> notificationMessageDataList;

    /**
     * Looks up the three text views once per inflated row, so binding a recycled row does not
     * search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextViewBold title;
        public TextView body, date;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            body = view.findViewById(R.id.tv_body);
            date = view.findViewById(R.id.tv_date);
            // The position is read when the tap happens, not when the row was bound, so the item
            // passed to the callback stays correct after rows move.
            view.setOnClickListener(v ->
                    onItemClickListener.onItemClick(getAdapterPosition(), notificationMessageDataList.get(getAdapterPosition())));
        }
    }


    /**
     * Stores the caller's list reference, so getItemCount and binding always reflect its current
     * contents.
     */
    public NotificationsRVAdapter(List<NotificationMessageData> notificationMessageDataList, Context context) {
        this.notificationMessageDataList = notificationMessageDataList;
        this.context = context;
    }

    Context context;
    public ImageView image;

    @Override
    public NotificationsRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rv_item_notification_message, parent, false);
        return new NotificationsRVAdapter.MyViewHolder(itemView);
    }

    /**
     * Sets all three texts on every bind; because holders are recycled, leaving one out would let
     * a reused row show the previous item's text.
     */
    @Override
    public void onBindViewHolder(NotificationsRVAdapter.MyViewHolder holder, int position) {
        NotificationMessageData notificationMessageData = notificationMessageDataList.get(position);
        holder.title.setText(notificationMessageData.getTitle());
        holder.body.setText(notificationMessageData.getBody());
        holder.date.setText(notificationMessageData.getDate());

    }

    @Override
    public int getItemCount() {
        return notificationMessageDataList.size();
    }


    /**
     * Null until setOnItemClickListener is called; the setter returns the adapter so it can be
     * chained onto the constructor.
     */
    private NotificationsRVAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, NotificationMessageData notificationMessageData);
    }

    public NotificationsRVAdapter setOnItemClickListener(NotificationsRVAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
