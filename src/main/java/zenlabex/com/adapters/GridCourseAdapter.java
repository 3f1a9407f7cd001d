/*
 * Fills a grid of course cards with a title, a price label, the first gallery image, the teacher's
 * name and badges. The price label has three cases: zero, the exact value 9, and any other amount,
 * which is grouped into thousands and given a fixed currency suffix. The isVIP flag given at
 * construction applies to every card and swaps a lock icon for a star. Card taps go to the
 * listener registered with setOnItemClickListener.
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
import zenlabex.com.data.model.course.Course;
import zenlabex.com.utils.Constants;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

public class GridCourseAdapter extends RecyclerView.Adapter<GridCourseAdapter.MyViewHolder> {
    private List<Course> courseList;
    private GridCourseAdapter.OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;
    public ImageView image;
    /**
     * Applies the same way to every card, and only the constructor sets it.
     */
    boolean isVIP;
    Context context;

    public GridCourseAdapter(RecyclerView recyclerView, List<Course> courseList, Context context, boolean isVIP) {
        this.courseList = courseList;
        this.context = context;
        this.recyclerView = recyclerView;
        this.isVIP = isVIP;
    }

    /**
     * Looks up every card view once per holder and makes the whole card the tap target. The course
     * is read from the list at tap time by the current adapter position.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, price, tv_instructor_name;
        LinearLayout linearLayout, ll_container,ll_vip_course,ll_free_vip_course;
        ImageView iv_lock,iv_star,image;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_lesson_title);
            price = view.findViewById(R.id.txt_lesson_price);
            tv_instructor_name = view.findViewById(R.id.tv_instructor_name);
            image = view.findViewById(R.id.img_lesson);
            linearLayout = view.findViewById(R.id.linear);
            ll_container = view.findViewById(R.id.ll_container);
            ll_vip_course = view.findViewById(R.id.ll_vip_course);
            ll_free_vip_course = view.findViewById(R.id.ll_free_vip_course);
            iv_lock = view.findViewById(R.id.iv_lock);
            iv_star = view.findViewById(R.id.iv_star);

            view.setOnClickListener(v -> {
                onItemClickListener.onItemClick(getAdapterPosition(), courseList.get(getAdapterPosition()));
            });
        }
    }

    @Override
    public GridCourseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_grid_course_item, parent, false);

        return new GridCourseAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GridCourseAdapter.MyViewHolder holder, int position) {
        //get course item
        Course course = courseList.get(position);
        holder.title.setText(course.getTitle());
        //check price
        if (course.getPrice() == 0) {
            holder.price.setText("رایگان");
        } else if (course.getPrice() == 9) {
            holder.price.setText("اشتراک ویژه");
        } else {
            holder.price.setText(new DecimalFormat("###,###,###").format(course.getPrice()) + " تومان");
        }
        //load image to image view
        if (course.getCourseGalleryImages() != null && course.getCourseGalleryImages().size() > 0)
            Picasso.get().load(Constants.imageUri + "lessons/big/" + course.getCourseGalleryImages().get(0).getImage()).fit().centerCrop().into(holder.image);
        // While this flag stays false, the holder is not reused for another position, so each
        // bound card keeps its own image and views.
        holder.setIsRecyclable(false);

        // Every course must carry a teacher, because getTeacher() is dereferenced without a check.
        holder.tv_instructor_name.setText(course.getTeacher().getName());

        // Package type 2 shows one badge and package type 5 shows the other; any other value hides
        // both.
        if (course.getPackage_type() == 2) {
            holder.ll_vip_course.setVisibility(View.VISIBLE);
        } else {
            holder.ll_vip_course.setVisibility(View.GONE);
        }
        if (course.getPackage_type() == 5) {
            holder.ll_free_vip_course.setVisibility(View.VISIBLE);
        } else {
            holder.ll_free_vip_course.setVisibility(View.GONE);
        }
        // Both icons are set in each branch, so exactly one of lock and star is visible on every
        // card.
        if(isVIP){
            holder.iv_lock.setVisibility(View.GONE);
            holder.iv_star.setVisibility(View.VISIBLE);
        }else {
            holder.iv_lock.setVisibility(View.VISIBLE);
            holder.iv_star.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    public GridCourseAdapter setOnItemClickListener(GridCourseAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Course course);
    }

}
