/*
 * Binds the rv_item_user_skill layout to typed fields: a LinearLayout root, exposed again as
 * llContainer, and a required skill title text view. inflate passes the inflated root to bind,
 * which checks the title and builds the instance.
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

public final class RvItemUserSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSkillTitle;

  private RvItemUserSkillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvSkillTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvSkillTitle = tvSkillTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemUserSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemUserSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_user_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemUserSkillBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the title is checked. llContainer and the root are the same
    // object.
    LinearLayout llContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      // This is the sole required lookup, so a break reports tv_skill_title.
      id = R.id.tv_skill_title;
      TextView tvSkillTitle = rootView.findViewById(id);
      if (tvSkillTitle == null) {
        break missingId;
      }

      return new RvItemUserSkillBinding((LinearLayout) rootView, llContainer, tvSkillTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
