/*
 * Shows the VIP courses screen and offers two ways to buy a plan. Courses from the presenter fill
 * a spanned grid and a category spinner. An empty list switches to an inline buy panel: its plans
 * come from the presenter, and a tap on a plan calls presenter.buyVIP, which ends in goToBank. The
 * buy button instead fetches the plans itself, shows them in a dialog and pays through
 * goToBankToPayVIP. A single LoadingDialogFragment covers each of these requests, and their
 * callbacks or view methods dismiss it.
 */
package zenlabex.com.ui.main.fragments.vipCourses;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import zenlabex.com.R;
import zenlabex.com.adapters.GridCourseAdapter;
import zenlabex.com.adapters.SpannedGridLayoutManager;
import zenlabex.com.adapters.VIPCategoriesSpAdapter;
import zenlabex.com.adapters.VIPCostRVAdapter;
import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.CourseCategory;
import zenlabex.com.data.model.VIPCost;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.databinding.DialogBuyVipBinding;
import zenlabex.com.databinding.FragmentVipCoursesBinding;
import zenlabex.com.ui.categoryCourses.CategoryCoursesActivity;
import zenlabex.com.ui.course.CourseActivity;
import zenlabex.com.utils.LoadingDialogFragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VIPCoursesFragment extends Fragment implements VIPCoursesContract.View {

    FragmentVipCoursesBinding binding;
    public View rootView;
    VIPCoursesContract.Presenter presenter;
    /**
     * Built once in the constructor and reused for every request, so each show must be matched by
     * a dismiss in the callback or view method that ends that request.
     */
    LoadingDialogFragment loadingDialogFragment;
    UserDao userDao;

    public static VIPCoursesFragment newInstance() {
        VIPCoursesFragment fragment = new VIPCoursesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public VIPCoursesFragment() {
        loadingDialogFragment = LoadingDialogFragment.newInstance(false, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The course request is sent as soon as the presenter exists. Its reply arrives later,
        // through showVIPCourses or, on failure, through showBuyVIP.
        presenter = new VIPCoursesImplementer(getContext(), this);
        userDao = AppDatabase.getAppDatabase(getContext()).getUserDao();
        presenter.getVIPCourses();
    }

    private void setUpViews() {
        binding.llBuyVipBtn.setOnClickListener(v -> {


            buyVIP();

        });
    }

    /**
     * Fetches the plan list from the BaseUrl API with a client built for this call and shows it in
     * a dialog. Picking a plan passes that dialog to goToBankToPayVIP, so the payment callback can
     * close it.
     */
    private void buyVIP() {

        // Shown while the cost list loads. It is dismissed once the cost dialog opens or the
        // request fails.
        loadingDialogFragment.show(getParentFragmentManager(), "LOADING_DIALOG");

        DialogBuyVipBinding dialogBuyVipBinding = DialogBuyVipBinding.inflate(getLayoutInflater());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIMethods request = retrofit.create(APIMethods.class);

        request.getVIPCosts().enqueue(new Callback<List<VIPCost>>() {
            @Override
            public void onResponse(Call<List<VIPCost>> call, Response<List<VIPCost>> response) {
                if (response.body() == null) {
                    // An error status has no plan list: it takes the failure path.
                    onFailure(call, new Throwable("" + response.code()));
                    return;
                }

                // Android requires requestWindowFeature to be called before setContentView adds
                // content.
                Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Outside touches leave the plan list open; goToBankToPayVIP dismisses it once the
                // payment request ends.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(dialogBuyVipBinding.getRoot());
                dialogBuyVipBinding.rvVipCosts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                dialogBuyVipBinding.rvVipCosts.setAdapter(new VIPCostRVAdapter(response.body(),getContext())
                        .setOnItemClickListener((position, item) -> {

                            Toast.makeText(getContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
                            // The payment call is only enqueued here. Retrofit delivers its
                            // callback on the main thread after this listener returns, so the
                            // loading dialog shown next is already up before that callback
                            // dismisses it.
                            goToBankToPayVIP(item.getId(), dialog);
                            loadingDialogFragment.show(getParentFragmentManager(), "LOADING_DIALOG");
                        })
                );

                dialog.show();

                // The loading dialog closes only after the plan dialog is showing, so there is no
                // gap between the two.
                loadingDialogFragment.dismiss();

            }

            @Override
            public void onFailure(Call<List<VIPCost>> call, Throwable t) {
                // Handles both network errors and the null-body branch above. Only the loading
                // dialog closes; the throwable's text, such as "404" in the second case, is not
                // shown.
                loadingDialogFragment.dismiss();
            }
        });
    }

    /**
     * Requests a payment link for the plan id as the logged-in user through the BaseUrlV2 API. The
     * loading dialog and the plan dialog both close before the result is checked, so a null body
     * closes both and opens nothing.
     */
    private void goToBankToPayVIP(int id, Dialog plans) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIMethods request = retrofit.create(APIMethods.class);
        request.payVIP(userDao.getCurrentLoginUser().getId(), id).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                loadingDialogFragment.dismiss();
                plans.dismiss();
                if (response.body() != null && response.body().getAsJsonObject() != null) {
                    Toast.makeText(getContext(), "پس از تکمیل فرایند خرید، اشتراک ویژه برای شما فعال می شود", Toast.LENGTH_LONG).show();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The JSON object must carry a string "url", which becomes the data URI that
                    // ACTION_VIEW opens.
                    i.setData(Uri.parse(response.body().getAsJsonObject().get("url").getAsString()));
                    startActivity(i);

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                loadingDialogFragment.dismiss();
                plans.dismiss();
                Toast.makeText(getContext(), "خطا" + t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVipCoursesBinding.inflate(inflater, container, false);
        if (rootView == null) {
            setUpViews();
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reattaches the view on every start, paired with detachView in onStop.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Fills the grid and the spinner when courses is non-empty; an empty list hands over to
     * showBuyVIP instead.
     */
    @Override
    public void showVIPCourses(List<Course> courses, List<CourseCategory> categories, boolean isSpecial) {

        if (courses.size() > 0) {
            binding.llCategories.setVisibility(View.VISIBLE);
            SpannedGridLayoutManager spannedGridLayoutManager = new SpannedGridLayoutManager(
                    position -> {
                        // Example: position 19 gives 19 % 12 = 7 and spans 2x2, while position 13
                        // gives 1 and takes one cell.
                        if (position % 12 == 0 || position % 12 == 7) {
                            // Items at positions 0 and 7 of every group of 12 span 2x2
                            return new SpannedGridLayoutManager.SpanInfo(2, 2);
                        } else {
                            // All other items take a single cell
                            return new SpannedGridLayoutManager.SpanInfo(1, 1);
                        }
                    },
                    3, // number of columns
                    1f);

            binding.rvVipCourses.setLayoutManager(spannedGridLayoutManager);
            binding.rvVipCourses.setHasFixedSize(true);

            // Opening a course passes it as Gson JSON under "COURSE", with IS_USER_COURSE set to
            // true.
            binding.rvVipCourses.setAdapter(new GridCourseAdapter(binding.rvVipCourses, courses, getContext(), isSpecial).setOnItemClickListener((position, course) -> {
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("COURSE", new Gson().toJson(course));
                intent.putExtra("IS_USER_COURSE", true);
                startActivity(intent);
            }));

            // Prepends an entry with id 0 to the caller's own list. The spinner listener below
            // opens nothing for that id.
            categories.add(0, new CourseCategory(0, "همه دسته بندی ها", ""));

            binding.spVipCategories.setAdapter(new VIPCategoriesSpAdapter(getContext(), R.layout.layout_rv_vip_course_category, categories)
                    .setOnItemClickListener((position, item) -> {
                        // A real category opens CategoryCoursesActivity with the category passed
                        // as Gson JSON.
                        if (item.getId() != 0) {
                            Intent intent = new Intent(getContext(), CategoryCoursesActivity.class);
                            intent.putExtra("CATEGORY", new Gson().toJson(item));
                            startActivity(intent);
                        }
                        // Runs after every selection, including the id-0 entry.
                        binding.spVipCategories.onDetachedFromWindow();
                    }));

            // Special users lose the buy button and are subscribed to the special_users messaging
            // topic. The completion listener fires on success and on failure alike, so the log
            // line does not confirm the subscription.
            if (isSpecial) {
                binding.llBuyVipBtn.setVisibility(View.GONE);
                FirebaseMessaging.getInstance().subscribeToTopic("special_users").addOnCompleteListener(task -> {
                    Log.e("Firebase","   sub to special_users");
                });
            } else {
                binding.llBuyVipBtn.setVisibility(View.VISIBLE);
            }

        } else {
            showBuyVIP();
        }
    }

    @Override
    public void hideProgress() {
        binding.pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingDialogFragment.dismiss();
    }

    /**
     * Swaps the progress bar for the inline buy panel, asks the presenter for plan costs and shows
     * the loading dialog; showVIPCosts or hideLoading closes it later.
     */
    @Override
    public void showBuyVIP() {
        hideProgress();
        binding.llBuyVip.setVisibility(View.VISIBLE);
        presenter.getVIPCosts();
        loadingDialogFragment.show(getParentFragmentManager(), "LOADING_DIALOG");
    }

    @Override
    public void showVIPCosts(List<VIPCost> vipCostList) {
        loadingDialogFragment.dismiss();
        binding.rvVipCosts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvVipCosts.setAdapter(new VIPCostRVAdapter(vipCostList, getContext())
                .setOnItemClickListener((position, item) -> {
                    Toast.makeText(getContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
                    loadingDialogFragment.show(getChildFragmentManager(), "LOADING_DIALOG");
                    presenter.buyVIP(item.getId());
                })
        );
    }

    @Override
    public void goToBank(JsonElement jsonElement) {
        Toast.makeText(getContext(), "پس از تکمیل فرایند خرید، اشتراک ویژه برای شما فعال می شود", Toast.LENGTH_LONG).show();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(jsonElement.getAsJsonObject().get("url").getAsString()));
        startActivity(i);
    }
}
