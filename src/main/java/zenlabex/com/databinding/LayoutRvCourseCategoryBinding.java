/*
 * Caches the ll_category_container RelativeLayout and the tv_category_title bold text view of a
 * layout_rv_course_category tree, alongside its LinearLayout root. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an existing view to bind. Both paths end in
 * bind, which resolves ll_category_container before tv_category_title and builds no object if
 * either is missing.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;

public final class LayoutRvCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llCategoryContainer;

  @NonNull
  public final TextViewBold tvCategoryTitle;

  private LayoutRvCourseCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llCategoryContainer, @NonNull TextViewBold tvCategoryTitle) {
    this.rootView = rootView;
    this.llCategoryContainer = llCategoryContainer;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout parameters; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_rv_course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvCourseCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_category_container;
      // The view under ll_category_container must be a RelativeLayout; findViewById's generic
      // result is cast to the declared type, so any other view type throws ClassCastException
      // rather than the missing-id error.
      RelativeLayout llCategoryContainer = rootView.findViewById(id);
      if (llCategoryContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextViewBold tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new LayoutRvCourseCategoryBinding((LinearLayout) rootView, llCategoryContainer,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
