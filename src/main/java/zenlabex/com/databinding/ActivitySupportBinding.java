/*
 * Gives the support screen's code its back ImageButton and the two LinearLayout rows llCall and
 * llWhatsapp, all looked up under a LinearLayout root. inflate produces the layout and delegates
 * to bind. bind finds all three views before it builds the binding, and throws a
 * NullPointerException naming the first one that is absent.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llWhatsapp;

  private ActivitySupportBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack, @NonNull LinearLayout llCall, @NonNull LinearLayout llWhatsapp) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llCall = llCall;
    this.llWhatsapp = llWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, addView attaches the root
    // instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a break leaves id on the view that failed. The
    // resource name is resolved only on that path, since getResourceName itself throws for an id
    // the resources don't know.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp;
      LinearLayout llWhatsapp = rootView.findViewById(id);
      if (llWhatsapp == null) {
        break missingId;
      }

      return new ActivitySupportBinding((LinearLayout) rootView, ibBack, llCall, llWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
