/*
 * Gives the after-video dialog's code its yes and no buttons, its comment field and send button,
 * and the three LinearLayout sections llQuestion, llEnterComment and llShareCourse, all under a
 * LinearLayout root. inflate builds the dialog layout and hands the result to bind. bind resolves
 * all seven child views in a fixed order and builds the binding only when every one is found. Code
 * holding the binding can then switch sections and read the comment field through the public
 * fields, with no further lookups.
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
import zenlabex.com.customWidgets.EditText;

public final class DialogAfterVideoFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final ButtonBold btnSendComment;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llEnterComment;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llShareCourse;

  private DialogAfterVideoFinishedBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo, @NonNull ButtonBold btnSendComment, @NonNull Button btnYes, @NonNull EditText etComment, @NonNull LinearLayout llEnterComment, @NonNull LinearLayout llQuestion, @NonNull LinearLayout llShareCourse) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnSendComment = btnSendComment;
    this.btnYes = btnYes;
    this.etComment = etComment;
    this.llEnterComment = llEnterComment;
    this.llQuestion = llQuestion;
    this.llShareCourse = llShareCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAfterVideoFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfterVideoFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the explicit addView
    // attaches the root, which requires a non-null parent. With the one-argument inflate, parent
    // is null and the root gets no container layout parameters.
    View root = inflater.inflate(R.layout.dialog_after_video_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAfterVideoFinishedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: btn_no, btn_send_comment, btn_yes, et_comment, ll_enter_comment,
    // ll_question, ll_share_course. If, say, et_comment is missing, the last three are never
    // searched and the exception names et_comment.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_send_comment;
      ButtonBold btnSendComment = rootView.findViewById(id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_enter_comment;
      LinearLayout llEnterComment = rootView.findViewById(id);
      if (llEnterComment == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_share_course;
      LinearLayout llShareCourse = rootView.findViewById(id);
      if (llShareCourse == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout. bind on any other view type fails
      // here, even when all the children were found.
      return new DialogAfterVideoFinishedBinding((LinearLayout) rootView, btnNo, btnSendComment, btnYes, etComment, llEnterComment, llQuestion, llShareCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
