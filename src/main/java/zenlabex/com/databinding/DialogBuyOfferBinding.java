/*
 * Wraps the buy-offer dialog's layout, a LinearLayout root with no child views exposed, so callers
 * only reach it through getRoot.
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

public final class DialogBuyOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogBuyOfferBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyOfferBinding bind(@NonNull View rootView) {
    // The cast alone would accept null, and getRoot would then return it. This check rejects a
    // null view up front, with an exception naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogBuyOfferBinding((LinearLayout) rootView);
  }
}
