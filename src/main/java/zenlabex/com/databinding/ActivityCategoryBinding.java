/*
 * Binds the activity_category layout, whose root is a RelativeLayout, to its
 * AVLoadingIndicatorView and its RecyclerView. inflate builds the tree, bind finds each child by
 * ID, and the private constructor stores them in final fields.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RecyclerView recyclerSearch;

  private ActivityCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RecyclerView recyclerSearch) {
    this.rootView = rootView;
    this.avi = avi;
    this.recyclerSearch = recyclerSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = rootView.findViewById(id);
      if (recyclerSearch == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast needs a RelativeLayout root; a root of
      // any other type fails here with ClassCastException.
      return new ActivityCategoryBinding((RelativeLayout) rootView, avi, recyclerSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
