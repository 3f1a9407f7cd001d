/*
 * Holds the iv_lock and iv_star image views, two inner LinearLayouts and three text views of one
 * layout_rv_grid_course_item row, together with its root. The inflate overloads produce the view
 * tree and pass it to bind. bind checks each id in a fixed order and calls the private constructor
 * only after every lookup succeeds, so a returned instance never holds a null field.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;

/**
 * Binding for layout_rv_grid_course_item. It needs a LinearLayout root plus seven views found by id;
 * any one missing fails the whole bind.
 */
public final class LayoutRvGridCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivStar;

  /**
   * Not looked up by id: bind assigns the root itself here, so llContainer and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContainer;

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

  private LayoutRvGridCourseItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivStar, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llFreeVipCourse, @NonNull LinearLayout llVipCourse,
      @NonNull TextView tvInstructorName, @NonNull TextView txtLessonPrice,
      @NonNull TextView txtLessonTitle) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivStar = ivStar;
    this.llContainer = llContainer;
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
  public static LayoutRvGridCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvGridCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters to the inflater; addView below attaches the row and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv_grid_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvGridCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_lock, iv_star, ll_free_vip_course, ll_vip_course,
    // tv_instructor_name, txt_lesson_price, txt_lesson_title. id always holds the one being tried,
    // so if both iv_star and txt_lesson_title are absent, the exception names iv_star.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      // Once iv_lock and iv_star are found, a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining ids are checked.
      LinearLayout llContainer = (LinearLayout) rootView;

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

      return new LayoutRvGridCourseItemBinding((LinearLayout) rootView, ivLock, ivStar, llContainer,
          llFreeVipCourse, llVipCourse, tvInstructorName, txtLessonPrice, txtLessonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
