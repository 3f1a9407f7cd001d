/*
 * Wraps the fragment_catch_money layout, whose root is a FrameLayout, without binding any child
 * views. inflate loads the layout, and bind only checks and casts the root.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class FragmentCatchMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCatchMoneyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatchMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatchMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catch_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatchMoneyBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here with the
    // message "rootView". Without this check, the null would pass through the cast and be stored
    // as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCatchMoneyBinding((FrameLayout) rootView);
  }
}
