/*
 * Adapter for course cards in a horizontal list, inflated from rv_item_course_horizontal_card. It
 * binds the same title, price label, teacher name and package badges as the vertical course
 * adapter but loads no image. Price 0 and price 9 show fixed labels. Other prices are grouped with
 * DecimalFormat and given a currency suffix. Taps go to the listener set through
 * setOnItemClickListener, and each bound holder is marked non-recyclable.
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

import java.text.DecimalFormat;
import java.util.List;

    public class CourseHorizontalCardRVAdapter extends RecyclerView.Adapter<CourseHorizontalCardRVAdapter.MyViewHolder> {

        private List<Course> courseList;
        private OnItemClickListener onItemClickListener;
        /**
         * Reassigned by every new holder, so after several rows are created it holds only the
         * image view of the latest one.
         */
        public ImageView image;
        Context context;

        public CourseHorizontalCardRVAdapter(List<Course> courseList, Context context) {
            this.courseList = courseList;
            this.context = context;
        }

        public interface OnItemClickListener {
            void onItemClick(int position, Course course);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView title, tv_instructor_name, price;
            LinearLayout linearLayout, ll_vip_course, ll_free_vip_course;

            /**
             * The holder resolves its views once here. Binding then only sets text and visibility.
             */
            public MyViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.txt_lesson_title);
                price = view.findViewById(R.id.txt_lesson_price);
                tv_instructor_name = view.findViewById(R.id.tv_instructor_name);
                image = view.findViewById(R.id.img_lesson);
                linearLayout = view.findViewById(R.id.linear);
                ll_vip_course = view.findViewById(R.id.ll_vip_course);
                ll_free_vip_course = view.findViewById(R.id.ll_free_vip_course);
                // Requires the listener to be set first. The course is read at the holder's
                // current adapter position when the tap happens.
                view.setOnClickListener((View v) -> onItemClickListener.onItemClick(getAdapterPosition(), courseList.get(getAdapterPosition())));

            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_course_horizontal_card, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            Course course = courseList.get(position);
            holder.title.setText(course.getTitle());

            // A price of 0 and a price of 9 each map to their own fixed label. Any other value
            // falls through to the formatted amount.
            if (course.getPrice() == 0) {
                holder.price.setText("رایگان");
            } else if (course.getPrice() == 9) {
                holder.price.setText("اشتراک ویژه");
            } else {
                // For example, a price of 250000 is shown as "250,000" with the currency word in a
                // locale that uses commas for grouping.
                holder.price.setText(new DecimalFormat("###,###,###").format(course.getPrice()) + " تومان");
            }



            // Each bound holder stays tied to its course and is not reused for another position.
            holder.setIsRecyclable(false);
            // Fails if a course has no teacher, because getName is called without a null check.
            holder.tv_instructor_name.setText(course.getTeacher().getName());

            // Badge for package type 2 only. It is hidden explicitly for every other type.
            if (course.getPackage_type() == 2) {
                holder.ll_vip_course.setVisibility(View.VISIBLE);
            } else {
                holder.ll_vip_course.setVisibility(View.GONE);
            }
            // Badge for package type 5 only, following the same show-or-hide rule.
            if (course.getPackage_type() == 5) {
                holder.ll_free_vip_course.setVisibility(View.VISIBLE);
            } else {
                holder.ll_free_vip_course.setVisibility(View.GONE);
            }

        }


        @Override
        public int getItemCount() {
            // The list must not be null, since its size is read directly.
            return courseList.size();
        }

        public CourseHorizontalCardRVAdapter setOnItemClickListener(CourseHorizontalCardRVAdapter.OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }
    }
