/*
 * Binds the dialog_get_phone_number layout, exposing two ButtonBold buttons, two custom EditText
 * fields, two LinearLayout containers and two TextInputLayouts under a LinearLayout root. Callers
 * either use inflate to build the tree or call bind on an existing root. bind resolves the eight
 * views in declaration order and constructs the binding only when every one is found. All fields
 * are final, so a binding keeps the same views for its whole lifetime, and a new view tree needs a
 * new inflate or bind.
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
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogGetPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnSendVerificationCode;

  @NonNull
  public final ButtonBold btnVerifyCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayout llEnterPhoneNumber;

  @NonNull
  public final LinearLayout llEnterVerifyCode;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout tilVerificationCode;

  private DialogGetPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnSendVerificationCode, @NonNull ButtonBold btnVerifyCode,
      @NonNull EditText etPhoneNumber, @NonNull EditText etVerificationCode,
      @NonNull LinearLayout llEnterPhoneNumber, @NonNull LinearLayout llEnterVerifyCode,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout tilVerificationCode) {
    this.rootView = rootView;
    this.btnSendVerificationCode = btnSendVerificationCode;
    this.btnVerifyCode = btnVerifyCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.llEnterPhoneNumber = llEnterPhoneNumber;
    this.llEnterVerifyCode = llEnterVerifyCode;
    this.textInputLayout = textInputLayout;
    this.tilVerificationCode = tilVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only provides layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_get_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPhoneNumberBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    // The eight lookups run in the order below, and the first null leaves the block with id
    // pointing at that view. For example, a layout lacking et_verification_code fails on the
    // fourth lookup with its name in the message, and the four views after it are never searched.
    missingId: {
      id = R.id.btn_send_verification_code;
      // findViewById is generic, so a view of a different class under this id throws
      // ClassCastException on assignment instead of being treated as missing.
      ButtonBold btnSendVerificationCode = rootView.findViewById(id);
      if (btnSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_verify_code;
      ButtonBold btnVerifyCode = rootView.findViewById(id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_enter_phone_number;
      LinearLayout llEnterPhoneNumber = rootView.findViewById(id);
      if (llEnterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_enter_verify_code;
      LinearLayout llEnterVerifyCode = rootView.findViewById(id);
      if (llEnterVerifyCode == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      // TextInputLayout comes from the Material Components library, so the layout must use that
      // class, or a subclass of it, for text_input_layout.
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.til_verification_code;
      TextInputLayout tilVerificationCode = rootView.findViewById(id);
      if (tilVerificationCode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and that same root is what getRoot later returns.
      return new DialogGetPhoneNumberBinding((LinearLayout) rootView, btnSendVerificationCode,
          btnVerifyCode, etPhoneNumber, etVerificationCode, llEnterPhoneNumber, llEnterVerifyCode,
          textInputLayout, tilVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
