/*
 * Binds the rv_item_tool layout, whose root is a RelativeLayout, to three typed child views: a
 * thumbnail image and two text views. Inflating goes through the three-argument inflate into bind.
 * bind resolves the children one by one and throws, naming the first ID it cannot find.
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
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewExtraBold;

public final class RvItemToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemThumb;

  @NonNull
  public final TextViewExtraBold tvCategoryTitle;

  @NonNull
  public final TextView tvComingSoon;

  private RvItemToolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemThumb,
      @NonNull TextViewExtraBold tvCategoryTitle, @NonNull TextView tvComingSoon) {
    this.rootView = rootView;
    this.ivItemThumb = ivItemThumb;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvComingSoon = tvComingSoon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rv_item_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemToolBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path below can name whichever view was
    // missing, e.g. tv_coming_soon if the first two were found.
    int id;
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

      id = R.id.tv_coming_soon;
      TextView tvComingSoon = rootView.findViewById(id);
      if (tvComingSoon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new RvItemToolBinding((RelativeLayout) rootView, ivItemThumb, tvCategoryTitle,
          tvComingSoon);
    }
    // getResourceName converts the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
