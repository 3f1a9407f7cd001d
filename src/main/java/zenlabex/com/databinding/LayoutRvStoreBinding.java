/*
 * Gives typed access to the store row: inflate builds R.layout.layout_rv_store and bind collects
 * its five child views under a LinearLayout root. bind checks the ids in order (no-thumbnail
 * image, thumbnail image, address, telephone, bold title). It throws a NullPointerException naming
 * the first missing one, so any instance it returns has every field non-null.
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
import zenlabex.com.customWidgets.TextViewBold;

public final class LayoutRvStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires both thumbnail image views to exist in the layout; this class neither shows nor
   * hides either of them.
   */
  @NonNull
  public final ImageView ivStoreNoThumbnail;

  @NonNull
  public final ImageView ivStoreThumbnail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTel;

  /**
   * This field is typed as the custom TextViewBold, so the element with id tvb_title must be that
   * class or a subclass. Otherwise the assignment from findViewById throws ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final TextViewBold tvbTitle;

  private LayoutRvStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreNoThumbnail, @NonNull ImageView ivStoreThumbnail,
      @NonNull TextView tvAddress, @NonNull TextView tvTel, @NonNull TextViewBold tvbTitle) {
    this.rootView = rootView;
    this.ivStoreNoThumbnail = ivStoreNoThumbnail;
    this.ivStoreThumbnail = ivStoreThumbnail;
    this.tvAddress = tvAddress;
    this.tvTel = tvTel;
    this.tvbTitle = tvbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent for its layout params but not attached. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_rv_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_store_no_thumbnail;
      ImageView ivStoreNoThumbnail = rootView.findViewById(id);
      if (ivStoreNoThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_store_thumbnail;
      ImageView ivStoreThumbnail = rootView.findViewById(id);
      if (ivStoreThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TextViewBold tvbTitle = rootView.findViewById(id);
      if (tvbTitle == null) {
        break missingId;
      }

      return new LayoutRvStoreBinding((LinearLayout) rootView, ivStoreNoThumbnail, ivStoreThumbnail,
          tvAddress, tvTel, tvbTitle);
    }
    // This line is reached only by a break, with id holding the first absent view. For example, it
    // is R.id.tv_tel when only the telephone text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
