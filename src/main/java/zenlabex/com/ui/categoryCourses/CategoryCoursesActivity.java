/*
 * Lists courses either for one category or for one of three curated lists. The MORE_TYPE intent
 * extra chooses the mode: a non-zero value picks a curated list, while zero reads the category
 * from the CATEGORY JSON extra. initViews sets the title from that choice. initCourses builds a
 * Retrofit service and enqueues a matching call. The category call returns a bare course list,
 * while curated calls return a JSON object whose "data" array is parsed. In both cases, tapping a
 * course opens CourseActivity with that course serialized to JSON.
 */
package zenlabex.com.ui.categoryCourses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import zenlabex.com.adapters.CourseHorizontalCardRVAdapter;
import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.CourseCategory;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.databinding.ActivityCategoryCoursesBinding;
import zenlabex.com.ui.course.CourseActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CategoryCoursesActivity extends AppCompatActivity {

    String TAG = CategoryCoursesActivity.class.getSimpleName();

    ActivityCategoryCoursesBinding binding;
    APIMethods apiMethods;

    /**
     * Category endpoint call, already typed as a course list.
     */
    Call<List<Course>> callCategory;
    /**
     * Curated-list call, kept as raw JSON because courses sit under a "data" key.
     */
    Call<JsonElement> call;

    Context context = this;
    CourseCategory category;
    int moreType = 0; // 1: new 2: vip 3: popular
    UserDao userDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryCoursesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Needed only for curated lists, which send the current user's id.
        userDao = AppDatabase.getAppDatabase(getContext()).getUserDao();

        // Zero, the default when the extra is absent, means category mode, so category is parsed
        // only then.
        if (getIntent().getIntExtra("MORE_TYPE", 0) != 0) {
            moreType = getIntent().getIntExtra("MORE_TYPE", 0);
        }
        else {
            category = new Gson().fromJson(getIntent().getStringExtra("CATEGORY"), CourseCategory.class);
        }


        initViews();

        initCourses();
    }

    private void initCourses() {
        binding.pbLoading.setVisibility(View.VISIBLE);
        // This service on BaseUrlV2 serves cases 1 to 3; the default branch replaces it with one
        // on BaseUrl.
        apiMethods = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(APIMethods.class);

        // Switch matches by value, so default being written first does not change which branch
        // runs.
        switch (moreType) {
            default:
                apiMethods = new Retrofit.Builder()
                        .baseUrl(APIMethods.BaseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(APIMethods.class);

                // category.getId() relies on category mode, where onCreate parsed the CATEGORY
                // extra.
                callCategory = apiMethods.getCategoryCourses(category.getId());
                callV1API();
                break;
            case 1:
                call = apiMethods.getNewCourses(userDao.getCurrentLoginUser().getId());
                callV2API();
                break;

            case 2:
                call = apiMethods.getVIPCourses(userDao.getCurrentLoginUser().getId());
                callV2API();
                break;

            case 3:
                call = apiMethods.getMostOrderedCourses(userDao.getCurrentLoginUser().getId());
                callV2API();
                break;
        }
    }

    private void callV2API() {
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                // The spinner is hidden whether or not a body arrived.
                binding.pbLoading.setVisibility(View.GONE);

                // A null body leaves the list unset, so the screen stays empty.
                if (response.body() != null) {

                    // TypeToken keeps the generic List<Course> type that Gson needs to build
                    // course objects from the "data" array.
                    List<Course> courses = new Gson().fromJson(response.body().getAsJsonObject().get("data")
                            .getAsJsonArray(), new TypeToken<List<Course>>() {}.getType());

                    Log.e(TAG, new Gson().toJson(courses));


                    binding.rvSearchedCourses.setLayoutManager(new LinearLayoutManager(getContext(),
                            LinearLayoutManager.VERTICAL,
                            false));
                    // Layout manager and adapter are set only once data arrives.
                    binding.rvSearchedCourses.setAdapter(new CourseHorizontalCardRVAdapter(courses,
                            getContext())
                            .setOnItemClickListener((position, item) -> {
                                Intent intent = new Intent(getContext(), CourseActivity.class);
                                intent.putExtra("COURSE", new Gson().toJson(item));
                                startActivity(intent);
                            }));
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.pbLoading.setVisibility(View.GONE);
            }
        });
    }

    private void callV1API() {
        callCategory.enqueue(new Callback<List<Course>>() {
            @Override
            public void onResponse(Call<List<Course>> call, Response<List<Course>> response) {

                binding.pbLoading.setVisibility(View.GONE);

                binding.rvSearchedCourses.setLayoutManager(new LinearLayoutManager(getContext(),
                        LinearLayoutManager.VERTICAL,
                        false));
                // The body is already converted to List<Course> by the Gson converter, so no
                // unwrapping is needed.
                binding.rvSearchedCourses.setAdapter(new CourseHorizontalCardRVAdapter(response.body(),
                        getContext())
                        .setOnItemClickListener((position, item) -> {
                            Intent intent = new Intent(getContext(), CourseActivity.class);
                            intent.putExtra("COURSE", new Gson().toJson(item));
                            startActivity(intent);
                        }));

            }

            @Override
            public void onFailure(Call<List<Course>> call, Throwable t) {
                // A failed request only hides the spinner, leaving an empty list.
                binding.pbLoading.setVisibility(View.GONE);
            }
        });

    }

    /**
     * The title follows the same moreType choice as initCourses, using the category's own title in
     * category mode.
     */
    private void initViews() {
        binding.ibBack.setOnClickListener(view -> finish());

        switch (moreType) {
            default:
                binding.tvCategoryTitle.setText(category.getTitle());
                break;

            case 1:
                binding.tvCategoryTitle.setText("تازه ها");
                break;

            case 2:
                binding.tvCategoryTitle.setText("دوره های اشتراک ویژه");
                break;

            case 3:
                binding.tvCategoryTitle.setText("پرفروش ها");
                break;
        }


    }

    private Context getContext() {
        return context;
    }
}
