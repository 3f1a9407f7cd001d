/*
 * Keeps the tv_category_title bold text view of a layout_rv_horizontal_course_category tree next
 * to its LinearLayout root. Either inflate overload creates the tree and forwards it to bind, the
 * single place where tv_category_title is looked up and validated.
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
import zenlabex.com.customWidgets.TextViewBold;

public final class LayoutRvHorizontalCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewBold tvCategoryTitle;

  private LayoutRvHorizontalCourseCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewBold tvCategoryTitle) {
    this.rootView = rootView;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvHorizontalCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvHorizontalCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater takes only layout parameters from parent; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_rv_horizontal_course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvHorizontalCourseCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_category_title;
      // The found view is cast to TextViewBold, so a view of another type carrying
      // tv_category_title throws ClassCastException rather than the missing-id error.
      TextViewBold tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new LayoutRvHorizontalCourseCategoryBinding((LinearLayout) rootView, tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
