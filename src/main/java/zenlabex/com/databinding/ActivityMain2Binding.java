/*
 * Binds the activity_main2 layout, which has a LinearLayout root, to a bottom navigation bar, an
 * image and a container. inflate builds the tree and hands it to bind, which looks the three
 * children up in order. It returns a complete binding or throws with the name of the first missing
 * id. The navigation bar is a BottomNavigationViewEx from an external library.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public final class ActivityMain2Binding implements ViewBinding {
  /**
   * The root is stored privately and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bottomNavigation;

  @NonNull
  public final ImageView ivUpdateArrow;

  @NonNull
  public final LinearLayout llOpenStore;

  private ActivityMain2Binding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx bottomNavigation, @NonNull ImageView ivUpdateArrow,
      @NonNull LinearLayout llOpenStore) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.ivUpdateArrow = ivUpdateArrow;
    this.llOpenStore = llOpenStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here; the branch below attaches it, and that branch dereferences
    // parent, so it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      // The result must really be a BottomNavigationViewEx; a plain navigation view with this id
      // throws ClassCastException on assignment.
      BottomNavigationViewEx bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.iv_update_arrow;
      ImageView ivUpdateArrow = rootView.findViewById(id);
      if (ivUpdateArrow == null) {
        break missingId;
      }

      id = R.id.ll_open_store;
      LinearLayout llOpenStore = rootView.findViewById(id);
      if (llOpenStore == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root of the wrong type is detected only once
      // every child has been found.
      return new ActivityMain2Binding((LinearLayout) rootView, bottomNavigation, ivUpdateArrow,
          llOpenStore);
    }
    // Builds the message from the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
