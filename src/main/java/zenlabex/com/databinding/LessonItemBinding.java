/*
 * Binds the lesson row, whose LinearLayout root is exposed twice: through getRoot and as the field
 * linear. inflate builds R.layout.lesson_item and calls bind. bind casts the root first, then
 * looks up the free-VIP container, VIP container, instructor name, price and title by id. The
 * first missing id ends bind with a NullPointerException naming it; otherwise every field is set.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;

public final class LessonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same object as rootView, since bind assigns both from the one root, so changes
   * through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llFreeVipCourse;

  @NonNull
  public final LinearLayout llVipCourse;

  @NonNull
  public final TextView tvInstructorName;

  @NonNull
  public final TextView txtLessonPrice;

  @NonNull
  public final TextView txtLessonTitle;

  private LessonItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull LinearLayout llFreeVipCourse, @NonNull LinearLayout llVipCourse,
      @NonNull TextView tvInstructorName, @NonNull TextView txtLessonPrice,
      @NonNull TextView txtLessonTitle) {
    this.rootView = rootView;
    this.linear = linear;
    this.llFreeVipCourse = llFreeVipCourse;
    this.llVipCourse = llVipCourse;
    this.tvInstructorName = tvInstructorName;
    this.txtLessonPrice = txtLessonPrice;
    this.txtLessonTitle = txtLessonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson_item, parent, false);
    // attachToParent true needs a non-null parent, since the row is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonItemBinding bind(@NonNull View rootView) {
    // linear is taken from the root by a cast, not by an id lookup. Because the cast comes before
    // any lookup, a non-LinearLayout root throws ClassCastException before a missing child could
    // be reported.
    LinearLayout linear = (LinearLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both VIP containers are required lookups; bind does not choose between them.
      id = R.id.ll_free_vip_course;
      LinearLayout llFreeVipCourse = rootView.findViewById(id);
      if (llFreeVipCourse == null) {
        break missingId;
      }

      id = R.id.ll_vip_course;
      LinearLayout llVipCourse = rootView.findViewById(id);
      if (llVipCourse == null) {
        break missingId;
      }

      id = R.id.tv_instructor_name;
      TextView tvInstructorName = rootView.findViewById(id);
      if (tvInstructorName == null) {
        break missingId;
      }

      id = R.id.txt_lesson_price;
      TextView txtLessonPrice = rootView.findViewById(id);
      if (txtLessonPrice == null) {
        break missingId;
      }

      id = R.id.txt_lesson_title;
      TextView txtLessonTitle = rootView.findViewById(id);
      if (txtLessonTitle == null) {
        break missingId;
      }

      // rootView and linear are passed as two arguments but are the same LinearLayout.
      return new LessonItemBinding((LinearLayout) rootView, linear, llFreeVipCourse, llVipCourse,
          tvInstructorName, txtLessonPrice, txtLessonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
