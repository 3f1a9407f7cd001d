/*
 * Adapter that shows course categories as layout_rv_course_category rows. Each row has a title and
 * a rounded background tinted with a color picked at random from eight dark palette colors. A tap
 * reports the position and category to the listener set with setOnItemClickListener. A null
 * category list is treated as empty.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.data.model.CourseCategory;
import zenlabex.com.utils.Constants;

import java.util.List;
import java.util.Random;

public class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.MyViewHolder> {

    private List<CourseCategory> courseCategories;
    private OnItemClickListener onItemClickListener;
    Context context;

    /**
     * Exactly eight entries. Binding picks an index with nextInt(8), which yields 0 to 7, so every
     * pick falls inside this array.
     */
    private int[] bgColors = {

            R.color.pink900,
            R.color.purple900,
            R.color.deepPurple900,
            R.color.indigo900,
            R.color.teal900,
            R.color.brown900,
            R.color.grey900,
            R.color.blueGrey900

    };

    public CourseCategoryAdapter(List<CourseCategory> courseCategories, Context context) {
        this.courseCategories = courseCategories;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CourseCategory courseCategory);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, price;
        RelativeLayout ll_category_container;
        ImageView iv_thumbnail;

        /**
         * Only the title and the container are looked up here. The holder's other view fields stay
         * unset.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_category_title);
            ll_category_container = itemView.findViewById(R.id.ll_category_container);
            // The click handler calls the listener directly, so the listener must be set before
            // the user can tap a row.
            itemView.setOnClickListener((View v) -> onItemClickListener.onItemClick(getAdapterPosition(), courseCategories.get(getAdapterPosition())));

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_course_category, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        CourseCategory category = courseCategories.get(position);
        holder.title.setText(category.getTitle());
        // Writes the category's small-image URL, built from imageUri + "categories/small/" + the
        // file name, to the error log under the tag CATEGORY.
        Log.e("CATEGORY", Constants.imageUri + "categories/small/" + category.getImage());


        // Starts from the bg_btn_success shape and wraps it so that DrawableCompat tinting also
        // works on older API levels.
        Drawable drawableMask = AppCompatResources.getDrawable(context, R.drawable.bg_btn_success);
        drawableMask = DrawableCompat.wrap(drawableMask);
        // A fresh Random is drawn on each bind, so the same category can get a different color
        // each time its row is bound. For example, a draw of 3 selects indigo900.
        DrawableCompat.setTint(drawableMask, context.getResources().getColor(bgColors[new Random().nextInt(8)]));
        holder.ll_category_container.setBackground(drawableMask);


    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (courseCategories != null) {
            return courseCategories.size();
        } else return 0;

    }

    public CourseCategoryAdapter setOnItemClickListener(CourseCategoryAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
