/*
 * Binds the rv_item_idea layout's LinearLayout root and its three required children to final
 * fields. bind resolves iv_text_type, tv_description and tv_title in that order. The inflate
 * overloads produce the root and pass it to bind.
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

public final class RvItemIdeaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTextType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextViewBold tvTitle;

  private RvItemIdeaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTextType,
      @NonNull TextView tvDescription, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.ivTextType = ivTextType;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemIdeaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search is what lets the shared throw below report the right view.
      // For example, a missing tv_description leaves id at R.id.tv_description.
      id = R.id.iv_text_type;
      ImageView ivTextType = rootView.findViewById(id);
      if (ivTextType == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvItemIdeaBinding((LinearLayout) rootView, ivTextType, tvDescription, tvTitle);
    }
    // Reached only through a break, so id here is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
