/*
 * Binds the recipe row. inflate builds R.layout.layout_rv_recipe_item and passes its root to bind,
 * which looks up the delete button, cost text and title text by id and wraps them with the root. A
 * missing view stops bind with a NullPointerException naming the first absent id, checked in the
 * order delete button, cost, title.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;

public final class LayoutRvRecipeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvTitle;

  private LayoutRvRecipeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibDelete,
      @NonNull TextView tvCost, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.tvCost = tvCost;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvRecipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvRecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root
    // while still returning the row itself. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_rv_recipe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvRecipeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ib_delete;
      // findViewById searches the whole subtree of rootView, so the button need not be a direct
      // child of the root.
      ImageButton ibDelete = rootView.findViewById(id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups have passed by this point. The root cast throws ClassCastException for
      // any root type other than LinearLayout.
      return new LayoutRvRecipeItemBinding((LinearLayout) rootView, ibDelete, tvCost, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
