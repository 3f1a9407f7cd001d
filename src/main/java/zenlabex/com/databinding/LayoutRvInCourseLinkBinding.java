/*
 * Gives typed access to a layout_rv_in_course_link row: its LinearLayout root, exposed both
 * through getRoot() and as llLinkItem, and the tv_link_title bold text view. Inflating and binding
 * an existing view both end in bind, which looks up only tv_link_title.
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

public final class LayoutRvInCourseLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout llLinkItem;

  @NonNull
  public final TextViewBold tvLinkTitle;

  private LayoutRvInCourseLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLinkItem, @NonNull TextViewBold tvLinkTitle) {
    this.rootView = rootView;
    this.llLinkItem = llLinkItem;
    this.tvLinkTitle = tvLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvInCourseLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvInCourseLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_rv_in_course_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvInCourseLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so a missing tv_link_title is the only case that reaches the
      // error path; id has a value by then because the break can only follow its assignment.
      LinearLayout llLinkItem = (LinearLayout) rootView;

      id = R.id.tv_link_title;
      TextViewBold tvLinkTitle = rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      return new LayoutRvInCourseLinkBinding((LinearLayout) rootView, llLinkItem, tvLinkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
