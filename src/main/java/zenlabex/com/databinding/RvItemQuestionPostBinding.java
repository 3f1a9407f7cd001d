/*
 * Binds the rv_item_question_post layout, a LinearLayout root with thirteen required child views,
 * to final fields so callers can read buttons, containers and text views without repeated
 * searches. The inflate overloads build the root and hand it to bind. bind looks up each id once
 * in a fixed order and passes all thirteen views to the private constructor. If any id is absent
 * from the inflated tree, bind throws instead of returning, so a binding object never holds a null
 * field.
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
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;
import zenlabex.com.customWidgets.TextViewExtraBold;

public final class RvItemQuestionPostBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; every other field is a view found by id search
   * from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnAnswerToQuestion;

  @NonNull
  public final LinearLayout llLastComment;

  @NonNull
  public final LinearLayout llNoScores;

  @NonNull
  public final LinearLayout llOtherUsersScores;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlQuestionContainer;

  @NonNull
  public final TextViewBold tvCaption;

  @NonNull
  public final TextViewBold tvCommentsCount;

  @NonNull
  public final TextViewExtraBold tvLastAnsweredUserName;

  @NonNull
  public final TextView tvLastComment;

  @NonNull
  public final TextViewExtraBold tvOtherUserScores;

  @NonNull
  public final TextViewBold tvUserName;

  @NonNull
  public final TextViewBold tvViewsCount;

  /**
   * Private: only bind creates instances, after each argument has passed its null check.
   */
  private RvItemQuestionPostBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnAnswerToQuestion, @NonNull LinearLayout llLastComment,
      @NonNull LinearLayout llNoScores, @NonNull LinearLayout llOtherUsersScores,
      @NonNull LinearLayout llUser, @NonNull RelativeLayout rlQuestionContainer,
      @NonNull TextViewBold tvCaption, @NonNull TextViewBold tvCommentsCount,
      @NonNull TextViewExtraBold tvLastAnsweredUserName, @NonNull TextView tvLastComment,
      @NonNull TextViewExtraBold tvOtherUserScores, @NonNull TextViewBold tvUserName,
      @NonNull TextViewBold tvViewsCount) {
    this.rootView = rootView;
    this.btnAnswerToQuestion = btnAnswerToQuestion;
    this.llLastComment = llLastComment;
    this.llNoScores = llNoScores;
    this.llOtherUsersScores = llOtherUsersScores;
    this.llUser = llUser;
    this.rlQuestionContainer = rlQuestionContainer;
    this.tvCaption = tvCaption;
    this.tvCommentsCount = tvCommentsCount;
    this.tvLastAnsweredUserName = tvLastAnsweredUserName;
    this.tvLastComment = tvLastComment;
    this.tvOtherUserScores = tvOtherUserScores;
    this.tvUserName = tvUserName;
    this.tvViewsCount = tvViewsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemQuestionPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached with its XML layout
    // parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemQuestionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater create matching layout parameters. The view is added
    // to it only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.rv_item_question_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemQuestionPostBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups follow, each writing its id before searching, and the first null breaks out
    // with id still pointing at that view. For example, if every view through ll_user is present
    // but rl_question_container is not, the exception names rl_question_container and the seven
    // later ids are never looked up.
    missingId: {
      id = R.id.btn_answer_to_question;
      // Found views are assigned to the declared type, so a view of another class under this id
      // throws ClassCastException rather than being treated as missing.
      ButtonBold btnAnswerToQuestion = rootView.findViewById(id);
      if (btnAnswerToQuestion == null) {
        break missingId;
      }

      id = R.id.ll_last_comment;
      LinearLayout llLastComment = rootView.findViewById(id);
      if (llLastComment == null) {
        break missingId;
      }

      id = R.id.ll_no_scores;
      LinearLayout llNoScores = rootView.findViewById(id);
      if (llNoScores == null) {
        break missingId;
      }

      id = R.id.ll_other_users_scores;
      LinearLayout llOtherUsersScores = rootView.findViewById(id);
      if (llOtherUsersScores == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rl_question_container;
      RelativeLayout rlQuestionContainer = rootView.findViewById(id);
      if (rlQuestionContainer == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextViewBold tvCaption = rootView.findViewById(id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_comments_count;
      TextViewBold tvCommentsCount = rootView.findViewById(id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tv_last_answered_user_name;
      TextViewExtraBold tvLastAnsweredUserName = rootView.findViewById(id);
      if (tvLastAnsweredUserName == null) {
        break missingId;
      }

      id = R.id.tv_last_comment;
      TextView tvLastComment = rootView.findViewById(id);
      if (tvLastComment == null) {
        break missingId;
      }

      id = R.id.tv_other_user_scores;
      TextViewExtraBold tvOtherUserScores = rootView.findViewById(id);
      if (tvOtherUserScores == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextViewBold tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_views_count;
      TextViewBold tvViewsCount = rootView.findViewById(id);
      if (tvViewsCount == null) {
        break missingId;
      }

      // All thirteen views were found. The root cast throws ClassCastException if the view passed
      // to bind is not a LinearLayout.
      return new RvItemQuestionPostBinding((LinearLayout) rootView, btnAnswerToQuestion,
          llLastComment, llNoScores, llOtherUsersScores, llUser, rlQuestionContainer, tvCaption,
          tvCommentsCount, tvLastAnsweredUserName, tvLastComment, tvOtherUserScores, tvUserName,
          tvViewsCount);
    }
    // Only a break reaches this point. The id is turned into a resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
