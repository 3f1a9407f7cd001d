/*
 * Binds the slider_items layout, a LinearLayout root with an image and a title, to typed fields.
 * Both inflate overloads end in bind. bind looks up the image first and then the title, and throws
 * with the resource name of the first one missing.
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
import zenlabex.com.customWidgets.TextViewBold;

public final class SliderItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAutoImageSlider;

  @NonNull
  public final TextViewBold tvSliderItemTitle;

  private SliderItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAutoImageSlider,
      @NonNull TextViewBold tvSliderItemTitle) {
    this.rootView = rootView;
    this.ivAutoImageSlider = ivAutoImageSlider;
    this.tvSliderItemTitle = tvSliderItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is added to it separately. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.slider_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderItemsBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so the error path below reports the view that was not
    // found, e.g. tv_slider_item_title when only the image exists.
    int id;
    missingId: {
      id = R.id.iv_auto_image_slider;
      ImageView ivAutoImageSlider = rootView.findViewById(id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      id = R.id.tv_slider_item_title;
      TextViewBold tvSliderItemTitle = rootView.findViewById(id);
      if (tvSliderItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new SliderItemsBinding((LinearLayout) rootView, ivAutoImageSlider, tvSliderItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
