/*
 * Binds the rv_item_all_direct_message layout, which exposes no child views, only its LinearLayout
 * root. inflate builds R.layout.rv_item_all_direct_message and passes the root to bind. bind does
 * no id lookups and fails only on a null or non-LinearLayout root.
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

public final class RvItemAllDirectMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RvItemAllDirectMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAllDirectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAllDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.rv_item_all_direct_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAllDirectMessageBinding bind(@NonNull View rootView) {
    // The null check on the root is explicit, giving a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new RvItemAllDirectMessageBinding((LinearLayout) rootView);
  }
}
