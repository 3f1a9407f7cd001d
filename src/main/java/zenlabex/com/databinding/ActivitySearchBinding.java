/*
 * Inflates or wraps the activity_search layout and finds its five child views by id, exposing them
 * as fields. bind checks each id in turn and throws a NullPointerException naming the first one
 * absent, so a binding never holds a null view.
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
import zenlabex.com.customWidgets.EditText;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCourseCategories;

  @NonNull
  public final RecyclerView rvSearchedCourses;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchInput, @NonNull ImageButton ibBack, @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvCourseCategories, @NonNull RecyclerView rvSearchedCourses) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.ibBack = ibBack;
    this.pbLoading = pbLoading;
    this.rvCourseCategories = rvCourseCategories;
    this.rvSearchedCourses = rvSearchedCourses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so the parent's layout params still
    // apply while the root, not the parent, is returned. Passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.et_search_input;
      EditText etSearchInput = rootView.findViewById(id);
      if (etSearchInput == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearchInput, ibBack, pbLoading, rvCourseCategories, rvSearchedCourses);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
