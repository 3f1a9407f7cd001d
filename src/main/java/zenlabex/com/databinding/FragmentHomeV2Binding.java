/*
 * Binds the views of fragment_home_v2 to final fields, including three FloatingActionButtons, a
 * ScrollView, an AVLoadingIndicatorView and a plain View for back_drop. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks twelve child ids in a fixed order and
 * builds the binding only when every one is found. The first absent id ends the search and is
 * reported in a NullPointerException. mainContent is set to the root itself rather than found by
 * id.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Typed references to the views of fragment_home_v2. Its root is a RelativeLayout, not a
 * LinearLayout like most other bindings in this package.
 */
public final class FragmentHomeV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with id back_drop satisfies bind.
   */
  @NonNull
  public final View backDrop;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabMic;

  @NonNull
  public final FloatingActionButton fabQuestionPost;

  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout llQuestionPost;

  @NonNull
  public final LinearLayout lytMic;

  /**
   * The root itself, so this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainContent;

  /**
   * Typed AVLoadingIndicatorView rather than ProgressBar, so the view with id pb_loading must be
   * of that class or bind throws ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView pbLoading;

  @NonNull
  public final RelativeLayout rlComingSoon;

  @NonNull
  public final RelativeLayout rlDirectMessages;

  @NonNull
  public final ScrollView svContainer;

  /**
   * Private. Many parameters share a type, so the argument order in bind's call must match this
   * list exactly.
   */
  private FragmentHomeV2Binding(@NonNull RelativeLayout rootView, @NonNull View backDrop,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabMic,
      @NonNull FloatingActionButton fabQuestionPost, @NonNull LinearLayout llInstagram,
      @NonNull LinearLayout llPageContainer, @NonNull LinearLayout llQuestionPost,
      @NonNull LinearLayout lytMic, @NonNull RelativeLayout mainContent,
      @NonNull AVLoadingIndicatorView pbLoading, @NonNull RelativeLayout rlComingSoon,
      @NonNull RelativeLayout rlDirectMessages, @NonNull ScrollView svContainer) {
    this.rootView = rootView;
    this.backDrop = backDrop;
    this.fabAdd = fabAdd;
    this.fabMic = fabMic;
    this.fabQuestionPost = fabQuestionPost;
    this.llInstagram = llInstagram;
    this.llPageContainer = llPageContainer;
    this.llQuestionPost = llQuestionPost;
    this.lytMic = lytMic;
    this.mainContent = mainContent;
    this.pbLoading = pbLoading;
    this.rlComingSoon = rlComingSoon;
    this.rlDirectMessages = rlDirectMessages;
    this.svContainer = svContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; the casts below throw ClassCastException for a LinearLayout
   * or any other root.
   */
  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order. For example, if fab_mic and sv_container are both missing,
    // fab_mic is the id reported.
    missingId: {
      id = R.id.back_drop;
      View backDrop = rootView.findViewById(id);
      if (backDrop == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fab_mic;
      FloatingActionButton fabMic = rootView.findViewById(id);
      if (fabMic == null) {
        break missingId;
      }

      id = R.id.fab_question_post;
      FloatingActionButton fabQuestionPost = rootView.findViewById(id);
      if (fabQuestionPost == null) {
        break missingId;
      }

      id = R.id.ll_instagram;
      LinearLayout llInstagram = rootView.findViewById(id);
      if (llInstagram == null) {
        break missingId;
      }

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = rootView.findViewById(id);
      if (llPageContainer == null) {
        break missingId;
      }

      id = R.id.ll_question_post;
      LinearLayout llQuestionPost = rootView.findViewById(id);
      if (llQuestionPost == null) {
        break missingId;
      }

      id = R.id.lyt_mic;
      LinearLayout lytMic = rootView.findViewById(id);
      if (lytMic == null) {
        break missingId;
      }

      // A cast instead of a lookup, so a root of the wrong type fails here with
      // ClassCastException, after the first eight lookups have succeeded.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.pb_loading;
      AVLoadingIndicatorView pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_coming_soon;
      RelativeLayout rlComingSoon = rootView.findViewById(id);
      if (rlComingSoon == null) {
        break missingId;
      }

      id = R.id.rl_direct_messages;
      RelativeLayout rlDirectMessages = rootView.findViewById(id);
      if (rlDirectMessages == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      // Reached only once all twelve lookups have returned views; the root is passed as both
      // rootView and mainContent.
      return new FragmentHomeV2Binding((RelativeLayout) rootView, backDrop, fabAdd, fabMic,
          fabQuestionPost, llInstagram, llPageContainer, llQuestionPost, lytMic, mainContent,
          pbLoading, rlComingSoon, rlDirectMessages, svContainer);
    }
    // id holds the id of the failed lookup; getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
