/*
 * Binds the rv_item_consulting_message_user_comment layout, a LinearLayout root with three
 * required children, to typed final fields. Inflation goes through the three-argument inflate.
 * bind then resolves iv_bullet, tv_comment and tv_user_name in that order before building the
 * binding.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;

public final class RvItemConsultingMessageUserCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBullet;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextViewBold tvUserName;

  private RvItemConsultingMessageUserCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBullet, @NonNull TextView tvComment, @NonNull TextViewBold tvUserName) {
    this.rootView = rootView;
    this.ivBullet = ivBullet;
    this.tvComment = tvComment;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemConsultingMessageUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemConsultingMessageUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind whether or not it was attached, so the binding is the
    // same in both cases.
    View root = inflater.inflate(R.layout.rv_item_consulting_message_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemConsultingMessageUserCommentBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any failed lookup jumps past the return to the throw, carrying the id
    // of the view that was not found.
    missingId: {
      id = R.id.iv_bullet;
      ImageView ivBullet = rootView.findViewById(id);
      if (ivBullet == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextViewBold tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new RvItemConsultingMessageUserCommentBinding((LinearLayout) rootView, ivBullet,
          tvComment, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
