/*
 * Binds the fragment_premium_intro_slider_item layout, whose root is a RelativeLayout, to one
 * ImageView and two text views. inflate creates the root and hands it to bind. bind finds all
 * three ids and builds the binding, or throws naming the first id it could not find.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;

public final class FragmentPremiumIntroSliderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewBold textView;

  @NonNull
  public final TextView textView2;

  private FragmentPremiumIntroSliderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextViewBold textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumIntroSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root; with attachToParent true
   * the root is added to parent by hand, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentPremiumIntroSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_intro_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumIntroSliderItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // Lookups run imageView, textView, textView2. For a layout lacking only textView2, the first
    // two succeed and id is left at R.id.textView2 for the message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextViewBold textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, so a root of another type throws
      // ClassCastException after all three children are found.
      return new FragmentPremiumIntroSliderItemBinding((RelativeLayout) rootView, imageView,
          textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
