/*
 * Binds the dialog_not_ok_consult layout, exposing a ButtonBold send button and a custom EditText
 * for a feedback comment under a LinearLayout root. The one-argument inflate delegates with no
 * parent, so the root gets no parent layout params. bind then resolves btn_send_comment before
 * et_feedback_comment and throws, naming whichever is missing first.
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

public final class DialogNotOkConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnSendComment;

  @NonNull
  public final EditText etFeedbackComment;

  private DialogNotOkConsultBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnSendComment, @NonNull EditText etFeedbackComment) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.etFeedbackComment = etFeedbackComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotOkConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotOkConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true with a null parent fails at addView, so a parent must be given
    // whenever attaching is requested.
    View root = inflater.inflate(R.layout.dialog_not_ok_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotOkConsultBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_send_comment;
      ButtonBold btnSendComment = rootView.findViewById(id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.et_feedback_comment;
      EditText etFeedbackComment = rootView.findViewById(id);
      if (etFeedbackComment == null) {
        break missingId;
      }

      // Only reached when both views were found, so neither field is ever null; the root must be a
      // LinearLayout for the cast.
      return new DialogNotOkConsultBinding((LinearLayout) rootView, btnSendComment,
          etFeedbackComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
