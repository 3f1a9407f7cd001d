/*
 * Holds typed references to the views of the onboarding answer row so callers need no lookups of
 * their own. Callers either call inflate, which builds R.layout.layout_rv_on_boarding_answer_item
 * and passes its root to bind, or call bind on an existing root. bind looks up eight child views
 * by id in a fixed order and throws on the first one that is absent, so any instance it returns
 * has every field set. The layout's root must be a LinearLayout, because bind casts it.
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

public final class LayoutRvOnBoardingAnswerItemBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; it is the same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The active and deactive views come in matching pairs: image, container, address container and
   * address text. The layout holds both states, and this class does not choose which one shows.
   */
  @NonNull
  public final ImageView imgActive;

  @NonNull
  public final ImageView imgDeactive;

  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llActiveAddress;

  @NonNull
  public final LinearLayout llDeactive;

  @NonNull
  public final LinearLayout llDeactiveAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDeactive;

  private LayoutRvOnBoardingAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActive, @NonNull ImageView imgDeactive, @NonNull LinearLayout llActive,
      @NonNull LinearLayout llActiveAddress, @NonNull LinearLayout llDeactive,
      @NonNull LinearLayout llDeactiveAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDeactive) {
    this.rootView = rootView;
    this.imgActive = imgActive;
    this.imgDeactive = imgDeactive;
    this.llActive = llActive;
    this.llActiveAddress = llActiveAddress;
    this.llDeactive = llDeactive;
    this.llDeactiveAddress = llDeactiveAddress;
    this.tvAddress = tvAddress;
    this.tvAddressDeactive = tvAddressDeactive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvOnBoardingAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not turned into layout params
    // until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvOnBoardingAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachment stays false. Adding by hand
    // below means the row itself, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.layout_rv_on_boarding_answer_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvOnBoardingAnswerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so on a break id names the missing view. For
    // example, if img_deactive is absent, id is R.id.img_deactive when the block exits.
    missingId: {
      id = R.id.img_active;
      ImageView imgActive = rootView.findViewById(id);
      if (imgActive == null) {
        break missingId;
      }

      id = R.id.img_deactive;
      ImageView imgDeactive = rootView.findViewById(id);
      if (imgDeactive == null) {
        break missingId;
      }

      id = R.id.ll_active;
      LinearLayout llActive = rootView.findViewById(id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.ll_active_address;
      LinearLayout llActiveAddress = rootView.findViewById(id);
      if (llActiveAddress == null) {
        break missingId;
      }

      id = R.id.ll_deactive;
      LinearLayout llDeactive = rootView.findViewById(id);
      if (llDeactive == null) {
        break missingId;
      }

      id = R.id.ll_deactive_address;
      LinearLayout llDeactiveAddress = rootView.findViewById(id);
      if (llDeactiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_deactive;
      TextView tvAddressDeactive = rootView.findViewById(id);
      if (tvAddressDeactive == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutRvOnBoardingAnswerItemBinding((LinearLayout) rootView, imgActive, imgDeactive,
          llActive, llActiveAddress, llDeactive, llDeactiveAddress, tvAddress, tvAddressDeactive);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
