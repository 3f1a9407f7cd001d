/*
 * Lists course categories as title rows, in the order the given list holds them. A tap on a row
 * passes its position and category to the listener registered with setOnItemClickListener. The
 * listener and the list are both read at tap time, so the listener must be set before the first
 * tap.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.data.model.CourseCategory;

import java.util.List;

public class HorizontalCourseCategoryAdapter extends RecyclerView.Adapter<HorizontalCourseCategoryAdapter.MyViewHolder> {

    private HorizontalCourseCategoryAdapter.OnItemClickListener onItemClickListener;
    Context context;
    /**
     * Used both for binding and by the tap handler, so any change to it must be followed by a
     * notify call before rows are tapped again.
     */
    private List<CourseCategory> courseCategories;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_category_title);

            // The whole row is clickable; getAdapterPosition() picks the category that is
            // currently bound to this holder.
            view.setOnClickListener(v -> {
                onItemClickListener.onItemClick(getAdapterPosition(), courseCategories.get(getAdapterPosition()));
            });
        }
    }

    public HorizontalCourseCategoryAdapter(List<CourseCategory> courseCategories, Context context) {
        this.courseCategories = courseCategories;
        this.context = context;
    }

    @Override
    public HorizontalCourseCategoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_horizontal_course_category, parent, false);
        return new HorizontalCourseCategoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HorizontalCourseCategoryAdapter.MyViewHolder holder, int position) {
        CourseCategory courseCategory = courseCategories.get(position);
        holder.title.setText(courseCategory.getTitle());
    }

    @Override
    public int getItemCount() {
        return courseCategories.size();
    }


    /**
     * Returns the adapter so that it can be configured in one chained expression.
     */
    public HorizontalCourseCategoryAdapter setOnItemClickListener(HorizontalCourseCategoryAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CourseCategory courseCategory);
    }


}
