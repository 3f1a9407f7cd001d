/*
 * Holds direct references to the views of the my lessons layout: an AVLoadingIndicatorView and two
 * RecyclerViews. Both inflate overloads hand the inflated tree to bind, which searches for the
 * three views in order and throws a NullPointerException naming the first missing id. The root is
 * cast to RelativeLayout.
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

public final class FragmentMyLessonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  private FragmentMyLessonsBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.avi = avi;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLessonsBinding bind(@NonNull View rootView) {
    int id;
    // With avi and recycler_view found but recycler_view2 missing, id holds recycler_view2 when
    // the break runs, so the message names it.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups succeed.
      return new FragmentMyLessonsBinding((RelativeLayout) rootView, avi, recyclerView,
          recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
