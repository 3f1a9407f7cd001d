/*
 * Binds the views of the fragment_consulting_message layout to final, typed fields so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id and builds the instance only when every
 * one is found; otherwise it throws, naming the first id it could not find. The root itself
 * doubles as mainContent, so the layout's root must be a LinearLayout. Instances hold nothing but
 * view references and are created only through the static factories.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewExtraBold;

public final class FragmentConsultingMessageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibSave;

  @NonNull
  public final ImageView ivUpdateArrow;

  @NonNull
  public final LinearLayout llConsultantMessagesAction;

  @NonNull
  public final LinearLayout llConsultantWasNotOk;

  @NonNull
  public final LinearLayout llConsultantWasOk;

  @NonNull
  public final LinearLayout llOtherUsersComments;

  @NonNull
  public final LinearLayout llOtherUsersScores;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout llSendDirectMessage;

  /**
   * Set from the root itself rather than found by a child lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextViewExtraBold tvConsultantMessagesActionTitle;

  @NonNull
  public final WebView wvContent;

  /**
   * Private so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentConsultingMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibSave, @NonNull ImageView ivUpdateArrow,
      @NonNull LinearLayout llConsultantMessagesAction, @NonNull LinearLayout llConsultantWasNotOk,
      @NonNull LinearLayout llConsultantWasOk, @NonNull LinearLayout llOtherUsersComments,
      @NonNull LinearLayout llOtherUsersScores, @NonNull LinearLayout llPageContainer,
      @NonNull LinearLayout llSendDirectMessage, @NonNull LinearLayout mainContent,
      @NonNull TextViewExtraBold tvConsultantMessagesActionTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibSave = ibSave;
    this.ivUpdateArrow = ivUpdateArrow;
    this.llConsultantMessagesAction = llConsultantMessagesAction;
    this.llConsultantWasNotOk = llConsultantWasNotOk;
    this.llConsultantWasOk = llConsultantWasOk;
    this.llOtherUsersComments = llOtherUsersComments;
    this.llOtherUsersScores = llOtherUsersScores;
    this.llPageContainer = llPageContainer;
    this.llSendDirectMessage = llSendDirectMessage;
    this.mainContent = mainContent;
    this.tvConsultantMessagesActionTitle = tvConsultantMessagesActionTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentConsultingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentConsultingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches and returns the layout root rather than
    // the parent; the parent only supplies layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.fragment_consulting_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout; if rootView is not a LinearLayout, the
   * casts throw ClassCastException.
   */
  @NonNull
  public static FragmentConsultingMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in this fixed order, so when several views are absent the message names only the
    // first. For example, if both ib_back and wv_content are missing, it reports ib_back.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_save;
      ImageButton ibSave = rootView.findViewById(id);
      if (ibSave == null) {
        break missingId;
      }

      id = R.id.iv_update_arrow;
      ImageView ivUpdateArrow = rootView.findViewById(id);
      if (ivUpdateArrow == null) {
        break missingId;
      }

      id = R.id.ll_consultant_messages_action;
      LinearLayout llConsultantMessagesAction = rootView.findViewById(id);
      if (llConsultantMessagesAction == null) {
        break missingId;
      }

      id = R.id.ll_consultant_was_not_ok;
      LinearLayout llConsultantWasNotOk = rootView.findViewById(id);
      if (llConsultantWasNotOk == null) {
        break missingId;
      }

      id = R.id.ll_consultant_was_ok;
      LinearLayout llConsultantWasOk = rootView.findViewById(id);
      if (llConsultantWasOk == null) {
        break missingId;
      }

      id = R.id.ll_other_users_comments;
      LinearLayout llOtherUsersComments = rootView.findViewById(id);
      if (llOtherUsersComments == null) {
        break missingId;
      }

      id = R.id.ll_other_users_scores;
      LinearLayout llOtherUsersScores = rootView.findViewById(id);
      if (llOtherUsersScores == null) {
        break missingId;
      }

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = rootView.findViewById(id);
      if (llPageContainer == null) {
        break missingId;
      }

      id = R.id.ll_send_direct_message;
      LinearLayout llSendDirectMessage = rootView.findViewById(id);
      if (llSendDirectMessage == null) {
        break missingId;
      }

      // No lookup happens here because mainContent is the root, so this step cannot take the
      // missing-id path and leaves id as it was.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.tv_consultant_messages_action_title;
      TextViewExtraBold tvConsultantMessagesActionTitle = rootView.findViewById(id);
      if (tvConsultantMessagesActionTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, as rootView and
      // as mainContent.
      return new FragmentConsultingMessageBinding((LinearLayout) rootView, ibBack, ibSave,
          ivUpdateArrow, llConsultantMessagesAction, llConsultantWasNotOk, llConsultantWasOk,
          llOtherUsersComments, llOtherUsersScores, llPageContainer, llSendDirectMessage,
          mainContent, tvConsultantMessagesActionTitle, wvContent);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into a name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a required id fails at bind time rather than
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
