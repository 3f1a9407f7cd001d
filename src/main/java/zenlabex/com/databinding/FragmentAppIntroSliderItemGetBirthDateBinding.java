/*
 * Binds the fragment_app_intro_slider_item_get_birth_date layout, whose RelativeLayout root holds
 * a button, an image and two text views. inflate loads the layout and passes its root to bind.
 * bind checks each required id in turn and only builds the holder once all four views are found;
 * otherwise it throws, naming the first view it could not find.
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
import zenlabex.com.customWidgets.Button;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;

public final class FragmentAppIntroSliderItemGetBirthDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetBirthDate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewBold textView;

  @NonNull
  public final TextView textView2;

  private FragmentAppIntroSliderItemGetBirthDateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetBirthDate, @NonNull ImageView imageView,
      @NonNull TextViewBold textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnGetBirthDate = btnGetBirthDate;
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
  public static FragmentAppIntroSliderItemGetBirthDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppIntroSliderItemGetBirthDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the branch below, so the inflater always returns the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_app_intro_slider_item_get_birth_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppIntroSliderItemGetBirthDateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If btn_get_birth_date is absent, the block exits at once and the remaining three ids are
    // never looked up. The error therefore always concerns the earliest missing view in this
    // order.
    missingId: {
      id = R.id.btn_get_birth_date;
      Button btnGetBirthDate = rootView.findViewById(id);
      if (btnGetBirthDate == null) {
        break missingId;
      }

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

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException.
      return new FragmentAppIntroSliderItemGetBirthDateBinding((RelativeLayout) rootView,
          btnGetBirthDate, imageView, textView, textView2);
    }
    // concat appends the resolved resource name to the fixed prefix, so the message ends with the
    // package-qualified id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
