/*
 * Binds the rv_item_direct_message layout, one LinearLayout root holding two LinearLayout
 * containers and two text views, to final fields. Inflation defers to bind, which resolves the
 * four ids in declaration order. It either returns a complete binding or throws, naming the first
 * id it could not find.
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

public final class RvItemDirectMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIsFromReceiver;

  @NonNull
  public final LinearLayout llIsFromUser;

  @NonNull
  public final TextView tvReceiverMessage;

  @NonNull
  public final TextView tvUserMessage;

  private RvItemDirectMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIsFromReceiver, @NonNull LinearLayout llIsFromUser,
      @NonNull TextView tvReceiverMessage, @NonNull TextView tvUserMessage) {
    this.rootView = rootView;
    this.llIsFromReceiver = llIsFromReceiver;
    this.llIsFromUser = llIsFromUser;
    this.tvReceiverMessage = tvReceiverMessage;
    this.tvUserMessage = tvUserMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDirectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attachment is done separately on the next
    // line, so it happens just when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_direct_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDirectMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from ll_is_from_receiver to tv_user_message. If both containers exist but
      // tv_receiver_message does not, the exception names tv_receiver_message and tv_user_message
      // is never searched.
      id = R.id.ll_is_from_receiver;
      LinearLayout llIsFromReceiver = rootView.findViewById(id);
      if (llIsFromReceiver == null) {
        break missingId;
      }

      id = R.id.ll_is_from_user;
      LinearLayout llIsFromUser = rootView.findViewById(id);
      if (llIsFromUser == null) {
        break missingId;
      }

      id = R.id.tv_receiver_message;
      TextView tvReceiverMessage = rootView.findViewById(id);
      if (tvReceiverMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_message;
      TextView tvUserMessage = rootView.findViewById(id);
      if (tvUserMessage == null) {
        break missingId;
      }

      return new RvItemDirectMessageBinding((LinearLayout) rootView, llIsFromReceiver, llIsFromUser,
          tvReceiverMessage, tvUserMessage);
    }
    // Maps the numeric id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
