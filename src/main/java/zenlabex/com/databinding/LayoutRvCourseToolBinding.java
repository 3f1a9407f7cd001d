/*
 * Binds layout_rv_course_tool, whose LinearLayout root must contain a TextView with id
 * tv_tool_title, and keeps both references for reuse. Both inflate overloads route through bind,
 * which alone validates the tree.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;

public final class LayoutRvCourseToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToolTitle;

  private LayoutRvCourseToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvCourseToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvCourseToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is done explicitly below, so
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_rv_course_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvCourseToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tool_title;
      TextView tvToolTitle = rootView.findViewById(id);
      if (tvToolTitle == null) {
        break missingId;
      }

      return new LayoutRvCourseToolBinding((LinearLayout) rootView, tvToolTitle);
    }
    // Reached only when the tv_tool_title lookup returned null; that id's resource name goes into
    // the NullPointerException, so the failing layout can be identified from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
