/*
 * Gives typed, final references to the views of the fragment_saved_consulting_messages layout.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * view by id and calls the private constructor only once every lookup has returned non-null. A
 * missing view ends binding with a NullPointerException naming that id. The root is cast to
 * LinearLayout and kept as both rootView and mainContent.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class FragmentSavedConsultingMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvConsultingMessages;

  /**
   * Private, so instances come only from bind, after all of their views were found.
   */
  private FragmentSavedConsultingMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBack, @NonNull NestedScrollView llContainer,
      @NonNull LinearLayout llPageContainer, @NonNull LinearLayout mainContent,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvConsultingMessages) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llContainer = llContainer;
    this.llPageContainer = llPageContainer;
    this.mainContent = mainContent;
    this.pbLoading = pbLoading;
    this.rvConsultingMessages = rvConsultingMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedConsultingMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedConsultingMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_saved_consulting_messages, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedConsultingMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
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

      // The cast throws ClassCastException when the root is not a LinearLayout, and it runs before
      // pb_loading is looked up.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_consulting_messages;
      RecyclerView rvConsultingMessages = rootView.findViewById(id);
      if (rvConsultingMessages == null) {
        break missingId;
      }

      return new FragmentSavedConsultingMessagesBinding((LinearLayout) rootView, ibBack,
          llContainer, llPageContainer, mainContent, pbLoading, rvConsultingMessages);
    }
    // Reached only through a break, so id names the failed lookup: if ib_back and ll_container are
    // found but ll_page_container is absent, the message ends with the full resource name of
    // ll_page_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
