/*
 * Binds the episode_item layout: a LinearLayout row holding an ImageView, four LinearLayout areas,
 * a ProgressBar and three text views. inflate builds the row and passes it to bind, which resolves
 * nine ids in a fixed order and throws, naming the first missing one. Two of the text views use
 * different classes that share the simple name TextView. The platform class is imported, and the
 * custom one is written with its full package name.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;

public final class EpisodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  /**
   * Declared and looked up as a LinearLayout even though its id is iv_play, so the layout must use
   * a LinearLayout for that id.
   */
  @NonNull
  public final LinearLayout ivPlay;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * This is the platform TextView, while txtEpisodeSize is the custom TextView. Swapping the types
   * in the layout makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvDownloadSize;

  @NonNull
  public final zenlabex.com.customWidgets.TextView txtEpisodeSize;

  @NonNull
  public final TextViewBold txtEpisodeTitle;

  private EpisodeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuy,
      @NonNull LinearLayout ivPlay, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llPlay,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvDownloadSize,
      @NonNull zenlabex.com.customWidgets.TextView txtEpisodeSize,
      @NonNull TextViewBold txtEpisodeTitle) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivPlay = ivPlay;
    this.llDelete = llDelete;
    this.llDownload = llDownload;
    this.llPlay = llPlay;
    this.pbLoading = pbLoading;
    this.tvDownloadSize = tvDownloadSize;
    this.txtEpisodeSize = txtEpisodeSize;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with parent for layout params but left unattached. addView runs only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    // The nine lookups follow the field order. For instance, a layout missing ll_play fails on the
    // fifth lookup with ll_play named, after iv_buy, iv_play, ll_delete and ll_download were
    // found.
    missingId: {
      id = R.id.iv_buy;
      ImageView ivBuy = rootView.findViewById(id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_play;
      LinearLayout ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_download_size;
      TextView tvDownloadSize = rootView.findViewById(id);
      if (tvDownloadSize == null) {
        break missingId;
      }

      id = R.id.txt_episode_size;
      // Full qualification is required because the imported android.widget.TextView already owns
      // the simple name TextView in this file.
      zenlabex.com.customWidgets.TextView txtEpisodeSize = rootView.findViewById(id);
      if (txtEpisodeSize == null) {
        break missingId;
      }

      id = R.id.txt_episode_title;
      TextViewBold txtEpisodeTitle = rootView.findViewById(id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new EpisodeItemBinding((LinearLayout) rootView, ivBuy, ivPlay, llDelete, llDownload,
          llPlay, pbLoading, tvDownloadSize, txtEpisodeSize, txtEpisodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
