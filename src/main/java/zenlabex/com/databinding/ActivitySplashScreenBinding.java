/*
 * Gives the splash screen's code direct references to its retry section, loading ProgressBar and
 * version text, which bind resolves from a view tree whose root must be a RelativeLayout. inflate
 * builds the splash layout and passes it straight to bind, so both paths end in the same lookups
 * and the same failure when a view is missing.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView textVersion;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRetry, @NonNull ProgressBar pbLoading,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.llRetry = llRetry;
    this.pbLoading = pbLoading;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The root is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first of the three ids with no matching view; id still holds that id for the
    // exception message below.
    missingId: {
      id = R.id.ll_retry;
      LinearLayout llRetry = rootView.findViewById(id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = rootView.findViewById(id);
      if (textVersion == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((RelativeLayout) rootView, llRetry, pbLoading,
          textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
