/*
 * Wraps the views of the activity_notification_url_handler layout in typed fields, so callers need
 * not look them up one by one. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds the loading container and the WebView by id and stops at the first one that is
 * absent. The root is also stored as mainContent, so that field and getRoot return the same
 * RelativeLayout.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class ActivityNotificationUrlHandlerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final WebView wvContent;

  private ActivityNotificationUrlHandlerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContent, @NonNull RelativeLayout rlLoading,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.rlLoading = rlLoading;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationUrlHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationUrlHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_url_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationUrlHandlerBinding bind(@NonNull View rootView) {
    // The root view doubles as the main content container.
    RelativeLayout mainContent = (RelativeLayout) rootView;

    int id;
    // id keeps the last id looked up, so a break leaves it pointing at the first missing view,
    // which the exception then names.
    missingId: {
      id = R.id.rl_loading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityNotificationUrlHandlerBinding((RelativeLayout) rootView, mainContent,
          rlLoading, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
