/*
 * Binds the activity_lesson_detail layout to typed view fields. inflate turns the layout into a
 * view tree, and bind then finds each required child by id and passes them all to the private
 * constructor. A caller gets either an instance whose every view field is non-null, or an
 * exception that names the first id that could not be found. The root must be a LinearLayout, and
 * it is stored both as the private root and as mainContent.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;

/**
 * Instances are only created through bind, after every lookup has succeeded, so no public field is
 * null and each one points into a single inflated tree.
 */
public final class ActivityLessonDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, so callers get the concrete root
   * type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibBasket;

  @NonNull
  public final ImageButton ibBookmark;

  @NonNull
  public final ImageView ivCoursePoster;

  @NonNull
  public final LinearLayout llBuyBtnContainer;

  @NonNull
  public final LinearLayout lld;

  @NonNull
  public final LinearLayout llexp;

  @NonNull
  public final LinearLayout llexpw;

  @NonNull
  public final LinearLayout llf;

  @NonNull
  public final LinearLayout ln;

  /**
   * The same object as rootView: bind casts the root instead of searching for a child, so this
   * field can never trigger the missing-id error.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView rvCourseGallery;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView txtLessonDesc;

  @NonNull
  public final TextViewBold txtLessonTitle;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs.
   */
  private ActivityLessonDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull RecyclerView detailRecycler, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibBasket, @NonNull ImageButton ibBookmark,
      @NonNull ImageView ivCoursePoster, @NonNull LinearLayout llBuyBtnContainer,
      @NonNull LinearLayout lld, @NonNull LinearLayout llexp, @NonNull LinearLayout llexpw,
      @NonNull LinearLayout llf, @NonNull LinearLayout ln, @NonNull LinearLayout mainContent,
      @NonNull RecyclerView rvCourseGallery, @NonNull TextView tvCoursePrice,
      @NonNull TextView txtLessonDesc, @NonNull TextViewBold txtLessonTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.detailRecycler = detailRecycler;
    this.ibBack = ibBack;
    this.ibBasket = ibBasket;
    this.ibBookmark = ibBookmark;
    this.ivCoursePoster = ivCoursePoster;
    this.llBuyBtnContainer = llBuyBtnContainer;
    this.lld = lld;
    this.llexp = llexp;
    this.llexpw = llexpw;
    this.llf = llf;
    this.ln = ln;
    this.mainContent = mainContent;
    this.rvCourseGallery = rvCourseGallery;
    this.tvCoursePrice = tvCoursePrice;
    this.txtLessonDesc = txtLessonDesc;
    this.txtLessonTitle = txtLessonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches manually below; the parent, if given, still supplies
    // the layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_lesson_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if an id is missing the exception is thrown
    // after the view has joined the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_buy;
      // findViewById searches the root and all its descendants, and its generic result is cast on
      // assignment, so a view with this id but another class throws ClassCastException instead of
      // breaking out.
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and that order decides which id is reported: if btn_buy
      // exists but detail_recycler does not, id still holds R.id.detail_recycler when the block
      // exits.
      id = R.id.detail_recycler;
      RecyclerView detailRecycler = rootView.findViewById(id);
      if (detailRecycler == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_basket;
      ImageButton ibBasket = rootView.findViewById(id);
      if (ibBasket == null) {
        break missingId;
      }

      id = R.id.ib_bookmark;
      ImageButton ibBookmark = rootView.findViewById(id);
      if (ibBookmark == null) {
        break missingId;
      }

      id = R.id.iv_course_poster;
      ImageView ivCoursePoster = rootView.findViewById(id);
      if (ivCoursePoster == null) {
        break missingId;
      }

      id = R.id.ll_buy_btn_container;
      LinearLayout llBuyBtnContainer = rootView.findViewById(id);
      if (llBuyBtnContainer == null) {
        break missingId;
      }

      id = R.id.lld;
      LinearLayout lld = rootView.findViewById(id);
      if (lld == null) {
        break missingId;
      }

      id = R.id.llexp;
      LinearLayout llexp = rootView.findViewById(id);
      if (llexp == null) {
        break missingId;
      }

      id = R.id.llexpw;
      LinearLayout llexpw = rootView.findViewById(id);
      if (llexpw == null) {
        break missingId;
      }

      id = R.id.llf;
      LinearLayout llf = rootView.findViewById(id);
      if (llf == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = rootView.findViewById(id);
      if (ln == null) {
        break missingId;
      }

      // This cast sits in the middle of the chain, so it runs only after the twelve lookups above
      // have succeeded; a root that is not a LinearLayout then throws ClassCastException rather
      // than the missing-id error.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.rv_course_gallery;
      RecyclerView rvCourseGallery = rootView.findViewById(id);
      if (rvCourseGallery == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.txt_lesson_desc;
      TextView txtLessonDesc = rootView.findViewById(id);
      if (txtLessonDesc == null) {
        break missingId;
      }

      id = R.id.txt_lesson_title;
      TextViewBold txtLessonTitle = rootView.findViewById(id);
      if (txtLessonTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast once more here for the
      // private field.
      return new ActivityLessonDetailBinding((LinearLayout) rootView, btnBuy, detailRecycler,
          ibBack, ibBasket, ibBookmark, ivCoursePoster, llBuyBtnContainer, lld, llexp, llexpw, llf,
          ln, mainContent, rvCourseGallery, tvCoursePrice, txtLessonDesc, txtLessonTitle);
    }
    // Turns the numeric id of the failed lookup into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that guards this call must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
