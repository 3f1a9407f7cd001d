/*
 * Binds the rv_item_course_horizontal_card layout to typed fields for its root and five children.
 * The inflate overloads create the root and defer to bind, which checks each required child id in
 * order and throws on the first missing one. The root itself is exposed twice, once through
 * getRoot and once as the linear field.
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
import zenlabex.com.customWidgets.TextViewBold;

public final class RvItemCourseHorizontalCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextViewBold txtLessonTitle;

  private RvItemCourseHorizontalCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull LinearLayout llFreeVipCourse,
      @NonNull LinearLayout llVipCourse, @NonNull TextView tvInstructorName,
      @NonNull TextView txtLessonPrice, @NonNull TextViewBold txtLessonTitle) {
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
  public static RvItemCourseHorizontalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCourseHorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the view is added to it below.
    View root = inflater.inflate(R.layout.rv_item_course_horizontal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCourseHorizontalCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup or null check is needed because this is the root view that bind received. A root
      // of another class throws ClassCastException here, before any child is searched.
      LinearLayout linear = (LinearLayout) rootView;

      // From here each id is recorded before its lookup, so a failed check leaves id at the first
      // missing view. For example, if only txt_lesson_price is absent, the message names
      // txt_lesson_price and txt_lesson_title is not checked.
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
      TextViewBold txtLessonTitle = rootView.findViewById(id);
      if (txtLessonTitle == null) {
        break missingId;
      }

      return new RvItemCourseHorizontalCardBinding((LinearLayout) rootView, linear, llFreeVipCourse,
          llVipCourse, tvInstructorName, txtLessonPrice, txtLessonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
