/*
 * Binds the views of the rv_item_social_question layout, whose root is a LinearLayout, to typed
 * fields so callers need no findViewById calls. Both inflate overloads inflate the layout and pass
 * the root to bind, which looks up the five child views in a fixed order and builds the instance.
 * A binding can also be made from an already inflated root by calling bind directly.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.TextViewBold;
import zenlabex.com.customWidgets.TextViewExtraBold;

public final class RvItemSocialQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnAnswerToQuestion;

  @NonNull
  public final LinearLayout llQuestionOwner;

  @NonNull
  public final RelativeLayout rlQuestionContainer;

  @NonNull
  public final TextViewBold tvTitle;

  @NonNull
  public final TextViewExtraBold tvUserName;

  private RvItemSocialQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnAnswerToQuestion, @NonNull LinearLayout llQuestionOwner,
      @NonNull RelativeLayout rlQuestionContainer, @NonNull TextViewBold tvTitle,
      @NonNull TextViewExtraBold tvUserName) {
    this.rootView = rootView;
    this.btnAnswerToQuestion = btnAnswerToQuestion;
    this.llQuestionOwner = llQuestionOwner;
    this.rlQuestionContainer = rlQuestionContainer;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSocialQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSocialQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params for the
    // root. Attaching happens separately below, so when attachToParent is true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.rv_item_social_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSocialQuestionBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view ends the block, so views after it
      // are never checked.
      id = R.id.btn_answer_to_question;
      ButtonBold btnAnswerToQuestion = rootView.findViewById(id);
      if (btnAnswerToQuestion == null) {
        break missingId;
      }

      id = R.id.ll_question_owner;
      LinearLayout llQuestionOwner = rootView.findViewById(id);
      if (llQuestionOwner == null) {
        break missingId;
      }

      id = R.id.rl_question_container;
      RelativeLayout rlQuestionContainer = rootView.findViewById(id);
      if (rlQuestionContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextViewExtraBold tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new RvItemSocialQuestionBinding((LinearLayout) rootView, btnAnswerToQuestion,
          llQuestionOwner, rlQuestionContainer, tvTitle, tvUserName);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
