/*
 * Maps the home_page_rv_item_square layout to a price text view and an extra-bold title, and also
 * exposes the root LinearLayout as llContainer. inflate builds the tree and passes it to bind.
 * bind casts the root, then looks up the two children and throws if either is absent.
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
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewExtraBold;

public final class HomePageRvItemSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextViewExtraBold tvTitle;

  private HomePageRvItemSquareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvPrice,
      @NonNull TextViewExtraBold tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageRvItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageRvItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflated root, not the parent, is what bind receives. parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_page_rv_item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageRvItemSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a non-LinearLayout root throws
      // ClassCastException before id is ever set. This is allowed because the cast cannot break
      // out to the error path.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewExtraBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomePageRvItemSquareBinding((LinearLayout) rootView, llContainer, tvPrice,
          tvTitle);
    }
    // Example: if tv_price exists but tv_title does not, id is R.id.tv_title, and the message ends
    // in "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
