/*
 * Binds the root LinearLayout of the fragment_course_categories layout, plus five required
 * children, to final fields. inflate builds the tree and passes its root to bind. bind finds each
 * child by id in a fixed order and either returns a filled instance or throws, naming the first id
 * it could not find.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;

public final class FragmentCourseCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNewQuestion;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCourseCategories;

  /**
   * Looked up by the id ssss and typed as TextViewBold, so the view with that id must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewBold ssss;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentCourseCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewQuestion, @NonNull LinearLayout llToolbar,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvCourseCategories,
      @NonNull TextViewBold ssss) {
    this.rootView = rootView;
    this.llNewQuestion = llNewQuestion;
    this.llToolbar = llToolbar;
    this.pbLoading = pbLoading;
    this.rvCourseCategories = rvCourseCategories;
    this.ssss = ssss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, which leaves attaching the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; the later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; a root that is not a LinearLayout throws ClassCastException
   * when the instance is built.
   */
  @NonNull
  public static FragmentCourseCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The id held when the block is left is the one reported, so reordering these steps changes
    // which missing id a broken layout reports first.
    missingId: {
      id = R.id.ll_new_question;
      LinearLayout llNewQuestion = rootView.findViewById(id);
      if (llNewQuestion == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_course_categories;
      RecyclerView rvCourseCategories = rootView.findViewById(id);
      if (rvCourseCategories == null) {
        break missingId;
      }

      id = R.id.ssss;
      TextViewBold ssss = rootView.findViewById(id);
      if (ssss == null) {
        break missingId;
      }

      return new FragmentCourseCategoriesBinding((LinearLayout) rootView, llNewQuestion, llToolbar,
          pbLoading, rvCourseCategories, ssss);
    }
    // Only reached through a break; the numeric id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
