/*
 * Holds direct references to the views of the messages layout: two tab containers with title and
 * border views, two RecyclerViews with their containers, three RelativeLayouts, a WebView and a
 * ButtonBold. Both inflate overloads pass the inflated tree to bind, which performs nineteen
 * lookups in a fixed order and builds the holder only if every one succeeds. The first null stops
 * it with a NullPointerException naming that id. The root must be a LinearLayout and doubles as
 * mainContent.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.TextViewBold;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnBuyVip;

  @NonNull
  public final LinearLayout fabFultn;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llConsultantMessagesTab;

  @NonNull
  public final LinearLayout llConsultingMessages;

  @NonNull
  public final LinearLayout llGeneralMessagesTab;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout llPublicMessages;

  /**
   * Not found by id: bind assigns the cast root, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlNoConsultingMessage;

  @NonNull
  public final RelativeLayout rlNoMessage;

  @NonNull
  public final RecyclerView rvConsultingMessages;

  @NonNull
  public final RecyclerView rvPublicMessages;

  @NonNull
  public final TextViewBold ssss;

  @NonNull
  public final TextViewBold tvbConsultantMessagesTabTitle;

  @NonNull
  public final TextViewBold tvbGeneralMessagesTabTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View vConsultantMessagesTabBorder;

  @NonNull
  public final View vGeneralMessagesTabBorder;

  @NonNull
  public final WebView wvContent;

  /**
   * Stores references only. Many parameters share a type, eight LinearLayouts counting the root,
   * so swapping two arguments in the call from bind would still compile and bind the wrong views.
   */
  private FragmentMessagesBinding(@NonNull LinearLayout rootView, @NonNull ButtonBold btnBuyVip,
      @NonNull LinearLayout fabFultn, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llConsultantMessagesTab, @NonNull LinearLayout llConsultingMessages,
      @NonNull LinearLayout llGeneralMessagesTab, @NonNull LinearLayout llPageContainer,
      @NonNull LinearLayout llPublicMessages, @NonNull LinearLayout mainContent,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlNoConsultingMessage,
      @NonNull RelativeLayout rlNoMessage, @NonNull RecyclerView rvConsultingMessages,
      @NonNull RecyclerView rvPublicMessages, @NonNull TextViewBold ssss,
      @NonNull TextViewBold tvbConsultantMessagesTabTitle,
      @NonNull TextViewBold tvbGeneralMessagesTabTitle, @NonNull View vConsultantMessagesTabBorder,
      @NonNull View vGeneralMessagesTabBorder, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.fabFultn = fabFultn;
    this.ibBack = ibBack;
    this.llConsultantMessagesTab = llConsultantMessagesTab;
    this.llConsultingMessages = llConsultingMessages;
    this.llGeneralMessagesTab = llGeneralMessagesTab;
    this.llPageContainer = llPageContainer;
    this.llPublicMessages = llPublicMessages;
    this.mainContent = mainContent;
    this.rlLoading = rlLoading;
    this.rlNoConsultingMessage = rlNoConsultingMessage;
    this.rlNoMessage = rlNoMessage;
    this.rvConsultingMessages = rvConsultingMessages;
    this.rvPublicMessages = rvPublicMessages;
    this.ssss = ssss;
    this.tvbConsultantMessagesTabTitle = tvbConsultantMessagesTabTitle;
    this.tvbGeneralMessagesTabTitle = tvbGeneralMessagesTabTitle;
    this.vConsultantMessagesTabBorder = vConsultantMessagesTabBorder;
    this.vGeneralMessagesTabBorder = vGeneralMessagesTabBorder;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root with addView. That
    // path throws a NullPointerException if parent is null, before bind runs.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is reassigned before each one, so after a break it
    // holds the id that failed. With btn_buy_vip and fab_fultn present but ib_back missing, the
    // message names ib_back and the remaining sixteen lookups never run.
    missingId: {
      id = R.id.btn_buy_vip;
      // findViewById takes its type from the assignment, so a view with this id but of another
      // class throws ClassCastException instead of taking the null branch. If the id appears
      // twice, the first match found is bound.
      ButtonBold btnBuyVip = rootView.findViewById(id);
      if (btnBuyVip == null) {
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

      id = R.id.ll_consultant_messages_tab;
      LinearLayout llConsultantMessagesTab = rootView.findViewById(id);
      if (llConsultantMessagesTab == null) {
        break missingId;
      }

      id = R.id.ll_consulting_messages;
      LinearLayout llConsultingMessages = rootView.findViewById(id);
      if (llConsultingMessages == null) {
        break missingId;
      }

      id = R.id.ll_general_messages_tab;
      LinearLayout llGeneralMessagesTab = rootView.findViewById(id);
      if (llGeneralMessagesTab == null) {
        break missingId;
      }

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = rootView.findViewById(id);
      if (llPageContainer == null) {
        break missingId;
      }

      id = R.id.ll_public_messages;
      LinearLayout llPublicMessages = rootView.findViewById(id);
      if (llPublicMessages == null) {
        break missingId;
      }

      // This is the root itself, cast without a check. A root that is not a LinearLayout throws
      // ClassCastException here, after the first eight lookups have passed.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.rl_loading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rl_no_consulting_message;
      RelativeLayout rlNoConsultingMessage = rootView.findViewById(id);
      if (rlNoConsultingMessage == null) {
        break missingId;
      }

      id = R.id.rl_no_message;
      RelativeLayout rlNoMessage = rootView.findViewById(id);
      if (rlNoMessage == null) {
        break missingId;
      }

      id = R.id.rv_consulting_messages;
      RecyclerView rvConsultingMessages = rootView.findViewById(id);
      if (rvConsultingMessages == null) {
        break missingId;
      }

      id = R.id.rv_public_messages;
      RecyclerView rvPublicMessages = rootView.findViewById(id);
      if (rvPublicMessages == null) {
        break missingId;
      }

      id = R.id.ssss;
      TextViewBold ssss = rootView.findViewById(id);
      if (ssss == null) {
        break missingId;
      }

      id = R.id.tvb_consultant_messages_tab_title;
      TextViewBold tvbConsultantMessagesTabTitle = rootView.findViewById(id);
      if (tvbConsultantMessagesTabTitle == null) {
        break missingId;
      }

      id = R.id.tvb_general_messages_tab_title;
      TextViewBold tvbGeneralMessagesTabTitle = rootView.findViewById(id);
      if (tvbGeneralMessagesTabTitle == null) {
        break missingId;
      }

      id = R.id.v_consultant_messages_tab_border;
      // Any view type matches here, so only the absence of the id can fail this step.
      View vConsultantMessagesTabBorder = rootView.findViewById(id);
      if (vConsultantMessagesTabBorder == null) {
        break missingId;
      }

      id = R.id.v_general_messages_tab_border;
      View vGeneralMessagesTabBorder = rootView.findViewById(id);
      if (vGeneralMessagesTabBorder == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // Last lookup: a tree that has every other view but no wv_content still fails here, and none
      // of the earlier references are kept.
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter order exactly, because the compiler
      // catches only type mismatches.
      return new FragmentMessagesBinding((LinearLayout) rootView, btnBuyVip, fabFultn, ibBack,
          llConsultantMessagesTab, llConsultingMessages, llGeneralMessagesTab, llPageContainer,
          llPublicMessages, mainContent, rlLoading, rlNoConsultingMessage, rlNoMessage,
          rvConsultingMessages, rvPublicMessages, ssss, tvbConsultantMessagesTabTitle,
          tvbGeneralMessagesTabTitle, vConsultantMessagesTabBorder, vGeneralMessagesTabBorder,
          wvContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
