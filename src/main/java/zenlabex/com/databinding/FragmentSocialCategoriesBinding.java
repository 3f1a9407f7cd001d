/*
 * Holds typed, final references to the views of the fragment_social_categories layout: a back
 * button, a NestedScrollView, a page container, two RecyclerViews, a TextViewBold and a
 * LinearLayout with id fab_fultn. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up seven ids in order and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException that names the first missing one. The root, cast to
 * LinearLayout, fills both rootView and mainContent.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;

public final class FragmentSocialCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id fab_fultn must be a LinearLayout or subclass; a
   * floating action button there would fail the cast in bind.
   */
  @NonNull
  public final LinearLayout fabFultn;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView rvSocialCategories;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final TextViewBold ssss;

  /**
   * Private, so instances come only from bind, which passes the root twice: once as rootView and
   * once as mainContent.
   */
  private FragmentSocialCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fabFultn, @NonNull ImageButton ibBack,
      @NonNull NestedScrollView llContainer, @NonNull LinearLayout llPageContainer,
      @NonNull LinearLayout mainContent, @NonNull RecyclerView rvSocialCategories,
      @NonNull RecyclerView rvSubCategories, @NonNull TextViewBold ssss) {
    this.rootView = rootView;
    this.fabFultn = fabFultn;
    this.ibBack = ibBack;
    this.llContainer = llContainer;
    this.llPageContainer = llPageContainer;
    this.mainContent = mainContent;
    this.rvSocialCategories = rvSocialCategories;
    this.rvSubCategories = rvSubCategories;
    this.ssss = ssss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; when attachToParent is true it must be non-null,
    // since addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_social_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the first lookup, so a layout lacking fab_fultn reports that id even if other
      // views are missing too.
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

      id = R.id.ll_container;
      NestedScrollView llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = rootView.findViewById(id);
      if (llPageContainer == null) {
        break missingId;
      }

      // Runs between the ll_page_container and rv_social_categories lookups, so a root of another
      // type throws ClassCastException after four lookups have passed.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.rv_social_categories;
      RecyclerView rvSocialCategories = rootView.findViewById(id);
      if (rvSocialCategories == null) {
        break missingId;
      }

      id = R.id.rv_sub_categories;
      RecyclerView rvSubCategories = rootView.findViewById(id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.ssss;
      TextViewBold ssss = rootView.findViewById(id);
      if (ssss == null) {
        break missingId;
      }

      return new FragmentSocialCategoriesBinding((LinearLayout) rootView, fabFultn, ibBack,
          llContainer, llPageContainer, mainContent, rvSocialCategories, rvSubCategories, ssss);
    }
    // id is the lookup that broke out, for example rv_sub_categories when the first five views
    // were found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
