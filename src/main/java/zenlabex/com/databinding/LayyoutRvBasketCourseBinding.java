/*
 * Gives typed access to the basket course row: thumbnail image, delete container, price, teacher
 * and bold title views under a LinearLayout root. inflate builds R.layout.layyout_rv_basket_course
 * and always goes through bind. bind checks the five ids in that order and throws a
 * NullPointerException naming the first missing one. A returned instance therefore has every field
 * set, and getRoot hands back the same root that was bound.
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
import zenlabex.com.customWidgets.TextViewBold;

public final class LayyoutRvBasketCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * This field is typed as LinearLayout, so the element with id ll_delete must be a LinearLayout
   * or a subclass.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseTeacher;

  /**
   * The title uses the custom TextViewBold, while price and teacher use the custom TextView. Each
   * layout element must match its field's type.
   */
  @NonNull
  public final TextViewBold tvCourseTitle;

  private LayyoutRvBasketCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivThumbnail, @NonNull LinearLayout llDelete,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseTeacher,
      @NonNull TextViewBold tvCourseTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.llDelete = llDelete;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayyoutRvBasketCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayyoutRvBasketCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the check below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layyout_rv_basket_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayyoutRvBasketCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if tv_course_price is missing, the first two lookups pass and id becomes
    // R.id.tv_course_price. The break then fires, and the teacher and title are never looked up.
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_teacher;
      TextView tvCourseTeacher = rootView.findViewById(id);
      if (tvCourseTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextViewBold tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new LayyoutRvBasketCourseBinding((LinearLayout) rootView, ivThumbnail, llDelete,
          tvCoursePrice, tvCourseTeacher, tvCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
