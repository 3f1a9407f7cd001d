/*
 * Lists a user's skills in a RecyclerView, one row per UserSkill, each showing only the skill
 * title. The holder looks up the title view once and attaches a click handler. That handler
 * reports the tapped position and its UserSkill to the listener set through
 * setOnItemClickListener. The listener must be set before rows are clicked, since the handler
 * calls it without a check.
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
import zenlabex.com.data.model.UserSkill;

import java.util.List;

public class UserSkillRVAdapter extends RecyclerView.Adapter<UserSkillRVAdapter.MyViewHolder> {

    private List<UserSkill> userSkillList;
    Context context;
    public ImageView image;

    public UserSkillRVAdapter(Context context, List<UserSkill> userSkillList) {
        this.userSkillList = userSkillList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_user_skill, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final UserSkill item = userSkillList.get(position);
        // Only the text is reset on bind, so a recycled row shows the new item's title and nothing
        // else from its earlier item needs clearing.
        holder.tv_skill_title.setText(item.getSkillTitle());
    }

    @Override
    public int getItemCount() {
        return userSkillList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_skill_title;
        LinearLayout linearLayout;


        public MyViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.ll_container);
            tv_skill_title =  view.findViewById(R.id.tv_skill_title);
            // The position is looked up when the row is tapped, so the item passed matches the
            // list at that moment.
            view.setOnClickListener((view1) -> onItemClickListener.onItemClick(getAdapterPosition(), userSkillList.get(getAdapterPosition())));
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, UserSkill item);
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public UserSkillRVAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
