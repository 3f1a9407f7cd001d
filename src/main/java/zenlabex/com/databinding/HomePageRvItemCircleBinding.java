/*
 * Maps the home_page_rv_item_circle layout, whose root is a LinearLayout, to its single bold title
 * view. inflate passes its result to bind, which throws if tv_title is absent.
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
import zenlabex.com.customWidgets.TextViewBold;

public final class HomePageRvItemCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewBold tvTitle;

  private HomePageRvItemCircleBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageRvItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageRvItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the inflater returns the item's own root. Callers that pass
    // attachToParent as true must supply a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_page_rv_item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageRvItemCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a break always reports tv_title.
      id = R.id.tv_title;
      TextViewBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HomePageRvItemCircleBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
