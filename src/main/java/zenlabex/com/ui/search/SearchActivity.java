/*
 * Shows course categories in a two-column grid when the screen opens, and switches to a live
 * course search as the user types. The presenter fetches the categories and returns them through
 * showCategories. The activity builds its own Retrofit client in onCreate and sends one search
 * request per text change. Tapping a category or a course turns the item into JSON with Gson and
 * passes it in an intent extra to the next screen. The presenter is attached in onStart and
 * detached in onStop.
 */
package zenlabex.com.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import zenlabex.com.adapters.CourseCategoryAdapter;
import zenlabex.com.adapters.CourseHorizontalCardRVAdapter;
import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.model.CourseCategory;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.databinding.ActivitySearchBinding;
import zenlabex.com.ui.categoryCourses.CategoryCoursesActivity;
import zenlabex.com.ui.course.CourseActivity;

import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchActivity extends AppCompatActivity implements SearchContract.View {

    ActivitySearchBinding binding;
    SearchContract.Presenter presenter;
    Retrofit retrofit;
    APIMethods apiMethods;
    /**
     * Holds the activity itself, since the initializer runs on the instance being built;
     * getContext returns it so that lambdas and callbacks avoid writing SearchActivity.this.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter receives this view at construction, so showCategories can run even before
        // onStart calls attachView.
        presenter = new SearchImplementer(context,this);
        presenter.getCourseCategories();
        initViews();


        // This runs after initViews has registered the text watcher, but typing cannot reach
        // requestSearch until onCreate has returned, so apiMethods is set by then.
        retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiMethods = retrofit.create(APIMethods.class);
    }

    private void initViews() {
        binding.ibBack.setOnClickListener(v->finish());
        binding.etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box brings the category grid back and hides the results. Any other text
                // hides the grid at once, and the results list only becomes visible when a
                // response arrives.
                if (binding.etSearchInput.getText().toString().equals("")){
                    binding.rvCourseCategories.setVisibility(View.VISIBLE);
                    binding.rvSearchedCourses.setVisibility(View.GONE);
                }else {
                    binding.rvCourseCategories.setVisibility(View.GONE);

                    // Every keystroke sends its own request, so typing "java" sends four, and each
                    // response replaces the adapter. Whichever reply arrives last is the one
                    // shown.
                    requestSearch(binding.etSearchInput.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows the progress bar, which is hidden again when the answer or the failure comes.
     */
    private void requestSearch(String text) {
        binding.pbLoading.setVisibility(View.VISIBLE);
        apiMethods.getSearchedCourses(text).enqueue(new Callback<List<Course>>() {
            @Override
            public void onResponse(Call<List<Course>> call, Response<List<Course>> response) {
                binding.pbLoading.setVisibility(View.GONE);
                binding.rvSearchedCourses.setVisibility(View.VISIBLE);

                // Logs the parsed body back as JSON at error level, so the raw result is visible
                // in logcat.
                Log.e("requestSearch", new Gson().toJson(response.body()));
                // The layout manager and the adapter are rebuilt on every response rather than
                // updated in place.
                binding.rvSearchedCourses.setLayoutManager(new LinearLayoutManager(getContext() , LinearLayoutManager.VERTICAL,false));
                binding.rvSearchedCourses.setAdapter(
                        new CourseHorizontalCardRVAdapter(response.body(),getContext())
                                .setOnItemClickListener((position, item) -> {
                                    Intent intent = new Intent(getContext() , CourseActivity.class);
                                    // The whole Course travels as a JSON string under the key
                                    // "COURSE", so the receiving screen must parse it back with
                                    // Gson.
                                    intent.putExtra("COURSE",new Gson().toJson(item));
                                    startActivity(intent);
                                })
                );
            }

            @Override
            public void onFailure(Call<List<Course>> call, Throwable t) {
                binding.pbLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds the presenter to this view each time the screen becomes visible again.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public Context getViewContext() {
        return  this;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home arrow behaves the same as the system back action.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context routes layout inflation through ViewPump's interceptors for
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void showCategories(List<CourseCategory> response) {
        // Two columns. The adapter is given the list exactly as the presenter passed it.
        binding.rvCourseCategories.setLayoutManager(new GridLayoutManager(getContext() , 2));
        binding.rvCourseCategories.setAdapter(
                new CourseCategoryAdapter(response,getContext())
                        .setOnItemClickListener((position, item) -> {
                            Intent intent = new Intent(getContext() , CategoryCoursesActivity.class);
                            // The category is passed as JSON under the key "CATEGORY".
                            intent.putExtra("CATEGORY",new Gson().toJson(item));
                            startActivity(intent);
                        })
        );
    }

    private Context getContext() {
        return context;
    }
}
