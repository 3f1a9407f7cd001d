/*
 * Lists in-course links as rows of titles. A tap on a row's link area sends the position and link
 * to the listener registered with setOnItemClickListener. The listener is read at tap time, so it
 * must be set before the first tap, and the link comes from the constructor's list at the holder's
 * current adapter position.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.data.model.course.InCourseLink;

import java.util.List;

public class InCourseLinksRVAdapter extends RecyclerView.Adapter<InCourseLinksRVAdapter.MyViewHolder> {

    public ImageView image;
    Context context;
    private List<InCourseLink> inCourseLinks;
    /**
     * Kept null until setOnItemClickListener is called, and read only inside the row tap handler.
     */
    private OnItemClickListener onItemClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_link_item;
        private TextView tv_link_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_link_item = itemView.findViewById(R.id.ll_link_item);
            tv_link_title = itemView.findViewById(R.id.tv_link_title);

            // Only the link area inside the row reacts to taps, not the whole item view.
            ll_link_item.setOnClickListener(view -> {
                onItemClickListener.onItemClick(getAdapterPosition(), inCourseLinks.get(getAdapterPosition()));
            });

        }
    }

    public InCourseLinksRVAdapter(List<InCourseLink> inCourseLinks, Context context) {
        this.inCourseLinks = inCourseLinks;
        this.context = context;
    }

    @Override
    public InCourseLinksRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_in_course_link, parent, false);
        return new InCourseLinksRVAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(InCourseLinksRVAdapter.MyViewHolder holder, int position) {
        InCourseLink inCourseLink = inCourseLinks.get(position);
        // Only the title is bound; the rest of the link is handed to the listener on tap.
        holder.tv_link_title.setText(inCourseLink.getTitle());

    }

    @Override
    public int getItemCount() {
        return inCourseLinks.size();
    }


    public interface OnItemClickListener {
        void onItemClick(int position, InCourseLink inCourseLink);
    }

    /**
     * Returns the adapter so the call can be chained right after the constructor.
     */
    public InCourseLinksRVAdapter setOnItemClickListener(InCourseLinksRVAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
