/*
 * Gives typed, direct access to the views of the fragment_new_post layout, so callers reach them
 * without repeated findViewById calls. Either inflate overload creates the layout root and hands
 * it to bind, which finds each required child by id and passes them all to the private
 * constructor. A caller can also call bind on a view it inflated itself. A binding exists only
 * when all fourteen ids resolve under the root and the root is a LinearLayout; otherwise bind
 * throws. The root doubles as mainContent, so getRoot() and mainContent return the same object.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.CheckBox;
import zenlabex.com.customWidgets.EditText;
import zenlabex.com.customWidgets.TextViewBold;

public final class FragmentNewPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnSendAnswer;

  @NonNull
  public final CheckBox cbAnonymous;

  @NonNull
  public final EditText etPostDescription;

  @NonNull
  public final LinearLayout fabFultn;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ivArrowDown;

  @NonNull
  public final ImageButton ivArrowUp;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ScrollView llContainer;

  @NonNull
  public final LinearLayout llPageContainer;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  @NonNull
  public final TextViewBold ssss;

  @NonNull
  public final TextViewBold tvbPostTypeTitle;

  /**
   * Private so that bind is the only way to build a binding, which ensures every argument came
   * from a successful lookup and no final field is null.
   */
  private FragmentNewPostBinding(@NonNull LinearLayout rootView, @NonNull ButtonBold btnSendAnswer,
      @NonNull CheckBox cbAnonymous, @NonNull EditText etPostDescription,
      @NonNull LinearLayout fabFultn, @NonNull ImageButton ibBack,
      @NonNull ImageButton ivArrowDown, @NonNull ImageButton ivArrowUp, @NonNull ImageView ivCamera,
      @NonNull ScrollView llContainer, @NonNull LinearLayout llPageContainer,
      @NonNull LinearLayout llRules, @NonNull LinearLayout mainContent,
      @NonNull RelativeLayout rlTakePhoto, @NonNull TextViewBold ssss,
      @NonNull TextViewBold tvbPostTypeTitle) {
    this.rootView = rootView;
    this.btnSendAnswer = btnSendAnswer;
    this.cbAnonymous = cbAnonymous;
    this.etPostDescription = etPostDescription;
    this.fabFultn = fabFultn;
    this.ibBack = ibBack;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.ivCamera = ivCamera;
    this.llContainer = llContainer;
    this.llPageContainer = llPageContainer;
    this.llRules = llRules;
    this.mainContent = mainContent;
    this.rlTakePhoto = rlTakePhoto;
    this.ssss = ssss;
    this.tvbPostTypeTitle = tvbPostTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout root is not attached anywhere and gets no layout
   * params from a container; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout root rather than
    // parent; parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_post, parent, false);
    // Attaching by hand keeps the returned view the layout root; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its id.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. Example: if
    // btn_send_answer is found but cb_anonymous is not, the block exits with id set to
    // R.id.cb_anonymous and no later lookup runs.
    missingId: {
      id = R.id.btn_send_answer;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      ButtonBold btnSendAnswer = rootView.findViewById(id);
      if (btnSendAnswer == null) {
        break missingId;
      }

      id = R.id.cb_anonymous;
      CheckBox cbAnonymous = rootView.findViewById(id);
      if (cbAnonymous == null) {
        break missingId;
      }

      id = R.id.et_post_description;
      EditText etPostDescription = rootView.findViewById(id);
      if (etPostDescription == null) {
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

      id = R.id.iv_arrow_down;
      ImageButton ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      ImageButton ivArrowUp = rootView.findViewById(id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ScrollView llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_page_container;
      LinearLayout llPageContainer = rootView.findViewById(id);
      if (llPageContainer == null) {
        break missingId;
      }

      id = R.id.ll_rules;
      LinearLayout llRules = rootView.findViewById(id);
      if (llRules == null) {
        break missingId;
      }

      // mainContent is the root itself, not a lookup. This cast throws ClassCastException for a
      // non-LinearLayout root, and because it runs after ll_rules, a missing earlier view is
      // reported first.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.rl_take_photo;
      RelativeLayout rlTakePhoto = rootView.findViewById(id);
      if (rlTakePhoto == null) {
        break missingId;
      }

      id = R.id.ssss;
      TextViewBold ssss = rootView.findViewById(id);
      if (ssss == null) {
        break missingId;
      }

      id = R.id.tvb_post_type_title;
      TextViewBold tvbPostTypeTitle = rootView.findViewById(id);
      if (tvbPostTypeTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast root and mainContent are the
      // same object.
      return new FragmentNewPostBinding((LinearLayout) rootView, btnSendAnswer, cbAnonymous,
          etPostDescription, fabFultn, ibBack, ivArrowDown, ivArrowUp, ivCamera, llContainer,
          llPageContainer, llRules, mainContent, rlTakePhoto, ssss, tvbPostTypeTitle);
    }
    // Converts the numeric id into its resource name, e.g. "zenlabex.com:id/cb_anonymous", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so a caller handling a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
