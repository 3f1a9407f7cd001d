/*
 * Binds the activity_basket layout to eight typed fields: two image buttons, two linear layouts, a
 * relative layout, a RecyclerView and two text widgets from the app's customWidgets package. The
 * inflate overloads create the view tree and delegate to bind. bind resolves the children in
 * declaration order and either builds an instance holding all of them or throws on the first one
 * absent. getRoot returns the LinearLayout at the top of the tree.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;

public final class ActivityBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibClearCart;

  @NonNull
  public final LinearLayout llBasket;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final RelativeLayout rlSubmitOrder;

  @NonNull
  public final RecyclerView rvBasketCourses;

  @NonNull
  public final TextViewBold tvBasketPrice;

  @NonNull
  public final TextView tvSubmitOrder;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * non-null once an instance exists.
   */
  private ActivityBasketBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibClearCart, @NonNull LinearLayout llBasket,
      @NonNull LinearLayout llTotalPrice, @NonNull RelativeLayout rlSubmitOrder,
      @NonNull RecyclerView rvBasketCourses, @NonNull TextViewBold tvBasketPrice,
      @NonNull TextView tvSubmitOrder) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibClearCart = ibClearCart;
    this.llBasket = llBasket;
    this.llTotalPrice = llTotalPrice;
    this.rlSubmitOrder = rlSubmitOrder;
    this.rvBasketCourses = rvBasketCourses;
    this.tvBasketPrice = tvBasketPrice;
    this.tvSubmitOrder = tvSubmitOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of the labeled block with id still holding the ID just tried;
    // success returns from inside the block, so falling past it is the only route to the exception
    // below.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_clear_cart;
      ImageButton ibClearCart = rootView.findViewById(id);
      if (ibClearCart == null) {
        break missingId;
      }

      id = R.id.ll_basket;
      LinearLayout llBasket = rootView.findViewById(id);
      if (llBasket == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayout llTotalPrice = rootView.findViewById(id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.rl_submit_order;
      RelativeLayout rlSubmitOrder = rootView.findViewById(id);
      if (rlSubmitOrder == null) {
        break missingId;
      }

      id = R.id.rv_basket_courses;
      RecyclerView rvBasketCourses = rootView.findViewById(id);
      if (rvBasketCourses == null) {
        break missingId;
      }

      id = R.id.tv_basket_price;
      TextViewBold tvBasketPrice = rootView.findViewById(id);
      if (tvBasketPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = rootView.findViewById(id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      // The arguments follow the constructor order. Swapping llBasket and llTotalPrice, or ibBack
      // and ibClearCart, would still compile because each pair shares a type, but it would bind
      // the wrong views.
      return new ActivityBasketBinding((LinearLayout) rootView, ibBack, ibClearCart, llBasket,
          llTotalPrice, rlSubmitOrder, rvBasketCourses, tvBasketPrice, tvSubmitOrder);
    }
    // The resources come from the root view, so the name is resolved against the resources of that
    // view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
