/*
 * Binds the activity_main_v3 layout, a LinearLayout root holding a WebView, to typed fields.
 * inflate builds the tree and bind resolves the web view by id, while the root doubles as
 * mainContent. It returns a complete binding or throws with the missing id's name.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class ActivityMainV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final WebView wvContent;

  private ActivityMainV3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull WebView wvContent) {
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
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_v3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because it is dereferenced here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the web view is checked.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.wv_content;
      // Fails only when no view with wv_content exists under the root, which is the sole case that
      // reaches the error below.
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityMainV3Binding((LinearLayout) rootView, mainContent, wvContent);
    }
    // Only wv_content can be named here, since it is the single id that is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
