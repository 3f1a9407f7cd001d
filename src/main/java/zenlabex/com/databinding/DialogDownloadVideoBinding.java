/*
 * Binds the dialog_download_video layout, exposing a ProgressBar and two custom TextViews
 * alongside the LinearLayout root. inflate creates the view tree from the layout and passes it to
 * bind. bind resolves pb_loading, tv_current and tv_whole in turn and throws, naming the first one
 * not found, so a returned binding always holds all three views.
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
import zenlabex.com.customWidgets.TextView;

public final class DialogDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvWhole;

  private DialogDownloadVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvCurrent, @NonNull TextView tvWhole) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvCurrent = tvCurrent;
    this.tvWhole = tvWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadVideoBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_whole;
      TextView tvWhole = rootView.findViewById(id);
      if (tvWhole == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogDownloadVideoBinding((LinearLayout) rootView, pbLoading, tvCurrent,
          tvWhole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
