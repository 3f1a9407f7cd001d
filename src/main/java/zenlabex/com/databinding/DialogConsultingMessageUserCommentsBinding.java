/*
 * Binds the dialog_consulting_message_user_comments layout to typed fields: a LinearLayout root
 * that holds a RecyclerView with id rv_user_comments. Both inflate overloads end in bind, which
 * looks up the list view. getRoot hands back the same root that bind received, and a caller can
 * either inflate a fresh tree or pass an already inflated root straight to bind.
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

public final class DialogConsultingMessageUserCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUserComments;

  private DialogConsultingMessageUserCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUserComments) {
    this.rootView = rootView;
    this.rvUserComments = rvUserComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultingMessageUserCommentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultingMessageUserCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params to the root
    // without adding it yet. Attaching happens below only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_consulting_message_user_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultingMessageUserCommentsBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_user_comments;
      RecyclerView rvUserComments = rootView.findViewById(id);
      if (rvUserComments == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogConsultingMessageUserCommentsBinding((LinearLayout) rootView, rvUserComments
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
