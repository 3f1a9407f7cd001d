/*
 * Binds the rv_item_simple_key_value layout's LinearLayout root and its two required children,
 * iv_bullet and tv_value, to final fields. The inflate overloads create the root and call bind,
 * which looks up both ids and throws if either is missing.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;

public final class RvItemSimpleKeyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBullet;

  @NonNull
  public final TextView tvValue;

  private RvItemSimpleKeyValueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBullet,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivBullet = ivBullet;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSimpleKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSimpleKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.rv_item_simple_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSimpleKeyValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_bullet is checked first, so if both views are missing, only iv_bullet is named in the
      // exception.
      id = R.id.iv_bullet;
      ImageView ivBullet = rootView.findViewById(id);
      if (ivBullet == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new RvItemSimpleKeyValueBinding((LinearLayout) rootView, ivBullet, tvValue);
    }
    // id holds whichever lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
