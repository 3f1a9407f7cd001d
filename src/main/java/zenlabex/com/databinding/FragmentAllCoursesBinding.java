/*
 * Binds the fragment_all_courses layout, exposing a LinearLayout under ll_go_to_vip, a ProgressBar
 * and a RecyclerView under rv_course_categories, all beneath a LinearLayout root. inflate builds
 * the tree, and bind checks the three ids in that order. It returns a binding only when all three
 * are present and otherwise throws with the first missing id's name.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class FragmentAllCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoToVip;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCourseCategories;

  private FragmentAllCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoToVip, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvCourseCategories) {
    this.rootView = rootView;
    this.llGoToVip = llGoToVip;
    this.pbLoading = pbLoading;
    this.rvCourseCategories = rvCourseCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching applies the parent's layout params to the root. Attaching
    // happens below only when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCoursesBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    // With ll_go_to_vip and pb_loading present but rv_course_categories absent, the block exits on
    // the third lookup and the exception names rv_course_categories.
    missingId: {
      id = R.id.ll_go_to_vip;
      LinearLayout llGoToVip = rootView.findViewById(id);
      if (llGoToVip == null) {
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

      // The cast requires a LinearLayout root.
      return new FragmentAllCoursesBinding((LinearLayout) rootView, llGoToVip, pbLoading,
          rvCourseCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
