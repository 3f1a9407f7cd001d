/*
 * Binds the activity_app_intro layout by inflating it, finding its ButtonBold,
 * NonSwipeableViewPager and TabLayout by ID, and keeping them in final public fields beside the
 * LinearLayout root. Callers go through inflate or, with an already built view, straight to bind.
 * Both routes end in the same lookups and the same error for a missing view.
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
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.NonSwipeableViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAppIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold button;

  @NonNull
  public final NonSwipeableViewPager pagerIntroSlider;

  @NonNull
  public final TabLayout tabs;

  private ActivityAppIntroBinding(@NonNull LinearLayout rootView, @NonNull ButtonBold button,
      @NonNull NonSwipeableViewPager pagerIntroSlider, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.button = button;
    this.pagerIntroSlider = pagerIntroSlider;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root;
    // attachToRoot stays false and the view is added on the next lines instead, so parent must be
    // non-null whenever attachToParent is true or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIntroBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      // findViewById is generic, so if the view under this ID is not a ButtonBold, the assignment
      // throws ClassCastException before the null check is reached.
      ButtonBold button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pagerIntroSlider;
      NonSwipeableViewPager pagerIntroSlider = rootView.findViewById(id);
      if (pagerIntroSlider == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityAppIntroBinding((LinearLayout) rootView, button, pagerIntroSlider, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
