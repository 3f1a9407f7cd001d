/*
 * Adapter that shows a course's gallery as full-bleed images. Each row in
 * layouut_rv_item_course_gallery_image loads one image with Picasso from imageUri + "lessons/big/"
 * + the image's file name. The images are scaled with fit and centerCrop. Rows are marked
 * non-recyclable once bound. A listener can be stored through the chainable setter, but no row
 * installs a click handler.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.data.model.CourseGalleryImage;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.utils.Constants;

import com.squareup.picasso.Picasso;

import java.util.List;

public class CourseGalleryImageAdapter extends RecyclerView.Adapter<CourseGalleryImageAdapter.MyViewHolder> {

    private List<CourseGalleryImage> courseGalleryImages;
    private OnItemClickListener onItemClickListener;

    /**
     * Public field that no method of this adapter assigns.
     */
    public ImageView image;
    Context context;


    public CourseGalleryImageAdapter(Context context, List<CourseGalleryImage> courseGalleryImages) {
        this.courseGalleryImages = courseGalleryImages;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Course course);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_image;

        public MyViewHolder(View view) {
            super(view);
            iv_image = view.findViewById(R.id.iv_image);


        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layouut_rv_item_course_gallery_image, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        CourseGalleryImage courseGalleryImage = courseGalleryImages.get(position);
        // fit() waits for the view to be measured and then resizes the image to its bounds, and
        // centerCrop fills those bounds by trimming the overflow. The URL uses the same
        // "lessons/big/" path as the course list thumbnails.
        Picasso.get()
                .load(Constants.imageUri + "lessons/big/" + courseGalleryImage.getImage()).fit().centerCrop()
                .into(holder.iv_image);

        // Each bound holder is kept for its own image and not reused for another position.
        holder.setIsRecyclable(false);


    }


    @Override
    public int getItemCount() {
        // Requires a non-null list, because size() is called on it without a check.
        return courseGalleryImages.size();
    }

    /**
     * Stores the listener and returns this for chaining. Its callback takes a Course, not a
     * gallery image.
     */
    public CourseGalleryImageAdapter setOnItemClickListener(CourseGalleryImageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }
}
