/*
 * Holds direct references to the views of the my courses layout: an ImageButton, a LinearLayout, a
 * ProgressBar and a RecyclerView. Both inflate overloads route the inflated tree into bind, which
 * looks the four views up in order and throws a NullPointerException naming the first missing id.
 * The root is cast to LinearLayout.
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

public final class FragmentMyCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llHasNoCourse;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvMyCourses;

  private FragmentMyCoursesBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llHasNoCourse, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvMyCourses) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llHasNoCourse = llHasNoCourse;
    this.pbLoading = pbLoading;
    this.rvMyCourses = rvMyCourses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the addView below, never through the inflater. If
    // attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.fragment_my_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCoursesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If ll_has_no_course is absent, the break leaves id at that
    // value, so the message names it and pb_loading and rv_my_courses are never searched.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_has_no_course;
      LinearLayout llHasNoCourse = rootView.findViewById(id);
      if (llHasNoCourse == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_my_courses;
      RecyclerView rvMyCourses = rootView.findViewById(id);
      if (rvMyCourses == null) {
        break missingId;
      }

      // The holder is built only after all four lookups return non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentMyCoursesBinding((LinearLayout) rootView, ibBack, llHasNoCourse, pbLoading,
          rvMyCourses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
