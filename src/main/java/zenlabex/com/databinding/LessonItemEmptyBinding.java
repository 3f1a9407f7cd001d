/*
 * Binds the empty-lesson row: an image, a price text and a title text under a LinearLayout root
 * that is also exposed as the field linear. inflate builds R.layout.lesson_item_empty and calls
 * bind. bind looks up img_lesson, txt_lesson_price and txt_lesson_title in that order and throws a
 * NullPointerException naming the first missing id.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class LessonItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLesson;

  @NonNull
  public final LinearLayout linear;

  /**
   * These text fields use the platform TextView rather than the custom widget, so the layout
   * elements need only be TextView or a subclass.
   */
  @NonNull
  public final TextView txtLessonPrice;

  @NonNull
  public final TextView txtLessonTitle;

  private LessonItemEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLesson,
      @NonNull LinearLayout linear, @NonNull TextView txtLessonPrice,
      @NonNull TextView txtLessonTitle) {
    this.rootView = rootView;
    this.imgLesson = imgLesson;
    this.linear = linear;
    this.txtLessonPrice = txtLessonPrice;
    this.txtLessonTitle = txtLessonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson_item_empty, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonItemEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_lesson;
      ImageView imgLesson = rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      // The root cast sits after the image lookup, so a missing img_lesson is reported before a
      // wrong root type would raise ClassCastException. linear and rootView end up as the same
      // object.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.txt_lesson_price;
      TextView txtLessonPrice = rootView.findViewById(id);
      if (txtLessonPrice == null) {
        break missingId;
      }

      id = R.id.txt_lesson_title;
      TextView txtLessonTitle = rootView.findViewById(id);
      if (txtLessonTitle == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded; the root is cast again for the
      // rootView argument.
      return new LessonItemEmptyBinding((LinearLayout) rootView, imgLesson, linear, txtLessonPrice,
          txtLessonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
