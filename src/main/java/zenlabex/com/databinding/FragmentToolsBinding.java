/*
 * Maps the fragment_tools layout, whose root is a LinearLayout, to ten final fields: a buy button,
 * a back button, containers, two RelativeLayouts, a RecyclerView, a bold text view and a WebView.
 * inflate builds the tree and hands its root to bind. bind looks up each child in a fixed order
 * and throws NullPointerException naming the first one missing, so a binding it returns has no
 * null fields. mainContent and getRoot give the same root object.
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

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ButtonBold, so btn_buy_vip must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ButtonBold btnBuyVip;

  /**
   * This field is a LinearLayout, so bind fails with ClassCastException if another class sits
   * under fab_fultn.
   */
  @NonNull
  public final LinearLayout fabFultn;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llPageContainer;

  /**
   * This is the root LinearLayout itself, identical to rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlNoTools;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextViewBold ssss;

  @NonNull
  public final WebView wvContent;

  private FragmentToolsBinding(@NonNull LinearLayout rootView, @NonNull ButtonBold btnBuyVip,
      @NonNull LinearLayout fabFultn, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llPageContainer, @NonNull LinearLayout mainContent,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlNoTools,
      @NonNull RecyclerView rvTools, @NonNull TextViewBold ssss, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.fabFultn = fabFultn;
    this.ibBack = ibBack;
    this.llPageContainer = llPageContainer;
    this.mainContent = mainContent;
    this.rlLoading = rlLoading;
    this.rlNoTools = rlNoTools;
    this.rvTools = rvTools;
    this.ssss = ssss;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because an attaching inflate returns the parent rather than
    // the new root. The manual addView below keeps bind working on this layout's own root.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves it on the first missing view for the
    // message below.
    int id;
    missingId: {
      id = R.id.btn_buy_vip;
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

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = rootView.findViewById(id);
      if (llPageContainer == null) {
        break missingId;
      }

      // The root is cast only after four lookups succeed. A non-LinearLayout root therefore fails
      // with ClassCastException at this step, not at the start.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.rl_loading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rl_no_tools;
      RelativeLayout rlNoTools = rootView.findViewById(id);
      if (rlNoTools == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = rootView.findViewById(id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.ssss;
      TextViewBold ssss = rootView.findViewById(id);
      if (ssss == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // WebView is the last lookup, so it is reported only when every earlier view is present.
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new FragmentToolsBinding((LinearLayout) rootView, btnBuyVip, fabFultn, ibBack,
          llPageContainer, mainContent, rlLoading, rlNoTools, rvTools, ssss, wvContent);
    }
    // Example: if only rl_no_tools is absent, the block breaks with id equal to R.id.rl_no_tools,
    // and the message ends in "id/rl_no_tools".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
