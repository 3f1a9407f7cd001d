/*
 * Binds the rv_item_social_category layout's LinearLayout root, a container view and a title text
 * view to final fields. bind looks up ll_container, then tv_category_title. It either returns a
 * full binding or throws, naming the first absent id.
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
import zenlabex.com.customWidgets.TextViewExtraBold;

public final class RvItemSocialCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextViewExtraBold tvCategoryTitle;

  private RvItemSocialCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextViewExtraBold tvCategoryTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSocialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSocialCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment, when requested, is a separate addView call,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_item_social_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSocialCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_container;
      // This looks up the id only. A view of another class under ll_container throws
      // ClassCastException on assignment.
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      // Reached only when ll_container was found, so a missing title leaves id at
      // R.id.tv_category_title for the message below.
      TextViewExtraBold tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind received something other than a
      // LinearLayout.
      return new RvItemSocialCategoryBinding((LinearLayout) rootView, llContainer, tvCategoryTitle);
    }
    // Resource name of the failed id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
