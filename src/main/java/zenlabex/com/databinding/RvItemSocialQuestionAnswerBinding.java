/*
 * Wraps the rv_item_social_question_answer layout's LinearLayout root and exposes only getRoot,
 * since no child view is bound. Inflation defers to bind, which checks for a null root and casts
 * it.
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

public final class RvItemSocialQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RvItemSocialQuestionAnswerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSocialQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSocialQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_social_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSocialQuestionAnswerBinding bind(@NonNull View rootView) {
    // No child lookups run here, so this explicit check is what turns a null root into a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new RvItemSocialQuestionAnswerBinding((LinearLayout) rootView);
  }
}
