/*
 * Binds the fragment_consulting layout: a LinearLayout root with a back button, an image, a scroll
 * container, a page container, a RecyclerView and a bold text view. inflate loads the layout and
 * passes its root to bind. bind looks up each child id in order, uses the root itself as
 * mainContent, and builds the holder through the private constructor. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;

public final class FragmentConsultingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fabFultn;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ibMessage;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView rvConsultingMessages;

  @NonNull
  public final TextViewBold ssss;

  private FragmentConsultingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fabFultn, @NonNull ImageButton ibBack,
      @NonNull ImageView ibMessage, @NonNull NestedScrollView llContainer,
      @NonNull LinearLayout llPageContainer, @NonNull LinearLayout mainContent,
      @NonNull RecyclerView rvConsultingMessages, @NonNull TextViewBold ssss) {
    this.rootView = rootView;
    this.fabFultn = fabFultn;
    this.ibBack = ibBack;
    this.ibMessage = ibMessage;
    this.llContainer = llContainer;
    this.llPageContainer = llPageContainer;
    this.mainContent = mainContent;
    this.rvConsultingMessages = rvConsultingMessages;
    this.ssss = ssss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root rather than the parent.
    // Attaching happens afterwards only when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consulting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each id is recorded before its lookup so that a break reports that view. If fab_fultn is
    // absent, none of the later ids are looked up.
    missingId: {
      id = R.id.fab_fultn;
      LinearLayout fabFultn = rootView.findViewById(id);
      if (fabFultn == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_message;
      ImageView ibMessage = rootView.findViewById(id);
      if (ibMessage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      NestedScrollView llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = rootView.findViewById(id);
      if (llPageContainer == null) {
        break missingId;
      }

      // mainContent is the root itself, so it has no id check and cannot cause a break.
      LinearLayout mainContent = (LinearLayout) rootView;

      // Because the mainContent step never breaks, id moves straight from ll_page_container to
      // rv_consulting_messages.
      id = R.id.rv_consulting_messages;
      RecyclerView rvConsultingMessages = rootView.findViewById(id);
      if (rvConsultingMessages == null) {
        break missingId;
      }

      id = R.id.ssss;
      TextViewBold ssss = rootView.findViewById(id);
      if (ssss == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. The cast then requires a
      // LinearLayout root and throws ClassCastException otherwise.
      return new FragmentConsultingBinding((LinearLayout) rootView, fabFultn, ibBack, ibMessage,
          llContainer, llPageContainer, mainContent, rvConsultingMessages, ssss);
    }
    // getResourceName gives the package-qualified name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
