/*
 * Binds the activity_login layout, whose root is a RelativeLayout, to its two buttons, image,
 * container and two text views. The inflate overloads build the tree from the layout resource and
 * pass it to bind, which looks up each child in turn. Either every field is set, or a
 * NullPointerException names the first id that was not found. The buttons and text views use the
 * app's own widget classes from customWidgets rather than the platform ones.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout, so bind's final cast must match the layout's
   * actual root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginWithGmail;

  @NonNull
  public final Button btnSignUpWithPhone;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llLoginWithGmail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextViewBold tvTitle;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoginWithGmail, @NonNull Button btnSignUpWithPhone,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llLoginWithGmail,
      @NonNull TextView tvSubTitle, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.btnLoginWithGmail = btnLoginWithGmail;
    this.btnSignUpWithPhone = btnSignUpWithPhone;
    this.ivThumb = ivThumb;
    this.llLoginWithGmail = llLoginWithGmail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_login_with_gmail;
      // The lookup result is cast to the customWidgets Button on assignment, so a platform Button
      // with this id throws ClassCastException rather than reporting a missing view.
      Button btnLoginWithGmail = rootView.findViewById(id);
      if (btnLoginWithGmail == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_with_phone;
      Button btnSignUpWithPhone = rootView.findViewById(id);
      if (btnSignUpWithPhone == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // Checked after the two buttons and the image, so a layout missing both this container and
      // tv_title reports ll_login_with_gmail.
      id = R.id.ll_login_with_gmail;
      LinearLayout llLoginWithGmail = rootView.findViewById(id);
      if (llLoginWithGmail == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLoginWithGmail,
          btnSignUpWithPhone, ivThumb, llLoginWithGmail, tvSubTitle, tvTitle);
    }
    // getResourceName resolves the id held at the moment of the break, which is always the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
