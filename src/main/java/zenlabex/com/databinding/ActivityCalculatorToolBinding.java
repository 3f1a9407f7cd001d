/*
 * Binds the activity_calculator_tool layout, holding two image buttons, a LinearLayout, a
 * RecyclerView and two TextView widgets from customWidgets (not android.widget.TextView) as final
 * fields beside the LinearLayout root. An inflate call creates the tree and passes its root to
 * bind. bind resolves every child by ID before any instance exists, so a returned binding never
 * holds a missing view.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;

public final class ActivityCalculatorToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llSendKeywords;

  @NonNull
  public final RecyclerView rvUserKeywords;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvTitle;

  private ActivityCalculatorToolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibAdd, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llSendKeywords, @NonNull RecyclerView rvUserKeywords,
      @NonNull TextView tvCost, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibAdd = ibAdd;
    this.ibBack = ibBack;
    this.llSendKeywords = llSendKeywords;
    this.rvUserKeywords = rvUserKeywords;
    this.tvCost = tvCost;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a separate view tree and yields a separate binding, so the fields of one
    // binding never point into another's tree.
    View root = inflater.inflate(R.layout.activity_calculator_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorToolBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById checks the root and then its descendants, and returns null when no view
      // carries the ID. The lookups start with ib_add, so if several views are absent, only the
      // earliest in this sequence is named in the error.
      id = R.id.ib_add;
      ImageButton ibAdd = rootView.findViewById(id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_send_keywords;
      LinearLayout llSendKeywords = rootView.findViewById(id);
      if (llSendKeywords == null) {
        break missingId;
      }

      id = R.id.rv_user_keywords;
      RecyclerView rvUserKeywords = rootView.findViewById(id);
      if (rvUserKeywords == null) {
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

      // tvCost and tvTitle share the same type, so only the argument order keeps each on its own
      // field.
      return new ActivityCalculatorToolBinding((LinearLayout) rootView, ibAdd, ibBack,
          llSendKeywords, rvUserKeywords, tvCost, tvTitle);
    }
    // getResourceName turns the numeric ID into package:type/name form for the message, for
    // example zenlabex.com:id/tv_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
