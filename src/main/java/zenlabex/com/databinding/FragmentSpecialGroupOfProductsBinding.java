/*
 * Maps the views of the fragment_special_group_of_products layout to typed final fields, so
 * callers can reach them without doing their own lookups. A caller gets an instance in one of two
 * ways: inflate builds the view tree and passes its root to bind, or the caller passes bind a tree
 * it already holds. bind looks up each required child in a fixed order and throws as soon as one
 * is absent, so any binding it returns holds only non-null views. mainContent and getRoot return
 * the same LinearLayout object.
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

public final class FragmentSpecialGroupOfProductsBinding implements ViewBinding {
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

  private FragmentSpecialGroupOfProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBack, @NonNull NestedScrollView llContainer,
      @NonNull LinearLayout llPageContainer, @NonNull LinearLayout mainContent,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvCourses) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llContainer = llContainer;
    this.llPageContainer = llPageContainer;
    this.mainContent = mainContent;
    this.pbLoading = pbLoading;
    this.rvCourses = rvCourses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialGroupOfProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialGroupOfProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attaching stays false
    // here because LayoutInflater returns the parent, not the new root, when it attaches itself.
    // Attaching by hand below keeps the inflated root as the view that bind searches and casts.
    View root = inflater.inflate(R.layout.fragment_special_group_of_products, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialGroupOfProductsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Breaking out of the labeled block leaves it naming the first
    // view that was not found, which the message below reports.
    int id;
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

      // This field is the root itself, not a found child, so it needs no null check. The cast
      // throws ClassCastException if the root is not a LinearLayout.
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

      return new FragmentSpecialGroupOfProductsBinding((LinearLayout) rootView, ibBack, llContainer,
          llPageContainer, mainContent, pbLoading, rvCourses);
    }
    // Example: if every view through pb_loading is found but rv_courses is not, id still holds
    // R.id.rv_courses and the message ends in "id/rv_courses".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
