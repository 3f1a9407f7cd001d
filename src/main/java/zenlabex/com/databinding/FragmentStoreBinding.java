/*
 * Maps the fragment_store layout, whose root is a FrameLayout, to a button and a WebView. inflate
 * creates the tree and passes it to bind. bind looks up both children and throws if either is
 * absent, so the fields are never null.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGoto;

  @NonNull
  public final WebView webview;

  private FragmentStoreBinding(@NonNull FrameLayout rootView, @NonNull Button btnGoto,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnGoto = btnGoto;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the FrameLayout root itself. If attachToParent
    // is set, it is honoured below, where parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Example: if btn_goto is found but webview is not, id has moved on to R.id.webview, and the
    // message names webview.
    int id;
    missingId: {
      id = R.id.btn_goto;
      Button btnGoto = rootView.findViewById(id);
      if (btnGoto == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentStoreBinding((FrameLayout) rootView, btnGoto, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
