/*
 * Wraps the VIP course category row, whose only required child is a bold title text inside a
 * LinearLayout root. inflate builds R.layout.layout_rv_vip_course_category and calls bind. bind
 * either returns both views wrapped or throws a NullPointerException naming tv_category_title.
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

public final class LayoutRvVipCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This element must be a TextViewBold in the layout. A different view class under this id makes
   * bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextViewBold tvCategoryTitle;

  private LayoutRvVipCourseCategoryBinding(@NonNull LinearLayout rootView,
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
  public static LayoutRvVipCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvVipCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_vip_course_category, parent, false);
    // attachToParent true needs a non-null parent, because the row is added to it by hand after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvVipCourseCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_category_title;
      TextViewBold tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // With a single lookup, the block can only break for tv_category_title, so that is the only
      // name the exception below can carry.
      return new LayoutRvVipCourseCategoryBinding((LinearLayout) rootView, tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
