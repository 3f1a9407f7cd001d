/*
 * Binds the activity_main_v4 layout, a RelativeLayout root with a loading container and a WebView,
 * to typed fields. inflate builds the tree from the layout resource and bind finds both children
 * by id. It returns a complete binding or throws a NullPointerException that names the missing id.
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

public final class ActivityMainV4Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout for getRoot; bind's final cast requires that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final WebView webView;

  private ActivityMainV4Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.rlLoading = rlLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_v4, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV4Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // rl_loading is checked before webView, so a layout missing both reports rl_loading.
      id = R.id.rl_loading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      // The id is named webView, unlike the snake_case ids elsewhere, so references must use
      // exactly R.id.webView.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Runs only after both lookups succeed, and the root cast can still throw
      // ClassCastException.
      return new ActivityMainV4Binding((RelativeLayout) rootView, rlLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
