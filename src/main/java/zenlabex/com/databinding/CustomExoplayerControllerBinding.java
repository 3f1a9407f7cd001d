/*
 * Holds typed references to the controls of the custom_exoplayer_controller layout under a
 * ConstraintLayout root. Among them are back, rotate, speed and delete controls, download
 * controls, a status text, a play-pause widget, seek buttons, position and duration texts, and an
 * ExoPlayer DefaultTimeBar. Both inflate overloads build the layout and pass it to bind. bind
 * looks up each view by id in field order and throws naming the first one that is absent. As a
 * result, every field of a returned binding is set.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.PlayPauseView;
import zenlabex.com.customWidgets.TextView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class CustomExoplayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final LinearLayout downloadBtn;

  @NonNull
  public final LinearLayout downloadProgress;

  /**
   * This TextView is the app's own customWidgets.TextView, not the platform class; exoPosition,
   * speedBtn and statusTv use the same type.
   */
  @NonNull
  public final TextView exoDuration;

  /**
   * Looked up through the ExoPlayer library's resource id, unlike most views here, which use the
   * app's ids.
   */
  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final TextView exoPosition;

  /**
   * ExoPlayer's seek bar widget. Like the other views, the layout must contain it under the app's
   * exo_progress id.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  /**
   * A ConstraintLayout guideline. bind requires it to be present like any other view, even though
   * it only places other views.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The app's own play-pause widget from customWidgets.
   */
  @NonNull
  public final PlayPauseView playPause;

  @NonNull
  public final ImageView rotateBtn;

  @NonNull
  public final TextView speedBtn;

  @NonNull
  public final TextView statusTv;

  private CustomExoplayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout deleteBtn,
      @NonNull LinearLayout downloadBtn, @NonNull LinearLayout downloadProgress,
      @NonNull TextView exoDuration, @NonNull ImageView exoFfwd, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRew, @NonNull Guideline guideline,
      @NonNull PlayPauseView playPause, @NonNull ImageView rotateBtn, @NonNull TextView speedBtn,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deleteBtn = deleteBtn;
    this.downloadBtn = downloadBtn;
    this.downloadProgress = downloadProgress;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.guideline = guideline;
    this.playPause = playPause;
    this.rotateBtn = rotateBtn;
    this.speedBtn = speedBtn;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoplayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoplayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. It is required to be non-null when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.custom_exoplayer_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoplayerControllerBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      LinearLayout deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      LinearLayout downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      LinearLayout downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      // The fast-forward and rewind ids come from com.google.android.exoplayer2.R. A layout that
      // uses the app's own ids for these two views would fail this lookup.
      id = com.google.android.exoplayer2.R.id.exo_ffwd;
      ImageView exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_rew;
      ImageView exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.playPause;
      PlayPauseView playPause = rootView.findViewById(id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.rotateBtn;
      ImageView rotateBtn = rootView.findViewById(id);
      if (rotateBtn == null) {
        break missingId;
      }

      id = R.id.speedBtn;
      TextView speedBtn = rootView.findViewById(id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new CustomExoplayerControllerBinding((ConstraintLayout) rootView, backBtn, deleteBtn,
          downloadBtn, downloadProgress, exoDuration, exoFfwd, exoPosition, exoProgress, exoRew,
          guideline, playPause, rotateBtn, speedBtn, statusTv);
    }
    // Converts the id into its package:type/name form, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
