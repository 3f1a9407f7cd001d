/*
 * Holds typed, final references to the views of the fragment_social layout: a toolbar and search
 * field, two tabs with title and border views, course and question containers, four RecyclerViews,
 * three floating action buttons, a mic layout, a loading layout and a backdrop view. The inflate
 * overloads inflate the layout and pass its root to bind. bind runs 30 id lookups in a fixed order
 * and builds the instance only when every one is non-null. The first missing id is reported in a
 * NullPointerException, and the root must be a LinearLayout, stored both as rootView and as
 * mainContent.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.EditText;
import zenlabex.com.customWidgets.TextViewBold;
import zenlabex.com.customWidgets.TextViewExtraBold;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so back_drop may be any view type; bind checks only that it exists.
   */
  @NonNull
  public final View backDrop;

  @NonNull
  public final EditText etSearchQuestions;

  /**
   * The three FloatingActionButton fields come from the Material Components library, so the views
   * with these ids must be that class or a subclass.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabMic;

  @NonNull
  public final FloatingActionButton fabQuestionPost;

  @NonNull
  public final LinearLayout llCategoriesQuestions;

  @NonNull
  public final LinearLayout llComingSoon;

  @NonNull
  public final LinearLayout llCourseCategories;

  @NonNull
  public final LinearLayout llCoursesContainer;

  @NonNull
  public final LinearLayout llCoursesTab;

  @NonNull
  public final LinearLayout llMyCourses;

  @NonNull
  public final LinearLayout llNewQuestion;

  @NonNull
  public final LinearLayout llQuestionPost;

  @NonNull
  public final LinearLayout llQuestionsContainer;

  @NonNull
  public final LinearLayout llQuestionsTab;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout lytMic;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainContent;

  /**
   * A RelativeLayout, unlike the LinearLayout containers, so the view with id rl_loading must be a
   * RelativeLayout or subclass.
   */
  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvMostSalesCourses;

  @NonNull
  public final RecyclerView rvNewCourses;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvTopUsers;

  /**
   * Bound from id ssss and typed as TextViewBold, so that view must be a TextViewBold or subclass.
   */
  @NonNull
  public final TextViewBold ssss;

  /**
   * A framework ScrollView, not the NestedScrollView used by the other page layouts in this
   * package, so changing the container type in the layout means changing this field and its lookup
   * in bind together.
   */
  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextViewExtraBold tvbCoursesTabTitle;

  @NonNull
  public final TextViewExtraBold tvbQuestionsTabTitle;

  /**
   * Both tab border views are typed as plain View, so bind checks only their presence.
   */
  @NonNull
  public final View vCoursesTabBorder;

  @NonNull
  public final View vQuestionsTabBorder;

  /**
   * Arguments are positional and many share a type, so two LinearLayouts or two RecyclerViews
   * passed in swapped order would still compile; the call in bind follows the same order as the
   * fields.
   */
  private FragmentSocialBinding(@NonNull LinearLayout rootView, @NonNull View backDrop,
      @NonNull EditText etSearchQuestions, @NonNull FloatingActionButton fabAdd,
      @NonNull FloatingActionButton fabMic, @NonNull FloatingActionButton fabQuestionPost,
      @NonNull LinearLayout llCategoriesQuestions, @NonNull LinearLayout llComingSoon,
      @NonNull LinearLayout llCourseCategories, @NonNull LinearLayout llCoursesContainer,
      @NonNull LinearLayout llCoursesTab, @NonNull LinearLayout llMyCourses,
      @NonNull LinearLayout llNewQuestion, @NonNull LinearLayout llQuestionPost,
      @NonNull LinearLayout llQuestionsContainer, @NonNull LinearLayout llQuestionsTab,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTabs, @NonNull LinearLayout llToolbar,
      @NonNull LinearLayout lytMic, @NonNull LinearLayout mainContent,
      @NonNull RelativeLayout rlLoading, @NonNull RecyclerView rvMostSalesCourses,
      @NonNull RecyclerView rvNewCourses, @NonNull RecyclerView rvQuestions,
      @NonNull RecyclerView rvTopUsers, @NonNull TextViewBold ssss, @NonNull ScrollView svContainer,
      @NonNull TextViewExtraBold tvbCoursesTabTitle, @NonNull TextViewExtraBold tvbQuestionsTabTitle,
      @NonNull View vCoursesTabBorder, @NonNull View vQuestionsTabBorder) {
    this.rootView = rootView;
    this.backDrop = backDrop;
    this.etSearchQuestions = etSearchQuestions;
    this.fabAdd = fabAdd;
    this.fabMic = fabMic;
    this.fabQuestionPost = fabQuestionPost;
    this.llCategoriesQuestions = llCategoriesQuestions;
    this.llComingSoon = llComingSoon;
    this.llCourseCategories = llCourseCategories;
    this.llCoursesContainer = llCoursesContainer;
    this.llCoursesTab = llCoursesTab;
    this.llMyCourses = llMyCourses;
    this.llNewQuestion = llNewQuestion;
    this.llQuestionPost = llQuestionPost;
    this.llQuestionsContainer = llQuestionsContainer;
    this.llQuestionsTab = llQuestionsTab;
    this.llSearch = llSearch;
    this.llTabs = llTabs;
    this.llToolbar = llToolbar;
    this.lytMic = lytMic;
    this.mainContent = mainContent;
    this.rlLoading = rlLoading;
    this.rvMostSalesCourses = rvMostSalesCourses;
    this.rvNewCourses = rvNewCourses;
    this.rvQuestions = rvQuestions;
    this.rvTopUsers = rvTopUsers;
    this.ssss = ssss;
    this.svContainer = svContainer;
    this.tvbCoursesTabTitle = tvbCoursesTabTitle;
    this.tvbQuestionsTabTitle = tvbQuestionsTabTitle;
    this.vCoursesTabBorder = vCoursesTabBorder;
    this.vQuestionsTabBorder = vQuestionsTabBorder;
  }

  /**
   * Returns the same LinearLayout object stored in mainContent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent; the
    // root is attached before bind runs, so a failing bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field declaration order and stop at the first null, so when several
      // views are absent only the earliest in this order is reported.
      id = R.id.back_drop;
      // Each lookup searches the root and its descendants; if an id appears more than once, the
      // first match found is the one bound.
      View backDrop = rootView.findViewById(id);
      if (backDrop == null) {
        break missingId;
      }

      id = R.id.et_search_questions;
      // The generic result is cast to the customWidgets EditText on assignment, so a view of
      // another class with this id throws ClassCastException instead of reaching the null check.
      EditText etSearchQuestions = rootView.findViewById(id);
      if (etSearchQuestions == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fab_mic;
      FloatingActionButton fabMic = rootView.findViewById(id);
      if (fabMic == null) {
        break missingId;
      }

      id = R.id.fab_question_post;
      FloatingActionButton fabQuestionPost = rootView.findViewById(id);
      if (fabQuestionPost == null) {
        break missingId;
      }

      id = R.id.ll_categories_questions;
      LinearLayout llCategoriesQuestions = rootView.findViewById(id);
      if (llCategoriesQuestions == null) {
        break missingId;
      }

      id = R.id.ll_coming_soon;
      LinearLayout llComingSoon = rootView.findViewById(id);
      if (llComingSoon == null) {
        break missingId;
      }

      id = R.id.ll_course_categories;
      LinearLayout llCourseCategories = rootView.findViewById(id);
      if (llCourseCategories == null) {
        break missingId;
      }

      id = R.id.ll_courses_container;
      LinearLayout llCoursesContainer = rootView.findViewById(id);
      if (llCoursesContainer == null) {
        break missingId;
      }

      id = R.id.ll_courses_tab;
      LinearLayout llCoursesTab = rootView.findViewById(id);
      if (llCoursesTab == null) {
        break missingId;
      }

      id = R.id.ll_my_courses;
      LinearLayout llMyCourses = rootView.findViewById(id);
      if (llMyCourses == null) {
        break missingId;
      }

      id = R.id.ll_new_question;
      LinearLayout llNewQuestion = rootView.findViewById(id);
      if (llNewQuestion == null) {
        break missingId;
      }

      id = R.id.ll_question_post;
      LinearLayout llQuestionPost = rootView.findViewById(id);
      if (llQuestionPost == null) {
        break missingId;
      }

      id = R.id.ll_questions_container;
      LinearLayout llQuestionsContainer = rootView.findViewById(id);
      if (llQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.ll_questions_tab;
      LinearLayout llQuestionsTab = rootView.findViewById(id);
      if (llQuestionsTab == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = rootView.findViewById(id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.lyt_mic;
      LinearLayout lytMic = rootView.findViewById(id);
      if (lytMic == null) {
        break missingId;
      }

      // The root is cast here, after lyt_mic and before rl_loading, so a root that is not a
      // LinearLayout fails with ClassCastException once the first nineteen lookups have passed.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.rl_loading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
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

      id = R.id.rv_questions;
      RecyclerView rvQuestions = rootView.findViewById(id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.rv_top_users;
      RecyclerView rvTopUsers = rootView.findViewById(id);
      if (rvTopUsers == null) {
        break missingId;
      }

      id = R.id.ssss;
      TextViewBold ssss = rootView.findViewById(id);
      if (ssss == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvb_courses_tab_title;
      TextViewExtraBold tvbCoursesTabTitle = rootView.findViewById(id);
      if (tvbCoursesTabTitle == null) {
        break missingId;
      }

      id = R.id.tvb_questions_tab_title;
      TextViewExtraBold tvbQuestionsTabTitle = rootView.findViewById(id);
      if (tvbQuestionsTabTitle == null) {
        break missingId;
      }

      id = R.id.v_courses_tab_border;
      View vCoursesTabBorder = rootView.findViewById(id);
      if (vCoursesTabBorder == null) {
        break missingId;
      }

      id = R.id.v_questions_tab_border;
      View vQuestionsTabBorder = rootView.findViewById(id);
      if (vQuestionsTabBorder == null) {
        break missingId;
      }

      // All 31 views are non-null here; the root is cast again for the rootView argument, giving
      // the same object as mainContent.
      return new FragmentSocialBinding((LinearLayout) rootView, backDrop, etSearchQuestions, fabAdd,
          fabMic, fabQuestionPost, llCategoriesQuestions, llComingSoon, llCourseCategories,
          llCoursesContainer, llCoursesTab, llMyCourses, llNewQuestion, llQuestionPost,
          llQuestionsContainer, llQuestionsTab, llSearch, llTabs, llToolbar, lytMic, mainContent,
          rlLoading, rvMostSalesCourses, rvNewCourses, rvQuestions, rvTopUsers, ssss, svContainer,
          tvbCoursesTabTitle, tvbQuestionsTabTitle, vCoursesTabBorder, vQuestionsTabBorder);
    }
    // id holds the id whose lookup returned null; getResourceName turns it into the full name, for
    // example one ending in id/rv_top_users when that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
