/*
 * Maps the home_page_rv_item_rectangle layout, whose root is a LinearLayout, to a thumbnail
 * ImageView, a RelativeLayout container and an extra-bold title. inflate builds the tree and
 * passes it to bind. bind finds the three children in order and throws if any is absent, so every
 * field of a returned binding is non-null.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewExtraBold;

public final class HomePageRvItemRectangleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemThumb;

  @NonNull
  public final RelativeLayout rlCategoryContainer;

  /**
   * Typed as the project's TextViewExtraBold, so tv_category_title must use that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewExtraBold tvCategoryTitle;

  private HomePageRvItemRectangleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemThumb, @NonNull RelativeLayout rlCategoryContainer,
      @NonNull TextViewExtraBold tvCategoryTitle) {
    this.rootView = rootView;
    this.ivItemThumb = ivItemThumb;
    this.rlCategoryContainer = rlCategoryContainer;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageRvItemRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageRvItemRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because an attaching inflate returns the parent rather than
    // the new root. The manual addView below keeps bind working on this item's root.
    View root = inflater.inflate(R.layout.home_page_rv_item_rectangle, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageRvItemRectangleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the first missing view's id for the message.
    int id;
    missingId: {
      id = R.id.iv_item_thumb;
      ImageView ivItemThumb = rootView.findViewById(id);
      if (ivItemThumb == null) {
        break missingId;
      }

      id = R.id.rl_category_container;
      RelativeLayout rlCategoryContainer = rootView.findViewById(id);
      if (rlCategoryContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextViewExtraBold tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HomePageRvItemRectangleBinding((LinearLayout) rootView, ivItemThumb,
          rlCategoryContainer, tvCategoryTitle);
    }
    // Example: if iv_item_thumb is found but rl_category_container is not, id is
    // R.id.rl_category_container, and the message ends in "id/rl_category_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
