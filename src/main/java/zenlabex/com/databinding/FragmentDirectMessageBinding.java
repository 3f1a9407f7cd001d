/*
 * Binds the root LinearLayout of fragment_direct_message and six required children to final
 * fields: a send button, the fab_fultn layout, a back button, a page container, a RecyclerView and
 * a bold text view. inflate produces the tree and delegates to bind. bind resolves the children in
 * a fixed order and throws on the first one that is absent. mainContent is not a child, because
 * bind sets it to the root.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.TextViewBold;

public final class FragmentDirectMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnSendMessage;

  /**
   * Typed LinearLayout, so the view with id fab_fultn must be one or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout fabFultn;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llPageContainer;

  /**
   * Same object as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextViewBold ssss;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FragmentDirectMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnSendMessage, @NonNull LinearLayout fabFultn,
      @NonNull ImageButton ibBack, @NonNull LinearLayout llPageContainer,
      @NonNull LinearLayout mainContent, @NonNull RecyclerView rvMessages,
      @NonNull TextViewBold ssss) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.fabFultn = fabFultn;
    this.ibBack = ibBack;
    this.llPageContainer = llPageContainer;
    this.mainContent = mainContent;
    this.rvMessages = rvMessages;
    this.ssss = ssss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the result is the layout root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_direct_message, parent, false);
    if (attachToParent) {
      // parent must be non-null here; calling with attachToParent true and no parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_send_message;
      ButtonBold btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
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

      // A cast of the root, not a lookup, so id stays on ll_page_container until the next lookup
      // overwrites it.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.rv_messages;
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.ssss;
      TextViewBold ssss = rootView.findViewById(id);
      if (ssss == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainContent.
      return new FragmentDirectMessageBinding((LinearLayout) rootView, btnSendMessage, fabFultn,
          ibBack, llPageContainer, mainContent, rvMessages, ssss);
    }
    // id holds the first id whose lookup returned null. For example, it is rv_messages when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
