/*
 * Binds the fragment_category_fregment layout, whose RelativeLayout root contains a loading
 * indicator and a RecyclerView. inflate loads the layout and hands its root to bind. bind finds
 * both views by id, in that order, before building the holder, and throws naming the first one it
 * cannot find.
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

public final class FragmentCategoryFregmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RecyclerView recyclerSearch;

  private FragmentCategoryFregmentBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentCategoryFregmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryFregmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately below, so the
    // inflated root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_category_fregment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryFregmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // avi is checked first: if it is absent, recycler_search is never searched, and the message
    // names avi even when both are missing.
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

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new FragmentCategoryFregmentBinding((RelativeLayout) rootView, avi, recyclerSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
