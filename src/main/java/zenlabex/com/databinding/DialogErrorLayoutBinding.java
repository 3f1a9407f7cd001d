/*
 * Holds typed references to the error dialog layout: a RelativeLayout root with dismiss and retry
 * buttons, a message text and a bold title. Both inflate overloads build the layout and pass it to
 * bind. bind looks up each child by id in order and throws naming the first missing one, so every
 * field of a returned binding is set.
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
import zenlabex.com.customWidgets.TextViewBold;

public final class DialogErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final Button retryBtn;

  /**
   * The title uses the app's TextViewBold widget, while the message uses its plain customWidgets
   * TextView.
   */
  @NonNull
  public final TextViewBold titleTv;

  private DialogErrorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button dismissBtn,
      @NonNull TextView errorTv, @NonNull Button retryBtn, @NonNull TextViewBold titleTv) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.errorTv = errorTv;
    this.retryBtn = retryBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is added to by hand afterward, so it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the failure message names the view that was missing.
    int id;
    missingId: {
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

      id = R.id.retryBtn;
      Button retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextViewBold titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new DialogErrorLayoutBinding((RelativeLayout) rootView, dismissBtn, errorTv, retryBtn,
          titleTv);
    }
    // Turns the numeric id into its package:type/name form before the NullPointerException is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
