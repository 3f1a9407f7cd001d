/*
 * Holds direct references to the views of the idea bank tool layout. Either inflate overload
 * builds the view tree and passes it to bind. bind searches for each required view in a fixed
 * order and builds the holder only when all are found; otherwise it throws a NullPointerException
 * naming the first absent id. The root must be a LinearLayout, since bind casts it and reuses it
 * as mainContent.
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

public final class FragmentIdeaBankToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final LinearLayout llPageContainer;

  /**
   * Same object as the root, because bind takes it from the cast root instead of searching by id.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView rvIdeas;

  private FragmentIdeaBankToolBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull NestedScrollView llContainer, @NonNull LinearLayout llPageContainer,
      @NonNull LinearLayout mainContent, @NonNull RecyclerView rvIdeas) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llContainer = llContainer;
    this.llPageContainer = llPageContainer;
    this.mainContent = mainContent;
    this.rvIdeas = rvIdeas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdeaBankToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdeaBankToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attaching, so parent only supplies layout parameters and
    // the addView below does the attaching. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_idea_bank_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdeaBankToolBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. For example, with ib_back present but ll_container absent, the message names
    // ll_container and the later lookups never run.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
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

      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.rv_ideas;
      RecyclerView rvIdeas = rootView.findViewById(id);
      if (rvIdeas == null) {
        break missingId;
      }

      return new FragmentIdeaBankToolBinding((LinearLayout) rootView, ibBack, llContainer,
          llPageContainer, mainContent, rvIdeas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
