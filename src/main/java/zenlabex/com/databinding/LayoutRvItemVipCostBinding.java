/*
 * Exposes five text views of a layout_rv_item_vip_cost row (tv_off, tv_pre_price, tv_price,
 * tv_title, tvb_days) plus its root, which is also held as linear. Inflation hands the tree to
 * bind. bind casts the root, resolves the five ids in that order and builds the object only if
 * every one is present.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;

public final class LayoutRvItemVipCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to rootView: bind stores the cast root here rather than looking up an id.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextViewBold tvOff;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextViewBold tvbDays;

  private LayoutRvItemVipCostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull TextViewBold tvOff, @NonNull TextView tvPrePrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextViewBold tvbDays) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvOff = tvOff;
    this.tvPrePrice = tvPrePrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvbDays = tvbDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemVipCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemVipCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_rv_item_vip_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemVipCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.tv_off;
      TextViewBold tvOff = rootView.findViewById(id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_pre_price;
      TextView tvPrePrice = rootView.findViewById(id);
      if (tvPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_title must be a plain TextView here, while tv_off and tvb_days must be TextViewBold; a
      // layout that swaps these types throws ClassCastException at the assignment.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; if tv_price and tvb_days are both missing, the break at tv_price
      // comes first, so the message names tv_price.
      id = R.id.tvb_days;
      TextViewBold tvbDays = rootView.findViewById(id);
      if (tvbDays == null) {
        break missingId;
      }

      return new LayoutRvItemVipCostBinding((LinearLayout) rootView, linear, tvOff, tvPrePrice,
          tvPrice, tvTitle, tvbDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
