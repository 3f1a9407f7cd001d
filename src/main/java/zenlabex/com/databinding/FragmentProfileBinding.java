/*
 * Holds typed references to the views of the fragment_profile layout: three image buttons, a
 * NestedScrollView, several layouts, a progress bar and three RecyclerViews. inflate produces the
 * root and passes it to bind. bind resolves all twelve ids and hands them with the root to the
 * private constructor, or throws naming the first id not found. The root must be a LinearLayout
 * and is exposed both through getRoot() and as mainContent. The binding only finds views; it sets
 * no adapters, listeners or text.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibAllSaves;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibSettings;

  /**
   * Declared as NestedScrollView; the view under ll_container must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout llUserStats;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlComingSoon;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final RecyclerView rvSkills;

  @NonNull
  public final RecyclerView rvUgc;

  @NonNull
  public final TextViewBold tvUserName;

  /**
   * Receives the root plus thirteen views; rootView and mainContent arrive as the same object.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibAllSaves,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibSettings,
      @NonNull NestedScrollView llContainer, @NonNull LinearLayout llPageContainer,
      @NonNull LinearLayout llUserStats, @NonNull LinearLayout mainContent,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlComingSoon,
      @NonNull RecyclerView rvCourses, @NonNull RecyclerView rvSkills, @NonNull RecyclerView rvUgc,
      @NonNull TextViewBold tvUserName) {
    this.rootView = rootView;
    this.ibAllSaves = ibAllSaves;
    this.ibBack = ibBack;
    this.ibSettings = ibSettings;
    this.llContainer = llContainer;
    this.llPageContainer = llPageContainer;
    this.llUserStats = llUserStats;
    this.mainContent = mainContent;
    this.pbLoading = pbLoading;
    this.rlComingSoon = rlComingSoon;
    this.rvCourses = rvCourses;
    this.rvSkills = rvSkills;
    this.rvUgc = rvUgc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflater's return value the layout root, which bind
    // needs. Attaching happens by hand below and fails with NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // Order matters only for the error. With ib_all_saves present and ib_back absent, the block
    // breaks with id equal to R.id.ib_back, and the ten later lookups are skipped.
    missingId: {
      id = R.id.ib_all_saves;
      ImageButton ibAllSaves = rootView.findViewById(id);
      if (ibAllSaves == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_settings;
      ImageButton ibSettings = rootView.findViewById(id);
      if (ibSettings == null) {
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

      id = R.id.ll_user_stats;
      LinearLayout llUserStats = rootView.findViewById(id);
      if (llUserStats == null) {
        break missingId;
      }

      // The root is reused as mainContent without a lookup; a non-LinearLayout root throws
      // ClassCastException here, after ll_user_stats has been checked.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_coming_soon;
      RelativeLayout rlComingSoon = rootView.findViewById(id);
      if (rlComingSoon == null) {
        break missingId;
      }

      id = R.id.rv_courses;
      RecyclerView rvCourses = rootView.findViewById(id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.rv_skills;
      RecyclerView rvSkills = rootView.findViewById(id);
      if (rvSkills == null) {
        break missingId;
      }

      id = R.id.rv_ugc;
      RecyclerView rvUgc = rootView.findViewById(id);
      if (rvUgc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextViewBold tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentProfileBinding((LinearLayout) rootView, ibAllSaves, ibBack, ibSettings,
          llContainer, llPageContainer, llUserStats, mainContent, pbLoading, rlComingSoon,
          rvCourses, rvSkills, rvUgc, tvUserName);
    }
    // Converts the failed id into a readable name such as "zenlabex.com:id/rv_ugc" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException rather than a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
