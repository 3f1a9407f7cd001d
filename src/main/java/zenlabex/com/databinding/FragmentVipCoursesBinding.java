/*
 * Maps the fragment_vip_courses layout to final fields: three LinearLayouts, a ProgressBar, a
 * RelativeLayout, three RecyclerViews, a custom spinner and a custom text view. inflate creates
 * the tree and passes its root to bind. bind checks the children one by one in a fixed order and
 * throws on the first one absent, so a returned binding holds only non-null views. The root
 * LinearLayout can be reached only through getRoot.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.CustomSpinner;
import zenlabex.com.customWidgets.TextView;

public final class FragmentVipCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBuyVip;

  @NonNull
  public final LinearLayout llBuyVipBtn;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlBasket;

  @NonNull
  public final RecyclerView rvPremiumCategories;

  @NonNull
  public final RecyclerView rvVipCosts;

  @NonNull
  public final RecyclerView rvVipCourses;

  /**
   * Typed as the project's CustomSpinner, so sp_vip_categories must be declared with that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSpinner spVipCategories;

  /**
   * This is customWidgets.TextView, not android.widget.TextView. A plain TextView under
   * tv_basket_items_count fails the cast in bind.
   */
  @NonNull
  public final TextView tvBasketItemsCount;

  private FragmentVipCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBuyVip, @NonNull LinearLayout llBuyVipBtn,
      @NonNull LinearLayout llCategories, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlBasket, @NonNull RecyclerView rvPremiumCategories,
      @NonNull RecyclerView rvVipCosts, @NonNull RecyclerView rvVipCourses,
      @NonNull CustomSpinner spVipCategories, @NonNull TextView tvBasketItemsCount) {
    this.rootView = rootView;
    this.llBuyVip = llBuyVip;
    this.llBuyVipBtn = llBuyVipBtn;
    this.llCategories = llCategories;
    this.pbLoading = pbLoading;
    this.rlBasket = rlBasket;
    this.rvPremiumCategories = rvPremiumCategories;
    this.rvVipCosts = rvVipCosts;
    this.rvVipCourses = rvVipCourses;
    this.spVipCategories = spVipCategories;
    this.tvBasketItemsCount = tvBasketItemsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because an attaching inflate returns the parent rather than
    // the new root. The manual addView below keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.fragment_vip_courses, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipCoursesBinding bind(@NonNull View rootView) {
    // Every lookup sets id before it runs, so the value left on a break names the failing view.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several views are missing. Only the first
      // one reached appears in the error.
      id = R.id.ll_buy_vip;
      LinearLayout llBuyVip = rootView.findViewById(id);
      if (llBuyVip == null) {
        break missingId;
      }

      id = R.id.ll_buy_vip_btn;
      LinearLayout llBuyVipBtn = rootView.findViewById(id);
      if (llBuyVipBtn == null) {
        break missingId;
      }

      id = R.id.ll_categories;
      LinearLayout llCategories = rootView.findViewById(id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_basket;
      RelativeLayout rlBasket = rootView.findViewById(id);
      if (rlBasket == null) {
        break missingId;
      }

      id = R.id.rv_premium_categories;
      RecyclerView rvPremiumCategories = rootView.findViewById(id);
      if (rvPremiumCategories == null) {
        break missingId;
      }

      id = R.id.rv_vip_costs;
      RecyclerView rvVipCosts = rootView.findViewById(id);
      if (rvVipCosts == null) {
        break missingId;
      }

      id = R.id.rv_vip_courses;
      RecyclerView rvVipCourses = rootView.findViewById(id);
      if (rvVipCourses == null) {
        break missingId;
      }

      id = R.id.sp_vip_categories;
      CustomSpinner spVipCategories = rootView.findViewById(id);
      if (spVipCategories == null) {
        break missingId;
      }

      id = R.id.tv_basket_items_count;
      TextView tvBasketItemsCount = rootView.findViewById(id);
      if (tvBasketItemsCount == null) {
        break missingId;
      }

      // Unlike some other screens, the root is not exposed as a field. The cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentVipCoursesBinding((LinearLayout) rootView, llBuyVip, llBuyVipBtn,
          llCategories, pbLoading, rlBasket, rvPremiumCategories, rvVipCosts, rvVipCourses,
          spVipCategories, tvBasketItemsCount);
    }
    // Example: if both rv_vip_costs and tv_basket_items_count are absent, the block breaks at
    // rv_vip_costs, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
