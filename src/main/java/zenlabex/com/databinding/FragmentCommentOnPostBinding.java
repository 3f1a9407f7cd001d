/*
 * Binds the fragment_comment_on_post layout, whose root is a LinearLayout, to thirteen typed view
 * fields. Both inflate overloads end in bind, which looks up twelve child ids one after another.
 * bind reuses the root itself as mainContent, then passes everything to the private constructor.
 * The first id that cannot be found stops binding with a NullPointerException naming that id.
 * Because all fields are final, the holder stays tied to the view tree it was built from for its
 * whole life.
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
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.EditText;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;

public final class FragmentCommentOnPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnSendAnswer;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final LinearLayout fabFultn;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout llUser;

  /**
   * mainContent refers to the same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextViewBold ssss;

  @NonNull
  public final TextViewBold tvCaption;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextViewBold tvUserName;

  private FragmentCommentOnPostBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnSendAnswer, @NonNull EditText etAnswer,
      @NonNull LinearLayout fabFultn, @NonNull ImageButton ibBack, @NonNull ImageView ivOk,
      @NonNull NestedScrollView llContainer, @NonNull LinearLayout llPageContainer,
      @NonNull LinearLayout llUser, @NonNull LinearLayout mainContent, @NonNull TextViewBold ssss,
      @NonNull TextViewBold tvCaption, @NonNull TextView tvCounter,
      @NonNull TextViewBold tvUserName) {
    this.rootView = rootView;
    this.btnSendAnswer = btnSendAnswer;
    this.etAnswer = etAnswer;
    this.fabFultn = fabFultn;
    this.ibBack = ibBack;
    this.ivOk = ivOk;
    this.llContainer = llContainer;
    this.llPageContainer = llPageContainer;
    this.llUser = llUser;
    this.mainContent = mainContent;
    this.ssss = ssss;
    this.tvCaption = tvCaption;
    this.tvCounter = tvCounter;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentOnPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentOnPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the return value is the inflated root;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_comment_on_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentOnPostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups follow the constructor's parameter order. For example, if et_answer and ssss are
    // both absent, binding stops at et_answer, and ssss is never searched.
    missingId: {
      id = R.id.btn_send_answer;
      ButtonBold btnSendAnswer = rootView.findViewById(id);
      if (btnSendAnswer == null) {
        break missingId;
      }

      id = R.id.et_answer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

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

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      // The declared type of each local decides the cast findViewById performs. A view of another
      // class under ll_container would throw ClassCastException here rather than breaking to the
      // missing-id report.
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

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      // The root stands in for mainContent, so no lookup or null check is needed, and id still
      // holds R.id.ll_user. The next step reassigns id before any break can happen, so a stale id
      // is never reported.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.ssss;
      TextViewBold ssss = rootView.findViewById(id);
      if (ssss == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextViewBold tvCaption = rootView.findViewById(id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextViewBold tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Both the first argument and mainContent are the same root cast to LinearLayout, so getRoot
      // and mainContent return one object.
      return new FragmentCommentOnPostBinding((LinearLayout) rootView, btnSendAnswer, etAnswer,
          fabFultn, ibBack, ivOk, llContainer, llPageContainer, llUser, mainContent, ssss,
          tvCaption, tvCounter, tvUserName);
    }
    // The error path resolves the last id assigned, which is always the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
