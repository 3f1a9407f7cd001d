/*
 * Shows course tools as a list of titles, one row each. A tap on a row reports its position and
 * tool to the listener registered with setOnItemClickListener, which is looked up at tap time and
 * must be set before any row is tapped.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.data.model.CourseTool;

import java.util.List;

public class CourseRequirementsRVAdapter extends RecyclerView.Adapter<CourseRequirementsRVAdapter.MyViewHolder> {

    private CourseRequirementsRVAdapter.OnItemClickListener onItemClickListener;
    Context context;
    /**
     * Read both when binding and in the row tap handler, indexed by adapter position, so it must
     * keep the same contents the adapter was last notified about.
     */
    private List<CourseTool> courseTools;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_tool_title;

        public MyViewHolder(View view) {
            super(view);
            tv_tool_title = view.findViewById(R.id.tv_tool_title);

            // The whole row is the tap target, and the tool is fetched from the list at the moment
            // of the tap.
            view.setOnClickListener(v -> {
                onItemClickListener.onItemClick(getAdapterPosition(), courseTools.get(getAdapterPosition()));
            });
        }
    }

    public CourseRequirementsRVAdapter(List<CourseTool> courseTools, Context context) {
        this.courseTools = courseTools;
        this.context = context;
    }

    @Override
    public CourseRequirementsRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_course_tool, parent, false);
        return new CourseRequirementsRVAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CourseRequirementsRVAdapter.MyViewHolder holder, int position) {
        CourseTool courseTool = courseTools.get(position);
        holder.tv_tool_title.setText(courseTool.getTitle());

    }

    @Override
    public int getItemCount() {
        return courseTools.size();
    }


    /**
     * Returns the adapter so the call can be chained after the constructor.
     */
    public CourseRequirementsRVAdapter setOnItemClickListener(CourseRequirementsRVAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CourseTool courseTool);
    }


}
