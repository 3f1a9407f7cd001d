/*
 * Binds the dialog_social_question_category layout, exposing a RecyclerView and a bold title
 * beneath a LinearLayout root. Its ids rv_items and tv_title match those used by
 * DialogSimpleBinding, but each binding reads them from its own inflated tree. inflate feeds the
 * new tree to bind, which checks the list first and then the title.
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
import zenlabex.com.customWidgets.TextViewBold;

public final class DialogSocialQuestionCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextViewBold tvTitle;

  private DialogSocialQuestionCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The explicit addView when attachToParent is true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_social_question_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialQuestionCategoryBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    // If rv_items is missing, tv_title is never looked up and the exception names rv_items.
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSocialQuestionCategoryBinding((LinearLayout) rootView, rvItems, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
