/*
 * Bundles the root and three text views of a layout_rv_item_notification_message row, with the
 * root also exposed as linear. Both inflate overloads build the tree and forward it to bind. bind
 * casts the root first, then resolves tv_body, tv_date and tv_title in that order, and constructs
 * the object only when all three exist.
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
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;

public final class LayoutRvItemNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as getRoot(); bind assigns the root to it directly.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextViewBold tvTitle;

  private LayoutRvItemNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull TextView tvBody, @NonNull TextView tvDate,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout parameters from parent without attaching; the optional addView
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_rv_item_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemNotificationMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of another type throws ClassCastException, even
      // when text views are also missing.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.tv_body;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_title must be a TextViewBold, while tv_body and tv_date are plain TextView; a type
      // mismatch throws ClassCastException, not the missing-id error.
      id = R.id.tv_title;
      TextViewBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutRvItemNotificationMessageBinding((LinearLayout) rootView, linear, tvBody,
          tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
