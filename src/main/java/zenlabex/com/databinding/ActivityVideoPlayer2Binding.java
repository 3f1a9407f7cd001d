/*
 * Holds typed references to the views of the activity_video_player2 layout: the root FrameLayout,
 * a loading ProgressBar, an ExoPlayer PlayerView and two plain views. Both inflate overloads build
 * the layout and pass it to bind. bind finds each child by id and throws when any is absent, so
 * every field of a returned binding is set.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoPlayer2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, the same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View screenController;

  @NonNull
  public final View volumeController;

  private ActivityVideoPlayer2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ProgressBar pbLoading, @NonNull PlayerView playerView,
      @NonNull View screenController, @NonNull View volumeController) {
    this.rootView = rootView;
    this.layout = layout;
    this.pbLoading = pbLoading;
    this.playerView = playerView;
    this.screenController = screenController;
    this.volumeController = volumeController;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent only so it gets layout params from it, then added by
    // hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayer2Binding bind(@NonNull View rootView) {
    // Keeps the id of the lookup being tried, so the error below names the first view that was not
    // found.
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a FrameLayout.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.screenController;
      View screenController = rootView.findViewById(id);
      if (screenController == null) {
        break missingId;
      }

      id = R.id.volumeController;
      View volumeController = rootView.findViewById(id);
      if (volumeController == null) {
        break missingId;
      }

      return new ActivityVideoPlayer2Binding((FrameLayout) rootView, layout, pbLoading, playerView,
          screenController, volumeController);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
