/*
 * Presenter that fetches course categories from the unversioned base URL and passes the response
 * body to the view. The Retrofit instance is built once per presenter, while the API proxy is
 * created anew on each getCourseCategories call.
 */
package zenlabex.com.ui.main.fragments.allCourses;

import android.content.Context;

import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.model.CourseCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AllCoursesImplementer implements AllCoursesContract.Presenter {
    private Retrofit retrofit;
    Context context;
    AllCoursesContract.View view;

    public AllCoursesImplementer(Context context, AllCoursesContract.View view) {
        this.context = context;
        this.view = view;

        retrofit = new Retrofit.Builder().baseUrl(APIMethods.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Override
    public void getCourseCategories() {
        APIMethods apiMethods = retrofit.create(APIMethods.class);

        apiMethods.getCategories().enqueue(new Callback<List<CourseCategory>>() {
            @Override
            public void onResponse(Call<List<CourseCategory>> call, Response<List<CourseCategory>> response) {
                // A non-2xx response also lands here, with a null body, so showCategories can
                // receive null.
                view.showCategories(response.body());
            }

            @Override
            public void onFailure(Call<List<CourseCategory>> call, Throwable t) {

            }
        });

    }

    @Override
    public void attachView(AllCoursesContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }
}
