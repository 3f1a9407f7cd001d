/*
 * Binds the onboarding layout's answer button, two progress bars, answer list and web view to
 * typed fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Both paths end in bind, which looks up the five views in a fixed order
 * and builds the binding only when all of them are present. A missing view stops the lookup at
 * once and raises a NullPointerException that names that id.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.ButtonBold;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonBold btnRegisterAnswer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final WebView webview;

  private ActivityOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonBold btnRegisterAnswer, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView rvAnswers,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnRegisterAnswer = btnRegisterAnswer;
    this.pbLoading = pbLoading;
    this.progressBar1 = progressBar1;
    this.rvAnswers = rvAnswers;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it twice.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_register_answer to webview, and a break skips the rest of the block, so
    // if both pb_loading and webview are absent only pb_loading is reported.
    missingId: {
      id = R.id.btn_register_answer;
      // findViewById searches the root and all its descendants; if the view with this id is not a
      // ButtonBold, the assignment throws ClassCastException rather than yielding null.
      ButtonBold btnRegisterAnswer = rootView.findViewById(id);
      if (btnRegisterAnswer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rv_answers;
      RecyclerView rvAnswers = rootView.findViewById(id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityOnBoardingBinding((RelativeLayout) rootView, btnRegisterAnswer, pbLoading,
          progressBar1, rvAnswers, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
