/*
 * Gives typed access to the onboarding result screen's VIP purchase button, cancel text view and
 * customer comment list, all under a LinearLayout root. inflate builds the tree from
 * activity_on_boarding_result and hands it to bind. bind resolves the three views by id and either
 * returns a complete binding or throws, naming the absent id.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.TextView;

public final class ActivityOnBoardingResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnBuyVip;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rvOurCustomersComment;

  private ActivityOnBoardingResultBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnBuyVip, @NonNull TextView btnCancel,
      @NonNull RecyclerView rvOurCustomersComment) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.btnCancel = btnCancel;
    this.rvOurCustomersComment = rvOurCustomersComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to apply to, so a caller
    // that adds the view later must set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_boarding_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_buy_vip;
      ButtonBold btnBuyVip = rootView.findViewById(id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // btnCancel is the TextView type from customWidgets, not android.widget.TextView, so the
      // view at btn_cancel must be that class or the assignment fails.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_our_customers_comment;
      RecyclerView rvOurCustomersComment = rootView.findViewById(id);
      if (rvOurCustomersComment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element is another type would throw
      // ClassCastException here, after all the lookups had succeeded.
      return new ActivityOnBoardingResultBinding((LinearLayout) rootView, btnBuyVip, btnCancel,
          rvOurCustomersComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
