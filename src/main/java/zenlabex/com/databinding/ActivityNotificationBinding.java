/*
 * Binds the activity_notification layout, which has a LinearLayout root, to a back button, a
 * progress bar and a notification list. inflate builds the tree and bind looks up the three
 * children in order. It returns a binding with every field set or throws a NullPointerException
 * that names the first id it could not find.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * Only assigns fields; bind has already confirmed that every argument is non-null.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvNotifications) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.pbLoading = pbLoading;
    this.rvNotifications = rvNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout parameters; the next branch attaches
    // the root and dereferences parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookups run in the order ib_back, pb_loading, rv_notifications, so a layout missing
      // both pb_loading and rv_notifications reports pb_loading.
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = rootView.findViewById(id);
      if (rvNotifications == null) {
        break missingId;
      }

      // The root cast happens after all three lookups, so a root of the wrong type throws
      // ClassCastException only once every child has been found.
      return new ActivityNotificationBinding((LinearLayout) rootView, ibBack, pbLoading,
          rvNotifications);
    }
    // Converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
