/*
 * Binds the fragment_public_profile layout: a back button, a NestedScrollView, a page container, a
 * progress bar and three RecyclerViews, with the LinearLayout root also exposed as mainContent.
 * inflate creates the root and passes it to bind. bind resolves seven ids in order and constructs
 * the binding, or throws naming the first id that is missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class FragmentPublicProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final RecyclerView rvSkills;

  @NonNull
  public final RecyclerView rvUgc;

  /**
   * Takes the root and the eight views; mainContent and rootView are the same LinearLayout.
   */
  private FragmentPublicProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBack, @NonNull NestedScrollView llContainer,
      @NonNull LinearLayout llPageContainer, @NonNull LinearLayout mainContent,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvCourses,
      @NonNull RecyclerView rvSkills, @NonNull RecyclerView rvUgc) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llContainer = llContainer;
    this.llPageContainer = llPageContainer;
    this.mainContent = mainContent;
    this.pbLoading = pbLoading;
    this.rvCourses = rvCourses;
    this.rvSkills = rvSkills;
    this.rvUgc = rvUgc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_public_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // Example: if ib_back, ll_container and ll_page_container exist but pb_loading does not, the
    // block breaks with id set to R.id.pb_loading and the RecyclerView lookups never run.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_container;
      NestedScrollView llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = rootView.findViewById(id);
      if (llPageContainer == null) {
        break missingId;
      }

      // Uses the root instead of a lookup. The cast throws ClassCastException for a
      // non-LinearLayout root, but only after the first three ids were found.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_courses;
      RecyclerView rvCourses = rootView.findViewById(id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.rv_skills;
      RecyclerView rvSkills = rootView.findViewById(id);
      if (rvSkills == null) {
        break missingId;
      }

      id = R.id.rv_ugc;
      RecyclerView rvUgc = rootView.findViewById(id);
      if (rvUgc == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentPublicProfileBinding((LinearLayout) rootView, ibBack, llContainer,
          llPageContainer, mainContent, pbLoading, rvCourses, rvSkills, rvUgc);
    }
    // The message names the missing view by resource name, e.g. "zenlabex.com:id/pb_loading".
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing view as NullPointerException, which callers must catch to handle a
    // mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
