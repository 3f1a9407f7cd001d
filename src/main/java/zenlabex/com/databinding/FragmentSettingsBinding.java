/*
 * Holds typed, final references to the views of the fragment_settings layout. The inflate
 * overloads inflate the layout and hand its root to bind. bind checks ib_back, ll_container,
 * ll_direct_message_to_support and ll_page_container in that order and reports the first one
 * absent as a NullPointerException. The root, cast to LinearLayout, fills both rootView and
 * mainContent, so getRoot() and mainContent return the same object.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Declared as NestedScrollView, so a plain ScrollView with id ll_container fails the cast in
   * bind.
   */
  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final LinearLayout llDirectMessageToSupport;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout mainContent;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull NestedScrollView llContainer, @NonNull LinearLayout llDirectMessageToSupport,
      @NonNull LinearLayout llPageContainer, @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llContainer = llContainer;
    this.llDirectMessageToSupport = llDirectMessageToSupport;
    this.llPageContainer = llPageContainer;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; when attachToParent is true the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_direct_message_to_support;
      LinearLayout llDirectMessageToSupport = rootView.findViewById(id);
      if (llDirectMessageToSupport == null) {
        break missingId;
      }

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = rootView.findViewById(id);
      if (llPageContainer == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is mainContent; the cast throws
      // ClassCastException for a root of another type.
      LinearLayout mainContent = (LinearLayout) rootView;

      return new FragmentSettingsBinding((LinearLayout) rootView, ibBack, llContainer,
          llDirectMessageToSupport, llPageContainer, mainContent);
    }
    // id still holds the last id tried, for example ll_direct_message_to_support when ib_back and
    // ll_container were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
