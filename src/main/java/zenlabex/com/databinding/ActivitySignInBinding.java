/*
 * Holds typed references to the sign-in screen's views: the phone and code fields, the send, check
 * and resend buttons, the Google sign-up button, the privacy checkbox and text, and the two
 * LinearLayout sections. Callers get an instance from inflate, which builds the layout and hands
 * it to bind, or from bind directly on a view tree that already exists. bind resolves every field
 * once, up front, so later code reads the public fields with no lookups or null checks. When a
 * view can't be found, bind throws an exception naming the first one that is missing.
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
import zenlabex.com.customWidgets.Button;
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.CheckBox;
import zenlabex.com.customWidgets.EditText;
import zenlabex.com.customWidgets.TextView;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnCheckVerificationCode;

  @NonNull
  public final Button btnResendVerificationCode;

  @NonNull
  public final ButtonBold btnSendVerificationCode;

  @NonNull
  public final Button btnSignUpWithGmail;

  @NonNull
  public final CheckBox cbAcceptPrivacy;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull ButtonBold btnCheckVerificationCode, @NonNull Button btnResendVerificationCode, @NonNull ButtonBold btnSendVerificationCode, @NonNull Button btnSignUpWithGmail, @NonNull CheckBox cbAcceptPrivacy, @NonNull EditText etPhoneNumber, @NonNull EditText etVerifyCode, @NonNull LinearLayout llSignIn, @NonNull LinearLayout llVerifyCode, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnCheckVerificationCode = btnCheckVerificationCode;
    this.btnResendVerificationCode = btnResendVerificationCode;
    this.btnSendVerificationCode = btnSendVerificationCode;
    this.btnSignUpWithGmail = btnSignUpWithGmail;
    this.cbAcceptPrivacy = cbAcceptPrivacy;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.llSignIn = llSignIn;
    this.llVerifyCode = llVerifyCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout parameters are not built against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters for
    // the root. When attaching is asked for, the explicit addView below does it, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out on a null leaves id naming
    // the view that was absent. The code after this block turns that id into a resource name for
    // the message. Lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.btn_check_verification_code;
      ButtonBold btnCheckVerificationCode = rootView.findViewById(id);
      if (btnCheckVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_resend_verification_code;
      Button btnResendVerificationCode = rootView.findViewById(id);
      if (btnResendVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_send_verification_code;
      ButtonBold btnSendVerificationCode = rootView.findViewById(id);
      if (btnSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_with_gmail;
      Button btnSignUpWithGmail = rootView.findViewById(id);
      if (btnSignUpWithGmail == null) {
        break missingId;
      }

      id = R.id.cb_accept_privacy;
      CheckBox cbAcceptPrivacy = rootView.findViewById(id);
      if (cbAcceptPrivacy == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = rootView.findViewById(id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = rootView.findViewById(id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ActivitySignInBinding((LinearLayout) rootView, btnCheckVerificationCode, btnResendVerificationCode, btnSendVerificationCode, btnSignUpWithGmail, cbAcceptPrivacy, etPhoneNumber, etVerifyCode, llSignIn, llVerifyCode, tvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
