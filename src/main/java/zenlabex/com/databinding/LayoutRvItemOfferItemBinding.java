/*
 * Wraps a layout_rv_item_offer_item tree, keeping its LinearLayout root and an inner LinearLayout
 * with id sssssss. Both inflate overloads funnel into bind, which requires that inner view and
 * throws if it is absent.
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

public final class LayoutRvItemOfferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sssssss;

  private LayoutRvItemOfferItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sssssss) {
    this.rootView = rootView;
    this.sssssss = sssssss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters; attaching is done by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_item_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemOfferItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sssssss;
      // If this lookup fails, id is still R.id.sssssss, so the exception message names that
      // resource.
      LinearLayout sssssss = rootView.findViewById(id);
      if (sssssss == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing sssssss is reported before a
      // wrong root type would be.
      return new LayoutRvItemOfferItemBinding((LinearLayout) rootView, sssssss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
