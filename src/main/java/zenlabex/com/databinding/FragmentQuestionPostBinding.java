/*
 * Gives typed access to the views of the fragment_question_post layout, including two
 * RecyclerViews, an answers-count text view and several buttons. inflate creates the root and
 * passes it to bind. bind resolves twelve ids in a fixed order and hands them with the root to the
 * private constructor, or throws naming the first missing id. The root must be a LinearLayout and
 * is exposed both by getRoot() and as mainContent. Nothing here fills the lists or sets listeners.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.TextViewBold;
import zenlabex.com.customWidgets.TextViewExtraBold;

public final class FragmentQuestionPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnAnswerToQuestion;

  @NonNull
  public final LinearLayout fabFultn;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibShare;

  /**
   * Declared ImageButton; the view under iv_more_options must be that class or a subclass, or bind
   * throws ClassCastException at the lookup.
   */
  @NonNull
  public final ImageButton ivMoreOptions;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RelativeLayout rlQuestionContainer;

  @NonNull
  public final RecyclerView rvQuestionAnswers;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextViewBold ssss;

  /**
   * Typed as TextViewExtraBold, while ssss is a TextViewBold; each lookup's view class must match
   * its field.
   */
  @NonNull
  public final TextViewExtraBold tvAnswersCount;

  /**
   * Receives the root and thirteen views; mainContent is the root again.
   */
  private FragmentQuestionPostBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnAnswerToQuestion, @NonNull LinearLayout fabFultn,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibShare,
      @NonNull ImageButton ivMoreOptions, @NonNull NestedScrollView llContainer,
      @NonNull LinearLayout llPageContainer, @NonNull LinearLayout mainContent,
      @NonNull RelativeLayout rlQuestionContainer, @NonNull RecyclerView rvQuestionAnswers,
      @NonNull RecyclerView rvQuestions, @NonNull TextViewBold ssss,
      @NonNull TextViewExtraBold tvAnswersCount) {
    this.rootView = rootView;
    this.btnAnswerToQuestion = btnAnswerToQuestion;
    this.fabFultn = fabFultn;
    this.ibBack = ibBack;
    this.ibShare = ibShare;
    this.ivMoreOptions = ivMoreOptions;
    this.llContainer = llContainer;
    this.llPageContainer = llPageContainer;
    this.mainContent = mainContent;
    this.rlQuestionContainer = rlQuestionContainer;
    this.rvQuestionAnswers = rvQuestionAnswers;
    this.rvQuestions = rvQuestions;
    this.ssss = ssss;
    this.tvAnswersCount = tvAnswersCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent, no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return is the layout root; attachToParent true then adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_question_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionPostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // Example: with btn_answer_to_question present and fab_fultn absent, the block breaks with id
    // set to R.id.fab_fultn, skipping the ten lookups after it.
    missingId: {
      id = R.id.btn_answer_to_question;
      ButtonBold btnAnswerToQuestion = rootView.findViewById(id);
      if (btnAnswerToQuestion == null) {
        break missingId;
      }

      id = R.id.fab_fultn;
      LinearLayout fabFultn = rootView.findViewById(id);
      if (fabFultn == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_share;
      ImageButton ibShare = rootView.findViewById(id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.iv_more_options;
      ImageButton ivMoreOptions = rootView.findViewById(id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.ll_container;
      NestedScrollView llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = rootView.findViewById(id);
      if (llPageContainer == null) {
        break missingId;
      }

      // The root is reused without a lookup; a non-LinearLayout root throws ClassCastException
      // here, after the first seven ids were found.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.rl_question_container;
      RelativeLayout rlQuestionContainer = rootView.findViewById(id);
      if (rlQuestionContainer == null) {
        break missingId;
      }

      id = R.id.rv_question_answers;
      RecyclerView rvQuestionAnswers = rootView.findViewById(id);
      if (rvQuestionAnswers == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = rootView.findViewById(id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.ssss;
      TextViewBold ssss = rootView.findViewById(id);
      if (ssss == null) {
        break missingId;
      }

      id = R.id.tv_answers_count;
      TextViewExtraBold tvAnswersCount = rootView.findViewById(id);
      if (tvAnswersCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; each field is then non-null for the
      // binding's lifetime.
      return new FragmentQuestionPostBinding((LinearLayout) rootView, btnAnswerToQuestion, fabFultn,
          ibBack, ibShare, ivMoreOptions, llContainer, llPageContainer, mainContent,
          rlQuestionContainer, rvQuestionAnswers, rvQuestions, ssss, tvAnswersCount);
    }
    // Turns the numeric id into a name such as "zenlabex.com:id/tv_answers_count" so the
    // exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so a mismatched layout fails like a null dereference
    // unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
