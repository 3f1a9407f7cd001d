/*
 * Holds direct references to the six child views of the rv_item_consulting_message layout, whose
 * root is a LinearLayout. Both inflate overloads create the root and pass it to bind. bind looks
 * up each required id once, in a fixed order, and hands the views to the private constructor, so
 * callers read fields instead of searching the tree again.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;

public final class RvItemConsultingMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final RelativeLayout rlStepUnRead;

  @NonNull
  public final TextViewBold tvMessageStep;

  @NonNull
  public final TextViewBold tvMessageStepUnRead;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextViewBold tvTitle;

  private RvItemConsultingMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlStep, @NonNull RelativeLayout rlStepUnRead,
      @NonNull TextViewBold tvMessageStep, @NonNull TextViewBold tvMessageStepUnRead,
      @NonNull TextView tvTag, @NonNull TextViewBold tvTitle) {
    this.rootView = rootView;
    this.rlStep = rlStep;
    this.rlStepUnRead = rlStepUnRead;
    this.tvMessageStep = tvMessageStep;
    this.tvMessageStepUnRead = tvMessageStepUnRead;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemConsultingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the layout's root parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemConsultingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters. The view is
    // added on the next line only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_consulting_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemConsultingMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. For example, if rl_step exists but rl_step_un_read does not, id is
    // R.id.rl_step_un_read and the last four ids are never searched.
    missingId: {
      id = R.id.rl_step;
      RelativeLayout rlStep = rootView.findViewById(id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.rl_step_un_read;
      RelativeLayout rlStepUnRead = rootView.findViewById(id);
      if (rlStepUnRead == null) {
        break missingId;
      }

      id = R.id.tv_message_step;
      TextViewBold tvMessageStep = rootView.findViewById(id);
      if (tvMessageStep == null) {
        break missingId;
      }

      id = R.id.tv_message_step_un_read;
      TextViewBold tvMessageStepUnRead = rootView.findViewById(id);
      if (tvMessageStepUnRead == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvItemConsultingMessageBinding((LinearLayout) rootView, rlStep, rlStepUnRead,
          tvMessageStep, tvMessageStepUnRead, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name rather than by number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
