/*
 * Binds the nav_header_main layout, exposing two custom TextViews, splashText and tvUserPhone,
 * under a LinearLayout root. inflate builds R.layout.nav_header_main and hands the root to bind.
 * bind looks both views up by id in that order and throws a NullPointerException naming the first
 * one absent.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView splashText;

  @NonNull
  public final TextView tvUserPhone;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView splashText,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.splashText = splashText;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is done by hand. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is spelled splashText, unlike the snake-case tv_user_phone, so renaming it in the
      // layout means changing R.id.splashText here too.
      id = R.id.splashText;
      TextView splashText = rootView.findViewById(id);
      if (splashText == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Both lookups have passed at this point. The cast throws ClassCastException unless the
      // layout's root is a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, splashText, tvUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
