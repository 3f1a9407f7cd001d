/*
 * Holds direct references to three required views of the main store layout: a RecyclerView, a
 * ShimmerFrameLayout and a LinearLayout. Both inflate overloads route through bind, which searches
 * for them in order and throws a NullPointerException naming the first missing id. The root itself
 * is cast to RelativeLayout.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentMainStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvOffs;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout sssssss;

  private FragmentMainStoreBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvOffs,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull LinearLayout sssssss) {
    this.rootView = rootView;
    this.rvOffs = rvOffs;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sssssss = sssssss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainStoreBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor, and id then names the view whose lookup
    // returned null. For example, with rv_offs present and shimmer_view_container absent, the
    // message names shimmer_view_container.
    missingId: {
      id = R.id.rv_offs;
      RecyclerView rvOffs = rootView.findViewById(id);
      if (rvOffs == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sssssss;
      LinearLayout sssssss = rootView.findViewById(id);
      if (sssssss == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new FragmentMainStoreBinding((RelativeLayout) rootView, rvOffs, shimmerViewContainer,
          sssssss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
