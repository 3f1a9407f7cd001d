/*
 * Binds the course screen layout to one object whose final fields give typed access to its views,
 * so callers need no repeated id lookups. Either inflate overload builds the layout without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * each required child by id in a fixed order. On the first one that is absent it reports that id
 * by name instead of returning a partial object. The root view is stored twice, as the value of
 * getRoot and as the mainContent field.
 */
package zenlabex.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.customWidgets.TextViewBold;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * The constructor is private and only bind calls it, so each instance holds a full set of non-null
 * views found under one root, and no field is reassigned after construction.
 */
public final class ActivityCourseBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind passes this same object in again as
   * mainContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMaterials;

  @NonNull
  public final CardView cvTools;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibBookmark;

  @NonNull
  public final ImageView ivCoursePoster;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMaterialsArrow;

  @NonNull
  public final ImageView ivToolsArrow;

  @NonNull
  public final LinearLayout llAboutTeacher;

  @NonNull
  public final LinearLayout llAboutTeacherExp;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llBuyBtnContainer;

  @NonNull
  public final LinearLayout llBuyVip;

  @NonNull
  public final LinearLayout llBuyVipContainer;

  @NonNull
  public final LinearLayout llCourseDocument;

  @NonNull
  public final LinearLayout llCourseImages;

  @NonNull
  public final LinearLayout llCoursePartsContainer;

  @NonNull
  public final LinearLayout llCoursePdf;

  @NonNull
  public final LinearLayout llDeletePdf;

  @NonNull
  public final LinearLayout llLessons;

  @NonNull
  public final LinearLayout llLessonsExp;

  @NonNull
  public final LinearLayout llMaterials;

  @NonNull
  public final LinearLayout llMaterialsExp;

  @NonNull
  public final LinearLayout llPremiumIntro;

  @NonNull
  public final LinearLayout llShareCourse;

  @NonNull
  public final LinearLayout llSupportChannels;

  @NonNull
  public final LinearLayout llTelegram;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final LinearLayout llToolsExp;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final LinearLayout ln;

  /**
   * Not found by id like the other fields: bind casts the root view itself into this slot, so
   * mainContent and getRoot() are the same object for every instance built here.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar pbLoadBuyBtn;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlBasket;

  @NonNull
  public final RelativeLayout rlVideoPlayerContainer;

  /**
   * bind only finds each RecyclerView; it sets no adapter or layout manager on any of them, so a
   * caller must do that before any items can appear.
   */
  @NonNull
  public final RecyclerView rvCourseGallery;

  @NonNull
  public final RecyclerView rvCourseLessons;

  @NonNull
  public final RecyclerView rvCourseLinks;

  @NonNull
  public final RecyclerView rvMaterials;

  @NonNull
  public final RecyclerView rvRequirements;

  @NonNull
  public final ScrollView svContainer;

  /**
   * TextView here is the app's own customWidgets class, imported in place of the framework one, so
   * a plain framework TextView under these ids fails the cast in bind.
   */
  @NonNull
  public final TextView tvAboutTeacher;

  @NonNull
  public final TextView tvBasketItemsCount;

  @NonNull
  public final TextView tvCourseCategory;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextViewBold tvTeacherName;

  @NonNull
  public final TextViewBold tvbLessonTitle;

  /**
   * Player type from the jcvideoplayer library; bind requires it under R.id.video_player, just as
   * it requires every other child.
   */
  @NonNull
  public final JCVideoPlayerStandard videoPlayer;

  /**
   * Stores references only, in the same order bind passes them, and performs no null checks,
   * relying on bind having already rejected any absent view.
   */
  private ActivityCourseBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMaterials,
      @NonNull CardView cvTools, @NonNull ImageButton ibBack, @NonNull ImageButton ibBookmark,
      @NonNull ImageView ivCoursePoster, @NonNull ImageView ivDelete,
      @NonNull ImageView ivMaterialsArrow, @NonNull ImageView ivToolsArrow,
      @NonNull LinearLayout llAboutTeacher, @NonNull LinearLayout llAboutTeacherExp,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llBuyBtnContainer,
      @NonNull LinearLayout llBuyVip, @NonNull LinearLayout llBuyVipContainer,
      @NonNull LinearLayout llCourseDocument, @NonNull LinearLayout llCourseImages,
      @NonNull LinearLayout llCoursePartsContainer, @NonNull LinearLayout llCoursePdf,
      @NonNull LinearLayout llDeletePdf, @NonNull LinearLayout llLessons,
      @NonNull LinearLayout llLessonsExp, @NonNull LinearLayout llMaterials,
      @NonNull LinearLayout llMaterialsExp, @NonNull LinearLayout llPremiumIntro,
      @NonNull LinearLayout llShareCourse, @NonNull LinearLayout llSupportChannels,
      @NonNull LinearLayout llTelegram, @NonNull LinearLayout llTools,
      @NonNull LinearLayout llToolsExp, @NonNull LinearLayout llWhatsapp, @NonNull LinearLayout ln,
      @NonNull LinearLayout mainContent, @NonNull ProgressBar pbLoadBuyBtn,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlBasket,
      @NonNull RelativeLayout rlVideoPlayerContainer, @NonNull RecyclerView rvCourseGallery,
      @NonNull RecyclerView rvCourseLessons, @NonNull RecyclerView rvCourseLinks,
      @NonNull RecyclerView rvMaterials, @NonNull RecyclerView rvRequirements,
      @NonNull ScrollView svContainer, @NonNull TextView tvAboutTeacher,
      @NonNull TextView tvBasketItemsCount, @NonNull TextView tvCourseCategory,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvDescription,
      @NonNull TextViewBold tvTeacherName, @NonNull TextViewBold tvbLessonTitle,
      @NonNull JCVideoPlayerStandard videoPlayer) {
    // Assignments mirror the parameter list one to one; adding a view needs a field, a parameter,
    // an assignment here, and a lookup plus an argument in bind, all kept in the same order.
    this.rootView = rootView;
    this.cvMaterials = cvMaterials;
    this.cvTools = cvTools;
    this.ibBack = ibBack;
    this.ibBookmark = ibBookmark;
    this.ivCoursePoster = ivCoursePoster;
    this.ivDelete = ivDelete;
    this.ivMaterialsArrow = ivMaterialsArrow;
    this.ivToolsArrow = ivToolsArrow;
    this.llAboutTeacher = llAboutTeacher;
    this.llAboutTeacherExp = llAboutTeacherExp;
    this.llBuy = llBuy;
    this.llBuyBtnContainer = llBuyBtnContainer;
    this.llBuyVip = llBuyVip;
    this.llBuyVipContainer = llBuyVipContainer;
    this.llCourseDocument = llCourseDocument;
    this.llCourseImages = llCourseImages;
    this.llCoursePartsContainer = llCoursePartsContainer;
    this.llCoursePdf = llCoursePdf;
    this.llDeletePdf = llDeletePdf;
    this.llLessons = llLessons;
    this.llLessonsExp = llLessonsExp;
    this.llMaterials = llMaterials;
    this.llMaterialsExp = llMaterialsExp;
    this.llPremiumIntro = llPremiumIntro;
    this.llShareCourse = llShareCourse;
    this.llSupportChannels = llSupportChannels;
    this.llTelegram = llTelegram;
    this.llTools = llTools;
    this.llToolsExp = llToolsExp;
    this.llWhatsapp = llWhatsapp;
    this.ln = ln;
    this.mainContent = mainContent;
    this.pbLoadBuyBtn = pbLoadBuyBtn;
    this.pbLoading = pbLoading;
    this.rlBasket = rlBasket;
    this.rlVideoPlayerContainer = rlVideoPlayerContainer;
    this.rvCourseGallery = rvCourseGallery;
    this.rvCourseLessons = rvCourseLessons;
    this.rvCourseLinks = rvCourseLinks;
    this.rvMaterials = rvMaterials;
    this.rvRequirements = rvRequirements;
    this.svContainer = svContainer;
    this.tvAboutTeacher = tvAboutTeacher;
    this.tvBasketItemsCount = tvBasketItemsCount;
    this.tvCourseCategory = tvCourseCategory;
    this.tvCoursePrice = tvCoursePrice;
    this.tvDescription = tvDescription;
    this.tvTeacherName = tvTeacherName;
    this.tvbLessonTitle = tvbLessonTitle;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the LinearLayout that bind received, the same object as the mainContent field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout root is built standalone and its layout
   * attributes are not turned into parent-specific layout params.
   */
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the new view when it attaches; keeping it false means bind gets the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    // The parent is Nullable in the signature, but passing true for attachToParent with a null
    // parent makes addView throw a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a missing-id exception is thrown the view is already in the
    // parent's hierarchy.
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's root LinearLayout. It throws NullPointerException naming
   * the first missing child id, and ClassCastException when the root is not a LinearLayout or a
   * child has an unexpected class. Lookups run in the fixed order below, so only the first failure
   * is reported: if both cv_tools and ib_back were absent, the message would name cv_tools, since
   * it is checked earlier.
   */
  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed check share one error path: break skips the constructor
    // call and leaves id holding the resource id that failed.
    missingId: {
      id = R.id.cv_materials;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The generic result is cast to the declared type on assignment, so a view of the wrong
      // class under this id throws ClassCastException here instead of reaching the missing-view
      // error.
      CardView cvMaterials = rootView.findViewById(id);
      // A null here means no view in the tree has this id; break leaves id set to
      // R.id.cv_materials for the error message.
      if (cvMaterials == null) {
        break missingId;
      }

      id = R.id.cv_tools;
      CardView cvTools = rootView.findViewById(id);
      if (cvTools == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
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

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_materials_arrow;
      ImageView ivMaterialsArrow = rootView.findViewById(id);
      if (ivMaterialsArrow == null) {
        break missingId;
      }

      id = R.id.iv_tools_arrow;
      ImageView ivToolsArrow = rootView.findViewById(id);
      if (ivToolsArrow == null) {
        break missingId;
      }

      id = R.id.ll_about_teacher;
      LinearLayout llAboutTeacher = rootView.findViewById(id);
      if (llAboutTeacher == null) {
        break missingId;
      }

      id = R.id.ll_about_teacher_exp;
      LinearLayout llAboutTeacherExp = rootView.findViewById(id);
      if (llAboutTeacherExp == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy_btn_container;
      LinearLayout llBuyBtnContainer = rootView.findViewById(id);
      if (llBuyBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_buy_vip;
      LinearLayout llBuyVip = rootView.findViewById(id);
      if (llBuyVip == null) {
        break missingId;
      }

      id = R.id.ll_buy_vip_container;
      LinearLayout llBuyVipContainer = rootView.findViewById(id);
      if (llBuyVipContainer == null) {
        break missingId;
      }

      id = R.id.ll_course_document;
      LinearLayout llCourseDocument = rootView.findViewById(id);
      if (llCourseDocument == null) {
        break missingId;
      }

      id = R.id.ll_course_images;
      LinearLayout llCourseImages = rootView.findViewById(id);
      if (llCourseImages == null) {
        break missingId;
      }

      id = R.id.ll_course_parts_container;
      LinearLayout llCoursePartsContainer = rootView.findViewById(id);
      if (llCoursePartsContainer == null) {
        break missingId;
      }

      id = R.id.ll_course_pdf;
      LinearLayout llCoursePdf = rootView.findViewById(id);
      if (llCoursePdf == null) {
        break missingId;
      }

      id = R.id.ll_delete_pdf;
      LinearLayout llDeletePdf = rootView.findViewById(id);
      if (llDeletePdf == null) {
        break missingId;
      }

      id = R.id.ll_lessons;
      LinearLayout llLessons = rootView.findViewById(id);
      if (llLessons == null) {
        break missingId;
      }

      id = R.id.ll_lessons_exp;
      LinearLayout llLessonsExp = rootView.findViewById(id);
      if (llLessonsExp == null) {
        break missingId;
      }

      id = R.id.ll_materials;
      LinearLayout llMaterials = rootView.findViewById(id);
      if (llMaterials == null) {
        break missingId;
      }

      id = R.id.ll_materials_exp;
      LinearLayout llMaterialsExp = rootView.findViewById(id);
      if (llMaterialsExp == null) {
        break missingId;
      }

      id = R.id.ll_premium_intro;
      LinearLayout llPremiumIntro = rootView.findViewById(id);
      if (llPremiumIntro == null) {
        break missingId;
      }

      id = R.id.ll_share_course;
      LinearLayout llShareCourse = rootView.findViewById(id);
      if (llShareCourse == null) {
        break missingId;
      }

      id = R.id.ll_support_channels;
      LinearLayout llSupportChannels = rootView.findViewById(id);
      if (llSupportChannels == null) {
        break missingId;
      }

      id = R.id.ll_telegram;
      LinearLayout llTelegram = rootView.findViewById(id);
      if (llTelegram == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = rootView.findViewById(id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.ll_tools_exp;
      LinearLayout llToolsExp = rootView.findViewById(id);
      if (llToolsExp == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp;
      LinearLayout llWhatsapp = rootView.findViewById(id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = rootView.findViewById(id);
      if (ln == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is left unchanged. If rootView is
      // not a LinearLayout, this cast throws ClassCastException even though every earlier lookup
      // succeeded.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.pb_load_buy_btn;
      ProgressBar pbLoadBuyBtn = rootView.findViewById(id);
      if (pbLoadBuyBtn == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_basket;
      RelativeLayout rlBasket = rootView.findViewById(id);
      if (rlBasket == null) {
        break missingId;
      }

      id = R.id.rl_video_player_container;
      RelativeLayout rlVideoPlayerContainer = rootView.findViewById(id);
      if (rlVideoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.rv_course_gallery;
      RecyclerView rvCourseGallery = rootView.findViewById(id);
      if (rvCourseGallery == null) {
        break missingId;
      }

      id = R.id.rv_course_lessons;
      RecyclerView rvCourseLessons = rootView.findViewById(id);
      if (rvCourseLessons == null) {
        break missingId;
      }

      id = R.id.rv_course_links;
      RecyclerView rvCourseLinks = rootView.findViewById(id);
      if (rvCourseLinks == null) {
        break missingId;
      }

      id = R.id.rv_materials;
      RecyclerView rvMaterials = rootView.findViewById(id);
      if (rvMaterials == null) {
        break missingId;
      }

      id = R.id.rv_requirements;
      RecyclerView rvRequirements = rootView.findViewById(id);
      if (rvRequirements == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_about_teacher;
      TextView tvAboutTeacher = rootView.findViewById(id);
      if (tvAboutTeacher == null) {
        break missingId;
      }

      id = R.id.tv_basket_items_count;
      TextView tvBasketItemsCount = rootView.findViewById(id);
      if (tvBasketItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_course_category;
      TextView tvCourseCategory = rootView.findViewById(id);
      if (tvCourseCategory == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextViewBold tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvb_lesson_title;
      TextViewBold tvbLessonTitle = rootView.findViewById(id);
      if (tvbLessonTitle == null) {
        break missingId;
      }

      // Last lookup; getting past its check means every child checked above was found.
      id = R.id.video_player;
      JCVideoPlayerStandard videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; the root cast repeats the
      // one made for mainContent, giving both parameters the same object.
      return new ActivityCourseBinding((LinearLayout) rootView, cvMaterials, cvTools, ibBack,
          ibBookmark, ivCoursePoster, ivDelete, ivMaterialsArrow, ivToolsArrow, llAboutTeacher,
          llAboutTeacherExp, llBuy, llBuyBtnContainer, llBuyVip, llBuyVipContainer,
          llCourseDocument, llCourseImages, llCoursePartsContainer, llCoursePdf, llDeletePdf,
          llLessons, llLessonsExp, llMaterials, llMaterialsExp, llPremiumIntro, llShareCourse,
          llSupportChannels, llTelegram, llTools, llToolsExp, llWhatsapp, ln, mainContent,
          pbLoadBuyBtn, pbLoading, rlBasket, rlVideoPlayerContainer, rvCourseGallery,
          rvCourseLessons, rvCourseLinks, rvMaterials, rvRequirements, svContainer, tvAboutTeacher,
          tvBasketItemsCount, tvCourseCategory, tvCoursePrice, tvDescription, tvTeacherName,
          tvbLessonTitle, videoPlayer);
    }
    // getResourceName returns the "package:type/entry" form. For example, a missing cv_tools would
    // be reported as "zenlabex.com:id/cv_tools".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break in the block above, so the message names exactly one failed
    // lookup and never lists several missing views at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
