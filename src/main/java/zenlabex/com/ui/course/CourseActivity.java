/*
 * Shows one course that arrives as JSON in the launching intent. It fills in the header media,
 * price, teacher contacts, tools, materials, gallery, links and episode list. Ownership comes back
 * from the presenter through resultCheckCourseIsForUser or showEpisodes and is kept in
 * isUserCourse, which the contact, document and link handlers read when clicked. Buying a course
 * or a VIP plan sends a Retrofit request and opens the returned payment url in a browser. Episodes
 * can be streamed, downloaded, played from local storage or deleted, and the local file is passed
 * through doEncrypt around playback and on pause and resume. Sharing requests storage permissions,
 * loads the poster image, then builds a share intent.
 */
package zenlabex.com.ui.course;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import zenlabex.com.R;
import zenlabex.com.adapters.CourseGalleryImageAdapter;
import zenlabex.com.adapters.CoursePartsRVAdapter;
import zenlabex.com.adapters.CourseRequirementsRVAdapter;
import zenlabex.com.adapters.InCourseLinksRVAdapter;
import zenlabex.com.adapters.VIPCostRVAdapter;
import zenlabex.com.base.BaseActivity;
import zenlabex.com.customWidgets.BBVideoPlayer;
import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.BuyCourses;
import zenlabex.com.data.model.CourseGalleryImage;
import zenlabex.com.data.model.VIPCost;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.data.model.coursePart.CoursePart;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.databinding.ActivityCourseBinding;
import zenlabex.com.databinding.DialogAfterVideoFinishedBinding;
import zenlabex.com.databinding.DialogBuyVipBinding;
import zenlabex.com.databinding.DialogDeleteCoursePartBinding;
import zenlabex.com.ui.premiumIntro.PremiumIntroActivity;
import zenlabex.com.utils.Constants;
import zenlabex.com.utils.FileEnDecryptManager;
import zenlabex.com.utils.LoadingDialogFragment;
import zenlabex.com.utils.SharedPrefHandler;
import zenlabex.com.utils.ViewAnimation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CourseActivity extends BaseActivity implements CourseContract.View {
    /**
     * Assigned in getLayout, and every view access in this class goes through it, so nothing here
     * may touch the views before that has run.
     */
    ActivityCourseBinding binding;
    Course course;
    List<CoursePart> episodeList;
    String desc, teacherName;
    UserDao userDao;
    LoadingDialogFragment loadingDialogFragment;
    CourseContract.Presenter presenter;
    /**
     * Copied from course in onCreate and passed to the presenter's episode, ownership and
     * view-count requests.
     */
    int courseId;
    /**
     * Initialised to the activity itself; getContext hands it to toasts, dialogs, adapters and
     * file paths.
     */
    Context context = this;
    String TAG = getClass().getSimpleName();
    Button btnBuy;
    boolean showAfterPlayerFinishDialog = false;
    boolean aboutMaterialsIsOpen = false;
    boolean aboutToolsIsOpen = false;
    boolean aboutLessonsIsOpen = false;
    /**
     * The contact, document and link handlers read this when clicked, not when they are attached,
     * so a later ownership result takes effect without rebinding any listener.
     */
    boolean isUserCourse;

    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set only in the Picasso success callback of downloadImage; shareCourse's image branch shares
     * something only when it is non-null.
     */
    private Bitmap shareBitmap;
    /**
     * Stays empty unless downloadImage finds gallery images, and the empty value makes shareCourse
     * choose the text-only share.
     */
    private String thumbnailImage = "";
    /**
     * The local video last handed to the player, or null; playVideo, onPause and onResume call
     * doEncrypt on it.
     */
    File currentVideoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The COURSE extra must hold a Course as JSON; without it Gson returns null and the
        // getters below throw.
        course = new Gson().fromJson(intent.getStringExtra("COURSE"), Course.class);
        userDao = AppDatabase.getAppDatabase(getContext()).getUserDao();
        // This defaults to false when the extra is absent. This class only ever sets it to
        // true, from the ownership check or the episode result.
        isUserCourse = intent.getBooleanExtra("IS_USER_COURSE", false);
        loadingDialogFragment = LoadingDialogFragment.newInstance(false, null);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        Log.e("COURSE", new Gson().toJson(course));
        courseId = course.getId();
        desc = course.getDescription();
        teacherName = course.getTeacher().getName();
        presenter = new CourseImplementer(this);
        // Category id 24 runs only the ownership check and hides the episode list through
        // courseIsRecipe; any other category loads the episodes, and their first video then
        // decides ownership.
        if (course.getLesson_category().getId() == 24) {
            presenter.checkCourseIsForUser(userDao.getCurrentLoginUser().getId(), courseId);
            courseIsRecipe();
        } else {
            presenter.getEpisodes(userDao.getCurrentLoginUser().getId(), courseId);
        }
        // Runs on every creation of the activity, whichever branch ran above.
        presenter.increaseCourseViewCount(courseId);
        setUpViews();
        onClick();
        initDropDowns();
        // The field starts as an empty list and is replaced only when showEpisodes receives a
        // non-empty one.
        episodeList = new ArrayList<>();
        initInCourseLinks();
    }

    private void initCourseGallery() {
        List<CourseGalleryImage> courseGalleryImages = course.getCourseGalleryImages();
        // Hidden first, so a null or empty gallery leaves the section gone and the adapter is
        // never built.
        binding.llCourseImages.setVisibility(View.GONE);
        if (courseGalleryImages != null && courseGalleryImages.size() > 0) {
            binding.llCourseImages.setVisibility(View.VISIBLE);
            // The third argument reverses the layout, so the first image is placed at the
            // right-hand end and the row fills leftwards.
            binding.rvCourseGallery.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
            binding.rvCourseGallery.setAdapter(new CourseGalleryImageAdapter(getContext(), courseGalleryImages));
        }
    }


    public void prepareItemsForShare() {
        Toast.makeText(getContext(), "در حال آماده سازی ...", Toast.LENGTH_SHORT).show();
        // A toast appears at once, but the share flow continues only if both storage permissions
        // are granted; any denial ends it after the toast.
        Dexter.withActivity(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            downloadImage();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

                    }
                }).check();
    }


    private void onClick() {

        binding.llShareCourse.setOnClickListener(v -> {
            prepareItemsForShare();
        });

        binding.llPremiumIntro.setOnClickListener(view -> {
            Intent upIntent = new Intent(getViewContext(), PremiumIntroActivity.class);
            this.startActivity(upIntent);

        });
        // The WhatsApp and Telegram buttons open the teacher's contact only for owned courses;
        // otherwise they show a toast saying this is available only from the user's own courses.
        binding.llWhatsapp.setOnClickListener((View v) -> {

            if (isUserCourse) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The teacher's WhatsApp value is appended as the phone parameter of a WhatsApp
                // send link and opened with ACTION_VIEW.
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + course.getTeacher().getWhatsapp()));
                startActivity(intent);
            } else {
                Toast.makeText(context, "فقط از قسمت دوره های من در دسترس است", Toast.LENGTH_LONG).show();

            }


        });

        binding.llTelegram.setOnClickListener((View v) -> {
            if (isUserCourse) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://telegram.me/" + course.getTeacher().getTelegram()));
                startActivity(intent);
            } else {
                Toast.makeText(context, "فقط از قسمت دوره های من در دسترس است", Toast.LENGTH_LONG).show();
            }

        });
        binding.llCourseDocument.setOnClickListener(view -> {
            Log.e("ISUSERCOURSE",new Gson().toJson(isUserCourse));
            // An owned course gets no action from this listener; only the not-owned toast is
            // handled here.
            if (!isUserCourse) {
                Toast.makeText(context, "فقط از قسمت دوره های من در دسترس است", Toast.LENGTH_LONG).show();
            }
        });
    }

    public void setUpViews() {
        // A null or empty contact value hides that button, so the listeners attached in onClick
        // never fire for it.
        if (course.getTeacher().getWhatsapp() == null || course.getTeacher().getWhatsapp().equals("")) {
            binding.llWhatsapp.setVisibility(View.GONE);
        }
        if (course.getTeacher().getTelegram() == null || course.getTeacher().getTelegram().equals("")) {
            binding.llTelegram.setVisibility(View.GONE);

        }
        // The whole support section disappears only when both the mobile and the Telegram values
        // are null or empty.
        if ((course.getTeacher().getMobile() == null || course.getTeacher().getMobile().equals("")) &&
                (course.getTeacher().getTelegram() == null || course.getTeacher().getTelegram().equals(""))) {
            binding.llSupportChannels.setVisibility(View.GONE);

        }
        btnBuy = findViewById(R.id.btn_buy);
        // A price of exactly zero shows the free label instead of an amount.
        if (course.getPrice() == 0) {
            binding.tvCoursePrice.setText("رایگان");

        } else {
            // The pattern groups digits in threes, so a price of 1250000 is shown as 1,250,000
            // followed by the toman label.
            DecimalFormat format = new DecimalFormat("###,###,###");
            binding.tvCoursePrice.setText(format.format(course.getPrice()) + " تومان");
        }

        // Expects a non-null gallery to hold at least one image, because the poster uses element
        // zero from the big lessons image path.
        if (course.getCourseGalleryImages() != null) {
            Picasso.get().load(Constants.imageUri + "lessons/big/" + course.getCourseGalleryImages().get(0).getImage()).fit().centerCrop()
                    .into(binding.ivCoursePoster);
            initCourseGallery();
        }
        binding.tvbLessonTitle.setText(course.getTitle());
        binding.tvDescription.setText(course.getDescription());
        binding.tvAboutTeacher.setText(course.getTeacher().getDescription());
        initTools();
        initMaterials();
        binding.ibBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvCourseCategory.setText(course.getLesson_category().getTitle());
        // With no PDF name the PDF row is hidden; checkPDFFileExistence below deals separately
        // with the document row and the delete button.
        if (course.getPdf() == null || course.getPdf().equals("")) {
            binding.llCoursePdf.setVisibility(View.GONE);
        }

        // A teaser video url swaps the poster for the player, which is set up on the remote url
        // with a drawable resource as its thumbnail.
        if (course.getVideo() != null && !course.getVideo().equals("")) {
            binding.ivCoursePoster.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.videoPlayer.setUp(course.getVideo(), 0, "تیزر");
            binding.videoPlayer.thumbImageView.setImageURI(Uri.parse("android.resource://zenlabex.com/drawable/television"));
        } else {
            binding.ivCoursePoster.setVisibility(View.VISIBLE);
            binding.videoPlayer.setVisibility(View.GONE);
        }


        binding.llBuy.setOnClickListener(view -> {
            buyCourse(course);
        });
        binding.llBuyVip.setOnClickListener(view -> {
            buyVIP();
        });
        // Decides the visibility of the delete-PDF button, or hides the document row when the PDF
        // name is null.
        checkPDFFileExistence(course.getPdf());
        binding.llDeletePdf.setOnClickListener(view -> {
            deletePdf(course.getPdf());
        });
    }

    private void initInCourseLinks() {
        // Vertical scrolling is switched off, so this list does not scroll by itself.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvCourseLinks.setLayoutManager(manager);
        binding.rvCourseLinks.setAdapter(new InCourseLinksRVAdapter(course.getInCourseLinks(), getViewContext()).setOnItemClickListener((position, inCourseLink) -> {
            // Each link opens in a viewer only once the course is owned; until then a toast asks
            // the user to buy the course.
            if (isUserCourse) {
                Uri uri = Uri.parse(inCourseLink.getLesson_link());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                Toast.makeText(context, "دوره را تهیه کرده تا به محتوای آن دسترسی پیدا کنید", Toast.LENGTH_LONG).show();
            }
        }));
    }

    final void disableDialogAfterVideoFinished() {
        // The key is per course, so for course 57 it becomes SHOW_DIALOG_AFTER_VIDEO_57, and only
        // that course stops showing the dialog.
        SharedPrefHandler.setBooleanPreference(getContext(), "SHOW_DIALOG_AFTER_VIDEO_"+course.getId(), false);
    }

    private void openDialogAfterVideoFinished() {
        // show dialog each course only once! so here we check if user can see dialog or not
        if (SharedPrefHandler.getBooleanPreference(getContext(), "SHOW_DIALOG_AFTER_VIDEO_"+course.getId(), true)) {
            // One dialog holds both steps; the question section starts visible, and the buttons
            // swap it for either the comment form or the share row.
            DialogAfterVideoFinishedBinding dialogAfterVideoFinishedBinding = DialogAfterVideoFinishedBinding.inflate(getLayoutInflater());
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setView(dialogAfterVideoFinishedBinding.getRoot());
            Dialog dialog = builder.create();
            dialog.show();
            dialogAfterVideoFinishedBinding.btnNo.setOnClickListener(view -> {
                dialogAfterVideoFinishedBinding.llQuestion.setVisibility(View.GONE);
                dialogAfterVideoFinishedBinding.llEnterComment.setVisibility(View.VISIBLE);
            });
            dialogAfterVideoFinishedBinding.btnYes.setOnClickListener(view -> {
                dialogAfterVideoFinishedBinding.llQuestion.setVisibility(View.GONE);
                dialogAfterVideoFinishedBinding.llShareCourse.setVisibility(View.VISIBLE);
            });
            // Tapping share starts the permission-gated share flow and disables the dialog for
            // this course right away, whether or not the share finishes.
            dialogAfterVideoFinishedBinding.llShareCourse.setOnClickListener(view -> {
                prepareItemsForShare();
                disableDialogAfterVideoFinished();
            });
            dialogAfterVideoFinishedBinding.btnSendComment.setOnClickListener(view -> {
                // Empty text gets one message and text of 1 to 9 characters gets another; a
                // 10-character comment is the shortest one that is sent.
                if (dialogAfterVideoFinishedBinding.etComment.getText() != null &&
                        !dialogAfterVideoFinishedBinding.etComment.getText().toString().equals("")) {
                    if (dialogAfterVideoFinishedBinding.etComment.getText().toString().length() > 9) {
                        loadingDialogFragment.show(getSupportFragmentManager(), "LOADING_DIALOG");
                        // Comments go to the V2 base url; a new Retrofit instance is built for
                        // each send.
                        Retrofit retrofit = new Retrofit.Builder().baseUrl(APIMethods.BaseUrlV2)
                                .addConverterFactory(GsonConverterFactory.create()).build();
                        APIMethods apiMethods = retrofit.create(APIMethods.class);
                        apiMethods.sendCommentAboutCourse(userDao.getCurrentLoginUser().getId(), course.getId(), dialogAfterVideoFinishedBinding.etComment.getText().toString()).enqueue(new Callback<JsonElement>() {
                            @Override
                            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                                // A non-successful status shows no toast and leaves the preference
                                // at true, so the dialog appears again after the next finished
                                // video; the loading dialog is dismissed in every case.
                                if (response.isSuccessful()) {
                                    Toast.makeText(getContext(), " نظر شما با موفقیت ارسال شد. متشکریم ", Toast.LENGTH_SHORT).show();
                                    disableDialogAfterVideoFinished();
                                }
                                Log.e("response", " Send Comment" + new Gson().toJson(response.body()));
                                loadingDialogFragment.dismiss();

                            }

                            @Override
                            public void onFailure(Call<JsonElement> call, Throwable t) {
                                loadingDialogFragment.dismiss();
                                Toast.makeText(getContext(), " خطا در ارسال نظر ", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        Toast.makeText(getContext(), "لطفا نظر خود را کامل بنویسید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "لطفا نظر خود بنویسید", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void buyVIP() {
        // The shared loading dialog covers the plan request and is dismissed in both callbacks.
        loadingDialogFragment.show(getSupportFragmentManager(), "LOADING_DIALOG");

        Bundle bundle = new Bundle();
        bundle.putString("course_name", course.getTitle());

        mFirebaseAnalytics.logEvent("show_buy_vip_dialog", bundle);
        // The dialog layout is inflated before the request, so the response callback can fill its
        // list directly.
        DialogBuyVipBinding dialogBuyVipBinding = DialogBuyVipBinding.inflate(getLayoutInflater());
        Retrofit retrofit = new Retrofit.Builder().baseUrl(APIMethods.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build();
        APIMethods apiMethods = retrofit.create(APIMethods.class);
        apiMethods.getVIPCosts().enqueue(new Callback<List<VIPCost>>() {
            @Override
            public void onResponse(Call<List<VIPCost>> call, Response<List<VIPCost>> response) {
                if (response.body() == null) {
                    // An error status has no plan list: it takes the failure path.
                    onFailure(call, new Throwable("" + response.code()));
                    return;
                }
                // A title-less, full-width dialog that does not close on an outside touch lists
                // the plans returned by the server.
                Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(dialogBuyVipBinding.getRoot());
                dialogBuyVipBinding.rvVipCosts.setLayoutManager(new LinearLayoutManager(
                        getContext(), LinearLayoutManager.VERTICAL, false));
                // Choosing a plan shows its title, starts the payment request and shows the
                // loading dialog again; the payment callbacks dismiss it along with the plan
                // dialog.
                dialogBuyVipBinding.rvVipCosts.setAdapter(new VIPCostRVAdapter(response.body(), getContext()).setOnItemClickListener((pos, vipCost) -> {
                    Toast.makeText(getContext(), vipCost.getTitle(), Toast.LENGTH_SHORT).show();
                    goToBankToPayVIP(vipCost.getId(), dialog);
                    loadingDialogFragment.show(getSupportFragmentManager(), "LOADING_DIALOG");
                }));
                dialog.show();
                loadingDialogFragment.dismiss();
            }

            @Override
            public void onFailure(Call<List<VIPCost>> call, Throwable t) {
                loadingDialogFragment.dismiss();
                Toast.makeText(context, "خطا" + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Requests a payment url for the chosen VIP plan from the V2 api and opens it in a browser;
     * the plan dialog is closed whatever the outcome.
     */
    private void goToBankToPayVIP(int vipId, Dialog plans) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", "" + userDao.getCurrentLoginUser().getId());
        mFirebaseAnalytics.logEvent("go_to_bank_to_pay_vip", bundle);

        Retrofit retrofit = new Retrofit.Builder().baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create()).build();
        APIMethods apiMethods = retrofit.create(APIMethods.class);
        apiMethods.payVIP(userDao.getCurrentLoginUser().getId(), vipId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Both the loading dialog and the plan list close before the body is examined, so
                // a response without a body just ends the flow silently.
                loadingDialogFragment.dismiss();
                plans.dismiss();
                // Expects a JSON object with a string url field, which is opened with ACTION_VIEW
                // after a toast saying the subscription becomes active once payment completes.
                if (response.body() != null && response.body().getAsJsonObject() != null) {
                    Toast.makeText(getContext(), "پس از تکمیل فرایند خرید، اشتراک ویژه برای شما فعال می شود", Toast.LENGTH_LONG).show();

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(response.body().getAsJsonObject().get("url").getAsString()));
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                loadingDialogFragment.dismiss();
                plans.dismiss();
                Toast.makeText(context, "خطا" + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void initTools() {
        // The requirements list is expected to be non-null here; an empty one hides the tools
        // card. The item click handler does nothing.
        if (course.getRequirements().size() > 0) {
            binding.rvRequirements.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.rvRequirements.setAdapter(new CourseRequirementsRVAdapter(course.getRequirements(), getContext()).setOnItemClickListener((position, tool) -> {

            }));
        } else {
            binding.cvTools.setVisibility(View.GONE);
        }
    }

    private void initMaterials() {
        // Materials may be null or empty, and either case hides the materials card.
        if (course.getMaterials() != null && course.getMaterials().size() > 0) {
            binding.rvMaterials.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.rvMaterials.setAdapter(new CourseRequirementsRVAdapter(course.getMaterials(), getContext()).setOnItemClickListener((position, tool) -> {

            }));
        } else {
            binding.cvMaterials.setVisibility(View.GONE);
        }
    }

    @Override
    public View getLayout() {
        // Inflates the layout and keeps the binding so the rest of the class can reach the views
        // through it.
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    // Drops leading path segments; the loop bound follows the shrinking string
    private String removeSlash(String src) {
        String result = src;
        for (int i = 0; i < result.length(); i++) {
            result = result.substring(result.indexOf("/") + 1);
        }
        return result;
    }

    public void checkPDFFileExistence(String filename) {
        // A null PDF name hides the whole document row without asking for permissions.
        if (filename != null) {
            Dexter.withActivity(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                    withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                // The PDF name is used as given, without removeSlash, as a path
                                // under the app's external files directory; deletePdf builds the
                                // same path.
                                File file = new File(getContext().getExternalFilesDir(null), filename);
                                Log.e(TAG, file.getAbsolutePath());
                                // The delete button reflects whether the file exists; if
                                // permissions are denied, its visibility stays as it is.
                                if (!file.exists()) {
                                    binding.llDeletePdf.setVisibility(View.GONE);
                                } else {
                                    binding.llDeletePdf.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

                        }
                    }).check();

        } else {
            binding.llCourseDocument.setVisibility(View.GONE);
        }
    }

    private void deletePdf(String pdf) {
        // Reuses the course-part delete dialog layout with a PDF-specific message.
        final Dialog dialog = new Dialog(getContext());
        DialogDeleteCoursePartBinding dialogDeleteCoursePartBinding = DialogDeleteCoursePartBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogDeleteCoursePartBinding.getRoot());
        dialogDeleteCoursePartBinding.tvMessage.setText("آیا می خواهید فایل PDF این درس از حافظه تلفن شما پاک شود؟");
        dialog.show();

        dialogDeleteCoursePartBinding.btnNo.setOnClickListener(view -> dialog.dismiss());
        dialogDeleteCoursePartBinding.btnYes.setOnClickListener(view -> {
            File file = new File(getContext().getExternalFilesDir(null), pdf);
            Log.e(TAG, file.getAbsolutePath());
            // The success toast and hiding the delete button both depend on delete returning true.
            if (file.exists()) {
                if (file.delete()) {
                    Toast.makeText(getContext(), "با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
                    binding.llDeletePdf.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Hides the episode container; onCreate calls this only on the category path that skips the
     * episode request.
     */
    public void courseIsRecipe() {
        binding.llCoursePartsContainer.setVisibility(View.GONE);
    }

    @Override
    public void resultCheckCourseIsForUser(boolean isForUser) {
        // The spinner above the buy area is hidden for either result; only an owned course hides
        // the buy box and raises isUserCourse.
        binding.pbLoadBuyBtn.setVisibility(View.GONE);
        if (isForUser) {
            isUserCourse = true;
            binding.llBuyBtnContainer.setVisibility(View.GONE);
        } else {
            binding.llBuyBtnContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEpisodes(List<CoursePart> episodeList) {

        binding.pbLoadBuyBtn.setVisibility(View.GONE);
        binding.pbLoading.setVisibility(View.GONE);
        if (episodeList != null && episodeList.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // Ownership is read from the first episode: a non-empty video means the user has
            // access, so buying is hidden and isUserCourse is raised. An empty one shows a
            // purchase box. A null or empty list (an error status or a failed request) only hides
            // both progress bars.
            if (episodeList.get(0).getVideo() == null || episodeList.get(0).getVideo().equals("")) {
                if (course.getPrice() == 9) {
                    // VIP Course
                    binding.llBuyVipContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llBuyBtnContainer.setVisibility(View.VISIBLE);
                }
            } else {
                binding.llBuyBtnContainer.setVisibility(View.GONE);
                isUserCourse = true;
            }
            // Kept on the field so the list is available after this callback; the adapter receives
            // the same list.
            this.episodeList = episodeList;
            binding.rvCourseLessons.setLayoutManager(manager);
            // Play, download and delete clicks from each row go to playVideo, downloadCoursePart
            // and deleteCoursePart with the row position and part.
            binding.rvCourseLessons.setAdapter(new CoursePartsRVAdapter(episodeList, getContext()).setOnItemClickListener(this::playVideo)
                    .setOnDownloadClickListener(this::downloadCoursePart).setOnDeleteClickListener(this::deleteCoursePart));
            ((BBVideoPlayer) binding.videoPlayer).setOnVideoFinishedListener(this::openDialogAfterVideoFinished);

        }
    }

    private void deleteCoursePart(int position, CoursePart coursePart) {
        final Dialog dialog = new Dialog(getContext());
        DialogDeleteCoursePartBinding dialogDeleteCoursePartBinding = DialogDeleteCoursePartBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogDeleteCoursePartBinding.getRoot());
        dialogDeleteCoursePartBinding.tvMessage.setText("آیا می خواهید فایل درس " + coursePart.getTitle() + " از حافظه تلفن شما پاک شود؟");
        dialog.show();

        dialogDeleteCoursePartBinding.btnNo.setOnClickListener(view -> dialog.dismiss());
        dialogDeleteCoursePartBinding.btnYes.setOnClickListener(view -> {
            // The file name comes from removeSlash of the video url, the same name
            // downloadCoursePart writes and playVideo checks.
            File file = new File(getContext().getExternalFilesDir(null), removeSlash(coursePart.getVideo())
            );
            Log.e(TAG, file.getAbsolutePath());
            if (file.exists()) {
                if (file.delete()) {
                    Toast.makeText(getContext(), "با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
                    // Every row is redrawn so the deleted part's row reflects that the file is
                    // gone.
                    if (binding.rvCourseLessons.getAdapter() != null)
                        binding.rvCourseLessons.getAdapter().notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        });
    }

    // Saves the part's video under the name playVideo and the list look for, scrambled like the
    // other local files, then redraws its row to offer delete.
    private void downloadCoursePart(int position, CoursePart coursePart) {
        // The target is the url's name as reduced by removeSlash, inside the app's external files
        // directory.
        File file = new File(getContext().getExternalFilesDir(null), removeSlash(coursePart.getVideo()));
        new OkHttpClient().newCall(new Request.Builder().url(coursePart.getVideo()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Bytes go to a .part sibling first, so the final name that playVideo and
                // deleteCoursePart look for appears only after the copy has finished.
                File part = new File(file.getPath() + ".part");
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1; try-with-resources closes both
                    // streams even if writing fails.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                // The completed file is renamed to its final name and then passed to doEncrypt on
                // this OkHttp callback thread.
                part.renameTo(file);
                FileEnDecryptManager.getInstance().doEncrypt(file.getAbsolutePath());
                // OkHttp callbacks run off the main thread, so the row update is posted to the UI
                // thread.
                runOnUiThread(() -> binding.rvCourseLessons.getAdapter().notifyItemChanged(position));
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Both network errors and non-success statuses end here, posting an error toast to
                // the UI thread.
                runOnUiThread(() -> Toast.makeText(getContext(), "خطا" + e.getMessage(), Toast.LENGTH_LONG).show());
            }
        });
    }

    private void playVideo(int position, CoursePart coursePart) {
        // An empty video url is what showEpisodes treats as not owned, so it shows the buy prompt
        // here instead of playing.
        if (coursePart.getVideo() != null && !coursePart.getVideo().equals("")) {
            Dexter.withActivity(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                    withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                // The same name downloadCoursePart writes, so a downloaded part is
                                // played from local storage.
                                File file = new File(getContext().getExternalFilesDir(null), removeSlash(coursePart.getVideo())
                                );
                                Log.e(TAG, file.getAbsolutePath());
                                if (file.exists()) {
                                    FileEnDecryptManager encryptManager = FileEnDecryptManager.getInstance();
                                    // The previous local file goes through doEncrypt before the
                                    // new one becomes current, so each switch handles both files
                                    // in that order.
                                    if (currentVideoFile != null) {
                                        encryptManager.doEncrypt(currentVideoFile.getAbsolutePath());
                                    }
                                    currentVideoFile = file;
                                    encryptManager.doEncrypt(file.getAbsolutePath());
                                    binding.ivCoursePoster.setVisibility(View.GONE);
                                    binding.videoPlayer.setVisibility(View.VISIBLE);
                                    binding.videoPlayer.setUp(file.getAbsolutePath(), 0, coursePart.getTitle());
                                    binding.videoPlayer.thumbImageView.setImageURI(Uri.parse("android.resource://zenlabex.com/drawable/television"));

                                } else {
                                    // No local copy exists, so the player streams the remote url;
                                    // currentVideoFile is left unchanged.
                                    binding.ivCoursePoster.setVisibility(View.GONE);
                                    binding.videoPlayer.setVisibility(View.VISIBLE);
                                    binding.videoPlayer.setUp(coursePart.getVideo(), 0, coursePart.getTitle());
                                    binding.videoPlayer.thumbImageView.setImageURI(Uri.parse("android.resource://zenlabex.com/drawable/television"));

                                }

                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

                        }
                    }).check();
        } else {
            Toast.makeText(context, "دوره را تهیه کرده تا به محتوای آن دسترسی پیدا کنید", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with detachView in onStop, so presenter results can reach this view only while
        // the activity is started.
        presenter.attachView(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void initDropDowns() {
        binding.tvTeacherName.setText("درباره " + course.getTeacher().getName());

        // Each section's flag, arrow icon and expand or collapse animation switch together, so the
        // arrow always matches whether the section is open.
        binding.llMaterials.setOnClickListener(view -> {
            if (aboutMaterialsIsOpen) {
                aboutMaterialsIsOpen = false;
                binding.ivMaterialsArrow.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
                ViewAnimation.collapse(binding.llMaterialsExp);
            } else {
                aboutMaterialsIsOpen = true;
                binding.ivMaterialsArrow.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                ViewAnimation.expand(binding.llMaterialsExp);

            }

        });
        binding.llTools.setOnClickListener(view -> {
            if (aboutToolsIsOpen) {
                aboutToolsIsOpen = false;
                binding.ivToolsArrow.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
                ViewAnimation.collapse(binding.llToolsExp);
            } else {
                aboutToolsIsOpen = true;
                binding.ivToolsArrow.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                ViewAnimation.expand(binding.llToolsExp);

            }

        });

    }

    private void buyCourse(Course course) {
        // Uses its own loading fragment, separate from the shared one, dismissed in both
        // callbacks.
        LoadingDialogFragment fragment = LoadingDialogFragment.newInstance(false, null);
        fragment.show(getSupportFragmentManager(), "LOADING_DIALOG");
        List<Integer> ids = new ArrayList<>();
        ids.add(course.getId());
        // The purchase request carries the logged-in user's mobile and a one-element list holding
        // this course's id.
        BuyCourses buyCourses = new BuyCourses(userDao.getCurrentLoginUser().getMobile(), ids);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(APIMethods.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build();
        APIMethods apiMethods = retrofit.create(APIMethods.class);
        apiMethods.payCourse(buyCourses).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                fragment.dismiss();
                // Opens the returned url in a browser and tells the user to go to their own
                // courses once payment completes.
                if (response.body() != null && response.body().getAsJsonObject() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(response.body().getAsJsonObject().get("url").getAsString()));
                    startActivity(intent);
                    Toast.makeText(getContext(), "پس از تکمیل فرایند خرید، به بخش دوره های من بروید", Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                fragment.dismiss();
                Toast.makeText(getContext(), "خطا" + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    private void downloadImage() {
        LoadingDialogFragment dialog = LoadingDialogFragment.newInstance(false, null);
        dialog.show(getSupportFragmentManager(), "LOADING_DIALOG");
        // Gallery images set thumbnailImage to the big image url; without them it keeps its empty
        // start value.
        if (course.getCourseGalleryImages() != null) {
            Picasso.get().load(Constants.imageUri + "lessons/big/" + course.getCourseGalleryImages().get(0).getImage()).fit().centerCrop()
                    .into(binding.ivCoursePoster);
            thumbnailImage = Constants.imageUri + "lessons/big/" + course.getCourseGalleryImages().get(0).getImage();
        }
        // With no thumbnail the text-only share starts at once.
        if (thumbnailImage == null || thumbnailImage.equals("")) {
            dialog.dismiss();
            shareCourse();
        } else {
            // Picasso delivers the bitmap through this target; shareCourse is called from each of
            // its callbacks, and its image branch acts only once shareBitmap has been set.
            Picasso.get().load(thumbnailImage).into(new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // The bitmap is stored where shareCourse reads it, then shareCourse is called
                    // from a new thread.
                    new Thread(() -> {
                        dialog.dismiss();
                        shareBitmap = bitmap;
                        shareCourse();
                    }).start();
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    dialog.dismiss();
                    shareCourse();
                }

                // Runs before the bitmap arrives, so shareBitmap may still be null when this
                // shareCourse call reaches its image branch.
                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    shareCourse();
                }
            });
        }

    }

    private void shareCourse() {
        LoadingDialogFragment dialog = LoadingDialogFragment.newInstance(false, null);
        // The background step does nothing; the task only shows the loading dialog in onPreExecute
        // and builds the share in onPostExecute.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog.show(getSupportFragmentManager(), "LOADING_DIALOG");
            }

            @Override
            protected Void doInBackground(Void... voids) {
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("course_name", course.getTitle());
                mFirebaseAnalytics.logEvent("share_course", bundle);

                // With no thumbnail, a plain-text intent carries the promotional message and the
                // app link.
                if (thumbnailImage == null || thumbnailImage.equals("")) {
                    String shareText = "✅ دوره " + course.getTitle() + " رو تو اپلیکیشن بپز و بفروش حتما ببین ";
                    shareText += "\n \n";
                    shareText += "تو اپ بپز و بفروش هم کلی ویدیوی شیرینی پزی هست، هم آموزش های کسب درآمد از کیک و شیرینی خانگی";
                    shareText += "\n \n";
                    shareText += "▶ " + " https://cake-share.example/app";
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری"));
                } else {
                    // The image branch needs a loaded bitmap and shares nothing without one.
                    if (shareBitmap != null) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, "title");
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        // A new MediaStore image row is created and its content uri is opened for
                        // writing, and the bitmap is saved as a quality-100 JPEG.
                        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        try {
                            OutputStream outStream = getContentResolver().openOutputStream(uri);
                            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                            outStream.close();
                        } catch (Exception e) {
                            System.err.println(e.toString());
                        }
                        String shareText = "✅ دوره " + course.getTitle() + " رو تو اپلیکیشن بپز و بفروش حتما ببین ";
                        shareText += "\n \n";
                        shareText += "تو اپ بپز و بفروش هم کلی ویدیوی شیرینی پزی هست، هم آموزش های کسب درآمد از کیک و شیرینی خانگی";
                        shareText += "\n \n";
                        shareText += "▶ " + " https://cake-share.example/app";
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        // The intent carries the image uri and the text together under the JPEG
                        // type.
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        sendIntent.setType("image/jpeg");
                        startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری"));
                    }

                }
            }
        };
        task.execute();
    }

    /**
     * Returns the field set to this activity at construction.
     */
    final Context getContext() {
        return context;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Whenever the activity resumes, the current local video goes through doEncrypt.
        if (currentVideoFile != null) {
            FileEnDecryptManager.getInstance().doEncrypt(currentVideoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player instance before calling doEncrypt on the current local video.
        JCVideoPlayerStandard.releaseAllVideos();

        if (currentVideoFile != null) {
            FileEnDecryptManager.getInstance().doEncrypt(currentVideoFile.getAbsolutePath());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching here matches the attach in onStart.
        presenter.detachView();
    }

    @Override
    public void onBackPressed() {
        // When the player library handles the back press itself, the activity stays open.
        if (JCVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }


}
