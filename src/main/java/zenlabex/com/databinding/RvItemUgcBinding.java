/*
 * Binds the rv_item_ugc layout, a LinearLayout root holding a required thumbnail image, to typed
 * fields. The root is exposed twice: through getRoot and through the public linearLayout field.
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

public final class RvItemUgcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemThumb;

  /**
   * Refers to the same object as rootView; bind sets it from the root rather than looking it up by
   * ID.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private RvItemUgcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemThumb,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.ivItemThumb = ivItemThumb;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.rv_item_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemUgcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The thumbnail is the only lookup, so it is the only ID the error path can report.
      id = R.id.iv_item_thumb;
      ImageView ivItemThumb = rootView.findViewById(id);
      if (ivItemThumb == null) {
        break missingId;
      }

      // No lookup is needed since this view is the root. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new RvItemUgcBinding((LinearLayout) rootView, ivItemThumb, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
