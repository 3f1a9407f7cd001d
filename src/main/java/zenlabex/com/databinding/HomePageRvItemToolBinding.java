/*
 * Keeps direct references to the iv_item_thumb image view and the tv_category_title bold text view
 * inside one home_page_rv_item_tool tree, so callers skip repeated lookups. Either inflate
 * overload builds the tree and hands it to bind. bind can also wrap a view inflated elsewhere; it
 * looks up each required child by id and calls the private constructor only after both are found.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewExtraBold;

public final class HomePageRvItemToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemThumb;

  @NonNull
  public final TextViewExtraBold tvCategoryTitle;

  private HomePageRvItemToolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemThumb, @NonNull TextViewExtraBold tvCategoryTitle) {
    this.rootView = rootView;
    this.ivItemThumb = ivItemThumb;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageRvItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageRvItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater read layout parameters from parent without attaching;
    // attaching, if asked for, is done by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_page_rv_item_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageRvItemToolBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump past the return, and id keeps the id last tried, so the
    // message names the first missing view: a layout with iv_item_thumb but no tv_category_title
    // reports a name ending in id/tv_category_title.
    missingId: {
      id = R.id.iv_item_thumb;
      ImageView ivItemThumb = rootView.findViewById(id);
      if (ivItemThumb == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextViewExtraBold tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new HomePageRvItemToolBinding((RelativeLayout) rootView, ivItemThumb,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
