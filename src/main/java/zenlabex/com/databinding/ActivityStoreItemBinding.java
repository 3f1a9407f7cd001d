/*
 * Gives a store entry's code the entry's two LinearLayout sections, one for buying and one for
 * opening the store page, found under a LinearLayout root. inflate builds that layout and calls
 * bind. bind resolves both sections before building the binding, so the constructor only ever
 * receives views that were found.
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

public final class ActivityStoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llGoToStorePage;

  private ActivityStoreItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBuy, @NonNull LinearLayout llGoToStorePage) {
    this.rootView = rootView;
    this.llBuy = llBuy;
    this.llGoToStorePage = llGoToStorePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // If ll_buy is missing, the lookup of ll_go_to_store_page never runs. id keeps the missing id,
    // and the exception message ends with its resource name.
    missingId: {
      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_go_to_store_page;
      LinearLayout llGoToStorePage = rootView.findViewById(id);
      if (llGoToStorePage == null) {
        break missingId;
      }

      return new ActivityStoreItemBinding((LinearLayout) rootView, llBuy, llGoToStorePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
