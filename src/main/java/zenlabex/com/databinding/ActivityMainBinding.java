/*
 * Binds the activity_main layout, which has a LinearLayout root, to a bottom navigation bar, a
 * fragment container, a search button, a basket area and its item-count text. inflate builds the
 * view tree and bind looks up each child by id in a fixed order. A caller gets either a binding
 * with every field set or a NullPointerException that names the first missing id.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; the final cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationViewEx bottomNavigation;

  /**
   * A FrameLayout looked up by id, not the root, so it must exist as a descendant or the root
   * itself.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final RelativeLayout rlBasket;

  /**
   * A customWidgets TextView, so a platform TextView with this id fails with ClassCastException
   * when it is assigned.
   */
  @NonNull
  public final TextView tvBasketItemsCount;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx bottomNavigation, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageButton ibSearch, @NonNull RelativeLayout rlBasket,
      @NonNull TextView tvBasketItemsCount) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.ibSearch = ibSearch;
    this.rlBasket = rlBasket;
    this.tvBasketItemsCount = tvBasketItemsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterward keeps the parent's layout parameters while still
    // returning the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first, so a layout that lacks every id reports bottom_navigation.
      id = R.id.bottom_navigation;
      BottomNavigationViewEx bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ib_search;
      ImageButton ibSearch = rootView.findViewById(id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.rl_basket;
      RelativeLayout rlBasket = rootView.findViewById(id);
      if (rlBasket == null) {
        break missingId;
      }

      id = R.id.tv_basket_items_count;
      TextView tvBasketItemsCount = rootView.findViewById(id);
      if (tvBasketItemsCount == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigation, fragmentContainer,
          ibSearch, rlBasket, tvBasketItemsCount);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
