/*
 * Shows VIP users' comments as rows of a user name and comment text, with no tap handling. The
 * list passed to the constructor is read directly by position, and its size is the row count.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.data.model.VIPUserComment;

import java.util.List;

public class HorizontalVIPUsersCommentRVAdapter extends RecyclerView.Adapter<HorizontalVIPUsersCommentRVAdapter.MyViewHolder> {

    Context context;
    private List<VIPUserComment> vipUserCommentList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_user_name;
        public TextView tv_user_comment;

        public MyViewHolder(View view) {
            super(view);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_user_comment = view.findViewById(R.id.tv_user_comment);

        }
    }

    /**
     * The list is kept as given, so later changes to it show up only after the adapter is
     * notified.
     */
    public HorizontalVIPUsersCommentRVAdapter(List<VIPUserComment> vipUserCommentList, Context context) {
        this.vipUserCommentList = vipUserCommentList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_item_vip_user_comment, parent, false);
        return new HorizontalVIPUsersCommentRVAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both text views are overwritten on every bind, so recycled rows never keep an earlier
        // comment.
        VIPUserComment vipUserComment = vipUserCommentList.get(position);
          holder.tv_user_name.setText(vipUserComment.getUser_name());
        holder.tv_user_comment.setText(vipUserComment.getUser_comment());

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list gives zero rows.
        return vipUserCommentList.size();
    }


}
