/*
 * Binds the activity_modern_web_view layout, a LinearLayout root with an AdvancedWebView, to typed
 * fields. inflate builds the tree and bind looks up the web view, while the root itself serves as
 * mainContent. It returns a complete binding, or it throws with the name of the missing id.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityModernWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, exposed under a second name; mainContent and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout mainContent;

  /**
   * Typed as the AdvancedWebView library class rather than the platform WebView.
   */
  @NonNull
  public final AdvancedWebView wvContent;

  private ActivityModernWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull AdvancedWebView wvContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModernWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModernWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachment, if requested, happens next and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_modern_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModernWebViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before the lookup, so a wrong root type fails with ClassCastException
      // before any missing-id check.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.wv_content;
      // A platform WebView with this id throws ClassCastException on assignment instead of
      // breaking out.
      AdvancedWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityModernWebViewBinding((LinearLayout) rootView, mainContent, wvContent);
    }
    // Only wv_content can appear here, because it is the only id that is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
