/*
 * RecyclerView adapter that shows courses as lesson_item rows. Each row has a title, a price
 * label, the teacher's name, the first gallery image and two badges chosen by package type. The
 * price column has two fixed values that show labels instead of an amount: 0 and 9. Any other
 * price is shown as a grouped number with a currency suffix. Each holder is marked non-recyclable
 * after binding. A tap reports the position and course to the listener set through
 * setOnItemClickListener.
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
import zenlabex.com.data.model.CourseGalleryImage;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.utils.Constants;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.MyViewHolder> {

    private List<Course> courseList;
    private OnItemClickListener onItemClickListener;
    /**
     * Shared by the whole adapter and overwritten each time a holder is created, so it points at
     * the image view of the most recently created row.
     */
    public ImageView image;
    Context context;

    public CourseAdapter(List<Course> courseList, Context context) {
        this.courseList = courseList;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Course course);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, tv_instructor_name, price;
        LinearLayout linearLayout, ll_vip_course, ll_free_vip_course;
        ImageView img_lesson;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_lesson_title);
            price = view.findViewById(R.id.txt_lesson_price);
            tv_instructor_name = view.findViewById(R.id.tv_instructor_name);
            image = view.findViewById(R.id.img_lesson);
            // The holder keeps its own image reference, and binding uses that, because the shared
            // field changes as more holders are created.
            img_lesson = image;
            linearLayout = view.findViewById(R.id.linear);
            ll_vip_course = view.findViewById(R.id.ll_vip_course);
            ll_free_vip_course = view.findViewById(R.id.ll_free_vip_course);
            // The listener must be set before a tap. The course is read at tap time from the
            // adapter's current position.
            view.setOnClickListener((View v) -> onItemClickListener.onItemClick(getAdapterPosition(), courseList.get(getAdapterPosition())));

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lesson_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Course course = courseList.get(position);
        holder.title.setText(course.getTitle());
        // Price 0 and price 9 each get a fixed label and no number. All other prices are
        // formatted.
        if (course.getPrice() == 0) {
            holder.price.setText("رایگان");
        } else if (course.getPrice() == 9) {
            holder.price.setText("اشتراک ویژه");
        } else {
            // The pattern groups digits in threes with the default locale's separator. For
            // example, 1500000 becomes "1,500,000" in an English locale, followed by the currency
            // word.
            holder.price.setText(new DecimalFormat("###,###,###").format(course.getPrice()) + " تومان");
        }
        // Only the first gallery image is loaded, from imageUri + "lessons/big/" + its file name.
        // With a null or empty gallery the view keeps its inflated content.
        if (course.getCourseGalleryImages() != null && course.getCourseGalleryImages().size() > 0) {
            Picasso.get()
                    .load(Constants.imageUri + "lessons/big/" + course.getCourseGalleryImages().get(0).getImage()).fit().centerCrop()
                    .into(holder.img_lesson);
        }
        // Marks the holder as not to be recycled, so RecyclerView creates a new one rather than
        // reusing it for another course.
        holder.setIsRecyclable(false);
        // Requires every course to have a non-null teacher.
        holder.tv_instructor_name.setText(course.getTeacher().getName());

        // Only package type 2 shows this badge. The else branch hides it, so the badge follows the
        // current course.
        if (course.getPackage_type() == 2) {
            holder.ll_vip_course.setVisibility(View.VISIBLE);
        } else {
            holder.ll_vip_course.setVisibility(View.GONE);
        }
        // Only package type 5 shows this second badge. As above, it is hidden for every other
        // value.
        if (course.getPackage_type() == 5) {
            holder.ll_free_vip_course.setVisibility(View.VISIBLE);
        } else {
            holder.ll_free_vip_course.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return courseList.size();
    }

    public CourseAdapter setOnItemClickListener(CourseAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
