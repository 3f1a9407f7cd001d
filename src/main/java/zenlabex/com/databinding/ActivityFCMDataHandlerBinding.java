/*
 * Holds only the ConstraintLayout root of the activity_f_c_m_data_handler layout, since no child
 * view is bound by id. Both inflate overloads end in bind, which rejects null and casts the root.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class ActivityFCMDataHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFCMDataHandlerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFCMDataHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFCMDataHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_f_c_m_data_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFCMDataHandlerBinding bind(@NonNull View rootView) {
    // The only check bind makes; a root of another class than ConstraintLayout fails at the cast
    // instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFCMDataHandlerBinding((ConstraintLayout) rootView);
  }
}
