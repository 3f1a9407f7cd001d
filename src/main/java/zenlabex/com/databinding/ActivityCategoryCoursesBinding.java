/*
 * Binds the activity_category_courses layout: an ImageButton, a ProgressBar, two RecyclerViews and
 * a TextViewBold under a LinearLayout root. Callers obtain an instance through inflate or bind.
 * bind performs all five lookups and constructs the binding only after each succeeds; otherwise it
 * throws NullPointerException naming the first absent ID.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;

public final class ActivityCategoryCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Two fields share the RecyclerView type and differ only by ID, rv_course_categories here and
   * rv_searched_courses below. Each is looked up by its own ID, so both must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvCourseCategories;

  @NonNull
  public final RecyclerView rvSearchedCourses;

  @NonNull
  public final TextViewBold tvCategoryTitle;

  private ActivityCategoryCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvCourseCategories, @NonNull RecyclerView rvSearchedCourses,
      @NonNull TextViewBold tvCategoryTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.pbLoading = pbLoading;
    this.rvCourseCategories = rvCourseCategories;
    this.rvSearchedCourses = rvSearchedCourses;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryCoursesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_course_categories;
      RecyclerView rvCourseCategories = rootView.findViewById(id);
      if (rvCourseCategories == null) {
        break missingId;
      }

      id = R.id.rv_searched_courses;
      RecyclerView rvSearchedCourses = rootView.findViewById(id);
      if (rvSearchedCourses == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextViewBold tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new ActivityCategoryCoursesBinding((LinearLayout) rootView, ibBack, pbLoading,
          rvCourseCategories, rvSearchedCourses, tvCategoryTitle);
    }
    // The message is built only on failure, so the normal path never pays for the name lookup.
    // getResourceName itself throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
