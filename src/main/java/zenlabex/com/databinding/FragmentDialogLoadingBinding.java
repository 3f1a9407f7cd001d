/*
 * Binds a small loading layout: its root LinearLayout is exposed both through getRoot and as
 * llLoading, and it has a single required ProgressBar child. bind casts the root first, then looks
 * up pb_loading and throws with that id's resource name if the view is absent.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class FragmentDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; no lookup is done for it.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLoadingBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup block, so a root of another type fails with
    // ClassCastException before any missing-id check runs.
    LinearLayout llLoading = (LinearLayout) rootView;

    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The block holds a single lookup, so the break can only come from pb_loading.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      return new FragmentDialogLoadingBinding((LinearLayout) rootView, llLoading, pbLoading);
    }
    // Because pb_loading is the only child looked up, the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
