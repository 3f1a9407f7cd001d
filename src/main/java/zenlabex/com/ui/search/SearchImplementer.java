/*
 * Presenter that fetches course categories asynchronously and forwards them to the view. The view
 * given to the constructor is used until attachView replaces it.
 */
package zenlabex.com.ui.search;

import android.content.Context;

import zenlabex.com.adapters.CourseAdapter;
import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.model.CourseCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchImplementer implements SearchContract.Presenter {
    Context context;
    SearchContract.View view;
    private CourseAdapter mAdapter;

    public SearchImplementer(Context context, SearchContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getSearchLessons(String lessonName) {

    }

    @Override
    public void getCourseCategories() {

        // A new Retrofit client and API proxy are built on every call to this method.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        APIMethods apiMethods = retrofit.create(APIMethods.class);

        Call<List<CourseCategory>> categoriesCall = apiMethods.getCategories();
        categoriesCall.enqueue(new Callback<List<CourseCategory>>() {
            @Override
            public void onResponse(Call<List<CourseCategory>> call, Response<List<CourseCategory>> response) {
                // Retrofit's body() is null for a non-2xx status, and that value is passed on
                // unchanged. The callback runs on Android's main thread, so the view can touch its
                // widgets directly.
                view.showCategories(response.body());

            }

            @Override
            public void onFailure(Call<List<CourseCategory>> call, Throwable t) {

            }
        });
    }

    @Override
    public void attachView(SearchContract.View view) {
        // Replaces the view captured in the constructor; later responses go to whichever view was
        // attached last.
        this.view = view;
    }

    @Override
    public void detachView() {

    }
}
