/*
 * Wraps the pdf reader layout, which exposes no child views, so the binding holds only its
 * LinearLayout root.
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

public final class ActivityPdfReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPdfReaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and binding are split so that bind can also wrap a root inflated elsewhere;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root;
    // without it the cast below would pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPdfReaderBinding((LinearLayout) rootView);
  }
}
