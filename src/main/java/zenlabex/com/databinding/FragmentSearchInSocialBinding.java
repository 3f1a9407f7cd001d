/*
 * Holds typed, final references to the views of the fragment_search_in_social layout: a search
 * input, a back button, a progress bar and a RecyclerView. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the four required ids in order and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class FragmentSearchInSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvSearchedCourses;

  private FragmentSearchInSocialBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchInput, @NonNull ImageButton ibBack,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvSearchedCourses) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.ibBack = ibBack;
    this.pbLoading = pbLoading;
    this.rvSearchedCourses = rvSearchedCourses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_in_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInSocialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_search_input;
      // The generic findViewById result is cast to the customWidgets EditText on assignment, so a
      // plain android.widget.EditText with this id throws ClassCastException here rather than
      // reaching the null check.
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

      id = R.id.rv_searched_courses;
      RecyclerView rvSearchedCourses = rootView.findViewById(id);
      if (rvSearchedCourses == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups succeed, so a root of
      // another type passes every check and then throws ClassCastException.
      return new FragmentSearchInSocialBinding((LinearLayout) rootView, etSearchInput, ibBack,
          pbLoading, rvSearchedCourses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
