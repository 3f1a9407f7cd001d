/*
 * Holds direct references to the views of the inner web view layout, including a WebView, an
 * AVLoadingIndicatorView and two TextViewBold labels. Both inflate overloads funnel into bind,
 * which looks each required view up in a fixed order. The holder is built only if all seven
 * lookups succeed; otherwise bind throws a NullPointerException naming the first missing id. The
 * root is cast to LinearLayout and also serves as mainContent.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;

import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentInnerWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fabFultn;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final AVLoadingIndicatorView pbLoading;

  @NonNull
  public final TextViewBold ssss;

  @NonNull
  public final TextViewBold tvTitle;

  @NonNull
  public final WebView wvContent;

  private FragmentInnerWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fabFultn, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llPageContainer, @NonNull LinearLayout mainContent,
      @NonNull AVLoadingIndicatorView pbLoading, @NonNull TextViewBold ssss,
      @NonNull TextViewBold tvTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.fabFultn = fabFultn;
    this.ibBack = ibBack;
    this.llPageContainer = llPageContainer;
    this.mainContent = mainContent;
    this.pbLoading = pbLoading;
    this.ssss = ssss;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInnerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInnerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inner_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInnerWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the failing id. If only
    // tv_title were absent, the first five lookups succeed, the message names tv_title, and
    // wv_content is never checked.
    missingId: {
      id = R.id.fab_fultn;
      LinearLayout fabFultn = rootView.findViewById(id);
      if (fabFultn == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = rootView.findViewById(id);
      if (llPageContainer == null) {
        break missingId;
      }

      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.pb_loading;
      // findViewById takes its return type from the variable, so a view with this id but of a
      // different class throws ClassCastException instead of reaching the null check.
      AVLoadingIndicatorView pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.ssss;
      TextViewBold ssss = rootView.findViewById(id);
      if (ssss == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new FragmentInnerWebViewBinding((LinearLayout) rootView, fabFultn, ibBack,
          llPageContainer, mainContent, pbLoading, ssss, tvTitle, wvContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
