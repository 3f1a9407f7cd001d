/*
 * Binds the fragment_home layout to final fields: three ButtonBold buttons, five LinearLayouts and
 * four RecyclerViews beneath a LinearLayout root. The inflate overloads build the tree and pass
 * its root to bind. bind looks up the twelve children in a fixed order and either returns the
 * filled binding or throws, naming the first missing id. No field aliases the root, which is
 * reachable only through getRoot.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root passed to bind; bind casts it, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnMoreNew;

  @NonNull
  public final ButtonBold btnMorePremium;

  @NonNull
  public final ButtonBold btnMoreTopSell;

  @NonNull
  public final LinearLayout llGoSearch;

  @NonNull
  public final LinearLayout llMostSalesCoursesEmpty;

  @NonNull
  public final LinearLayout llNewCoursesEmpty;

  @NonNull
  public final LinearLayout llPremiumIntro;

  @NonNull
  public final LinearLayout llVipCoursesEmpty;

  @NonNull
  public final RecyclerView rvCourseCategories;

  @NonNull
  public final RecyclerView rvMostSalesCourses;

  @NonNull
  public final RecyclerView rvNewCourses;

  @NonNull
  public final RecyclerView rvVipCourses;

  /**
   * Private. Several parameters share a type, so the argument order in bind's call must match this
   * list exactly. A swap would still compile but would wire the wrong views.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ButtonBold btnMoreNew,
      @NonNull ButtonBold btnMorePremium, @NonNull ButtonBold btnMoreTopSell,
      @NonNull LinearLayout llGoSearch, @NonNull LinearLayout llMostSalesCoursesEmpty,
      @NonNull LinearLayout llNewCoursesEmpty, @NonNull LinearLayout llPremiumIntro,
      @NonNull LinearLayout llVipCoursesEmpty, @NonNull RecyclerView rvCourseCategories,
      @NonNull RecyclerView rvMostSalesCourses, @NonNull RecyclerView rvNewCourses,
      @NonNull RecyclerView rvVipCourses) {
    this.rootView = rootView;
    this.btnMoreNew = btnMoreNew;
    this.btnMorePremium = btnMorePremium;
    this.btnMoreTopSell = btnMoreTopSell;
    this.llGoSearch = llGoSearch;
    this.llMostSalesCoursesEmpty = llMostSalesCoursesEmpty;
    this.llNewCoursesEmpty = llNewCoursesEmpty;
    this.llPremiumIntro = llPremiumIntro;
    this.llVipCoursesEmpty = llVipCoursesEmpty;
    this.rvCourseCategories = rvCourseCategories;
    this.rvMostSalesCourses = rvMostSalesCourses;
    this.rvNewCourses = rvNewCourses;
    this.rvVipCourses = rvVipCourses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the return value the layout root instead of parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. The result is cast to the local's type, so
   * a view of the wrong class throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // When several ids are absent, the first in this sequence is reported. For example, if
    // btn_more_premium and rv_vip_courses are both missing, the message names btn_more_premium.
    missingId: {
      id = R.id.btn_more_new;
      ButtonBold btnMoreNew = rootView.findViewById(id);
      if (btnMoreNew == null) {
        break missingId;
      }

      id = R.id.btn_more_premium;
      ButtonBold btnMorePremium = rootView.findViewById(id);
      if (btnMorePremium == null) {
        break missingId;
      }

      id = R.id.btn_more_top_sell;
      ButtonBold btnMoreTopSell = rootView.findViewById(id);
      if (btnMoreTopSell == null) {
        break missingId;
      }

      id = R.id.ll_go_search;
      LinearLayout llGoSearch = rootView.findViewById(id);
      if (llGoSearch == null) {
        break missingId;
      }

      id = R.id.ll_most_sales_courses_empty;
      LinearLayout llMostSalesCoursesEmpty = rootView.findViewById(id);
      if (llMostSalesCoursesEmpty == null) {
        break missingId;
      }

      id = R.id.ll_new_courses_empty;
      LinearLayout llNewCoursesEmpty = rootView.findViewById(id);
      if (llNewCoursesEmpty == null) {
        break missingId;
      }

      id = R.id.ll_premium_intro;
      LinearLayout llPremiumIntro = rootView.findViewById(id);
      if (llPremiumIntro == null) {
        break missingId;
      }

      id = R.id.ll_vip_courses_empty;
      LinearLayout llVipCoursesEmpty = rootView.findViewById(id);
      if (llVipCoursesEmpty == null) {
        break missingId;
      }

      id = R.id.rv_course_categories;
      RecyclerView rvCourseCategories = rootView.findViewById(id);
      if (rvCourseCategories == null) {
        break missingId;
      }

      id = R.id.rv_most_sales_courses;
      RecyclerView rvMostSalesCourses = rootView.findViewById(id);
      if (rvMostSalesCourses == null) {
        break missingId;
      }

      id = R.id.rv_new_courses;
      RecyclerView rvNewCourses = rootView.findViewById(id);
      if (rvNewCourses == null) {
        break missingId;
      }

      id = R.id.rv_vip_courses;
      RecyclerView rvVipCourses = rootView.findViewById(id);
      if (rvVipCourses == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new FragmentHomeBinding((LinearLayout) rootView, btnMoreNew, btnMorePremium,
          btnMoreTopSell, llGoSearch, llMostSalesCoursesEmpty, llNewCoursesEmpty, llPremiumIntro,
          llVipCoursesEmpty, rvCourseCategories, rvMostSalesCourses, rvNewCourses, rvVipCourses);
    }
    // The missing view's numeric id is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
