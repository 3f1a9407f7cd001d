/*
 * Keeps the LinearLayout root of a layout_rv_item_vip_user_comment row, also exposed as linear,
 * together with its tv_user_comment and tv_user_name text views. Either inflate overload builds
 * the tree and passes it to bind. bind checks tv_user_comment before tv_user_name and creates the
 * object only if both exist.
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

public final class LayoutRvItemVipUserCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextViewBold tvUserName;

  private LayoutRvItemVipUserCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull TextView tvUserComment,
      @NonNull TextViewBold tvUserName) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvUserComment = tvUserComment;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemVipUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemVipUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; the addView below runs only when attachToParent is
    // true, and then it needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_rv_item_vip_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemVipUserCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.tv_user_comment;
      TextView tvUserComment = rootView.findViewById(id);
      if (tvUserComment == null) {
        break missingId;
      }

      // Reached only after tv_user_comment was found, so a layout missing both reports
      // tv_user_comment; tv_user_name must be a TextViewBold or the assignment throws
      // ClassCastException.
      id = R.id.tv_user_name;
      TextViewBold tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutRvItemVipUserCommentBinding((LinearLayout) rootView, linear, tvUserComment,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
