/*
 * Binds the premium intro screen's bold button, ViewPager slider and TabLayout, all under a
 * LinearLayout root. Inflation goes through activity_premium_intro and ends in bind. bind fetches
 * the three views in order and constructs the binding only when every lookup succeeds. The pager
 * and tabs are handed out as separate fields, and nothing here links them.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import zenlabex.com.R;
import zenlabex.com.customWidgets.ButtonBold;

import com.google.android.material.tabs.TabLayout;

public final class ActivityPremiumIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold button;

  @NonNull
  public final ViewPager pagerIntroSlider;

  @NonNull
  public final TabLayout tabs;

  private ActivityPremiumIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold button, @NonNull ViewPager pagerIntroSlider,
      @NonNull TabLayout tabs) {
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
  public static ActivityPremiumIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out with id still set to
    // that view, and the code after the block turns it into an error.
    missingId: {
      id = R.id.button;
      ButtonBold button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pagerIntroSlider;
      ViewPager pagerIntroSlider = rootView.findViewById(id);
      if (pagerIntroSlider == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityPremiumIntroBinding((LinearLayout) rootView, button, pagerIntroSlider,
          tabs);
    }
    // getResourceName gives the full name, such as package:id/pagerIntroSlider, which says more in
    // the message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
