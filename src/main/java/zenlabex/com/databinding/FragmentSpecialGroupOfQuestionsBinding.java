/*
 * Maps the fragment_special_group_of_questions layout, whose root is a LinearLayout, to final
 * fields: a search field, a back button, several containers, a NestedScrollView, a RecyclerView
 * and a bold title. inflate creates the tree and hands its root to bind. bind finds each child in
 * turn and stops at the first one missing, so a binding it returns never holds a null view. Some
 * fields use the project's customWidgets classes, so the layout must declare views of those
 * classes under the matching ids.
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
import zenlabex.com.customWidgets.EditText;
import zenlabex.com.customWidgets.TextViewBold;

public final class FragmentSpecialGroupOfQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the project's own customWidgets EditText, not android.widget.EditText. A view of
   * another class under et_search_courses makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText etSearchCourses;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llCategoriesCourses;

  /**
   * Despite its ll prefix, this field is a NestedScrollView, and bind requires that type under
   * ll_container.
   */
  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final LinearLayout llCoursesContainer;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout llQuestionsContainer;

  /**
   * This is the same object as rootView, so writes through mainContent and through getRoot affect
   * one view.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * Typed as the project's TextViewBold, so tv_group_title must use that class or bind fails on
   * the cast.
   */
  @NonNull
  public final TextViewBold tvGroupTitle;

  private FragmentSpecialGroupOfQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchCourses, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llCategoriesCourses, @NonNull NestedScrollView llContainer,
      @NonNull LinearLayout llCoursesContainer, @NonNull LinearLayout llPageContainer,
      @NonNull LinearLayout llQuestionsContainer, @NonNull LinearLayout mainContent,
      @NonNull RecyclerView rvQuestions, @NonNull TextViewBold tvGroupTitle) {
    this.rootView = rootView;
    this.etSearchCourses = etSearchCourses;
    this.ibBack = ibBack;
    this.llCategoriesCourses = llCategoriesCourses;
    this.llContainer = llContainer;
    this.llCoursesContainer = llCoursesContainer;
    this.llPageContainer = llPageContainer;
    this.llQuestionsContainer = llQuestionsContainer;
    this.mainContent = mainContent;
    this.rvQuestions = rvQuestions;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialGroupOfQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialGroupOfQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because an attaching inflate returns the parent rather than
    // the new root. The manual addView below keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_special_group_of_questions, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialGroupOfQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup updates id before it runs, so a break reports exactly the view that failed.
    int id;
    missingId: {
      id = R.id.et_search_courses;
      EditText etSearchCourses = rootView.findViewById(id);
      if (etSearchCourses == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_categories_courses;
      LinearLayout llCategoriesCourses = rootView.findViewById(id);
      if (llCategoriesCourses == null) {
        break missingId;
      }

      id = R.id.ll_container;
      NestedScrollView llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_courses_container;
      LinearLayout llCoursesContainer = rootView.findViewById(id);
      if (llCoursesContainer == null) {
        break missingId;
      }

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = rootView.findViewById(id);
      if (llPageContainer == null) {
        break missingId;
      }

      id = R.id.ll_questions_container;
      LinearLayout llQuestionsContainer = rootView.findViewById(id);
      if (llQuestionsContainer == null) {
        break missingId;
      }

      // The root cast runs between lookups. A root that is not a LinearLayout throws
      // ClassCastException only after the seven earlier views were all found.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.rv_questions;
      RecyclerView rvQuestions = rootView.findViewById(id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextViewBold tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      return new FragmentSpecialGroupOfQuestionsBinding((LinearLayout) rootView, etSearchCourses,
          ibBack, llCategoriesCourses, llContainer, llCoursesContainer, llPageContainer,
          llQuestionsContainer, mainContent, rvQuestions, tvGroupTitle);
    }
    // Example: with every other view present and tv_group_title absent, id holds
    // R.id.tv_group_title, and getResourceName gives a name ending in "id/tv_group_title" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
