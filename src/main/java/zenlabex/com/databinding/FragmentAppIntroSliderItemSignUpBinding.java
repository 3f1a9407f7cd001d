/*
 * Binds the fragment_app_intro_slider_item_sign_up layout: a RelativeLayout root holding two
 * buttons, an image, a LinearLayout and two text views. inflate loads the layout and passes the
 * root to bind. bind looks up six ids in order, stops at the first one that is missing, and
 * otherwise passes every view to the private constructor. The resulting holder exposes each view
 * as a final field and the root through getRoot.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.Button;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;

public final class FragmentAppIntroSliderItemSignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginWithGmail;

  @NonNull
  public final Button btnSignUpWithPhone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llLoginWithGmail;

  @NonNull
  public final TextViewBold textView;

  @NonNull
  public final TextView textView2;

  private FragmentAppIntroSliderItemSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoginWithGmail, @NonNull Button btnSignUpWithPhone,
      @NonNull ImageView imageView, @NonNull LinearLayout llLoginWithGmail,
      @NonNull TextViewBold textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnLoginWithGmail = btnLoginWithGmail;
    this.btnSignUpWithPhone = btnSignUpWithPhone;
    this.imageView = imageView;
    this.llLoginWithGmail = llLoginWithGmail;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppIntroSliderItemSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppIntroSliderItemSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so it returns the layout root. The
    // branch below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_intro_slider_item_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppIntroSliderItemSignUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each id is stored before its lookup so that a break reports the exact view that was absent.
    // For example, if both buttons are found but ll_login_with_gmail is not, the message names
    // R.id.ll_login_with_gmail.
    missingId: {
      id = R.id.btn_login_with_gmail;
      Button btnLoginWithGmail = rootView.findViewById(id);
      if (btnLoginWithGmail == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_with_phone;
      Button btnSignUpWithPhone = rootView.findViewById(id);
      if (btnSignUpWithPhone == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This LinearLayout has its own id, separate from the button found above, and both must be
      // present for binding to succeed.
      id = R.id.ll_login_with_gmail;
      LinearLayout llLoginWithGmail = rootView.findViewById(id);
      if (llLoginWithGmail == null) {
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

      // Reaching this line means all six lookups returned non-null. The cast then requires the
      // root to be a RelativeLayout, or it throws ClassCastException.
      return new FragmentAppIntroSliderItemSignUpBinding((RelativeLayout) rootView,
          btnLoginWithGmail, btnSignUpWithPhone, imageView, llLoginWithGmail, textView, textView2);
    }
    // The numeric id is resolved to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
