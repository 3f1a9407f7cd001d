/*
 * Binds the dialog_video layout, whose only bound child is a bold title under id tvb_dialog_title
 * inside a LinearLayout root. inflate builds the tree from the layout, and bind finds the title,
 * throwing with its resource name when it is absent.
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
import zenlabex.com.customWidgets.TextViewBold;

public final class DialogVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewBold tvbDialogTitle;

  private DialogVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewBold tvbDialogTitle) {
    this.rootView = rootView;
    this.tvbDialogTitle = tvbDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvb_dialog_title;
      TextViewBold tvbDialogTitle = rootView.findViewById(id);
      if (tvbDialogTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; getRoot returns this same instance.
      return new DialogVideoBinding((LinearLayout) rootView, tvbDialogTitle);
    }
    // Reached only after the title lookup returned null, so id still holds R.id.tvb_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
