/*
 * Holds typed references to the confirm dialog layout: a RelativeLayout root with confirm and
 * dismiss buttons and a message text. Both inflate overloads build the layout and pass it to bind.
 * bind finds each child by id and throws on the first one missing, so every field of a returned
 * binding is set.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.Button;
import zenlabex.com.customWidgets.TextView;

public final class DialogConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button and TextView here are the app's customWidgets classes, not the platform widgets.
   */
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final TextView errorTv;

  private DialogConfirmLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmBtn, @NonNull Button dismissBtn, @NonNull TextView errorTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.dismissBtn = dismissBtn;
    this.errorTv = errorTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params. When attachToParent is true, parent must
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being tried, so the exception can name the first child that was not found.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      Button dismissBtn = rootView.findViewById(id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new DialogConfirmLayoutBinding((RelativeLayout) rootView, confirmBtn, dismissBtn,
          errorTv);
    }
    // getResourceName gives the readable package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
