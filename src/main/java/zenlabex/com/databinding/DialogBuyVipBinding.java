/*
 * Gives the VIP purchase dialog's code the RecyclerView rvVipCosts under a LinearLayout root.
 * inflate builds the dialog layout and calls bind. bind finds the RecyclerView, or throws a
 * NullPointerException carrying its resource name when the layout lacks it.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class DialogBuyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVipCosts;

  private DialogBuyVipBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVipCosts) {
    this.rootView = rootView;
    this.rvVipCosts = rvVipCosts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, id always holds rv_vip_costs when the break is taken.
      id = R.id.rv_vip_costs;
      RecyclerView rvVipCosts = rootView.findViewById(id);
      if (rvVipCosts == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new DialogBuyVipBinding((LinearLayout) rootView, rvVipCosts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
