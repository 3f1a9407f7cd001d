/*
 * Presenter for the home screen that fetches the first-page course data in one request and splits
 * it into the popular, new and VIP lists for the view. The constructor builds the Retrofit client.
 * The callback runs on the Android main thread, where Retrofit delivers it, and writes straight to
 * whichever view was last set.
 */
package zenlabex.com.ui.main.fragments.main;

import android.content.Context;
import android.util.Log;

import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.model.course.Course;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeImplementer implements HomeContract.Presenter{
    HomeContract.View view;
    Context context;
    private Retrofit retrofit;
    public HomeImplementer(Context context, HomeContract.View view){
        this.context = context;
        this.view = view;
        retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }

    @Override
    public void getHomeCourses() {
        APIMethods apiMethodsService = retrofit.create(APIMethods.class);
        Call<JsonElement> homeCoursesCall = apiMethodsService.getFirstPageCourses();
        homeCoursesCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // A non-success HTTP status leaves the body null, so such responses are dropped
                // without updating the view; only transport or conversion failures reach
                // onFailure.
                if(response.body() != null){
                    // The body must be a JSON object, or getAsJsonObject throws. The arrays under
                    // ordered, newest and special become the popular, new and VIP lists, and a
                    // missing key gives a null list.
                    List<Course> popularCourses = new Gson().fromJson(response.body().getAsJsonObject().get("ordered"),new TypeToken<List<Course>>(){}.getType());
                    List<Course> newCourses = new Gson().fromJson(response.body().getAsJsonObject().get("newest"),new TypeToken<List<Course>>(){}.getType());
                    List<Course> vipCourses = new Gson().fromJson(response.body().getAsJsonObject().get("special"),new TypeToken<List<Course>>(){}.getType());

                    view.showPopularCourses(popularCourses);
                    view.showNewCourses(newCourses);
                    view.showVIPCourses(vipCourses);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // String concatenation turns a null message into the text "null" before it is
                // logged.
                Log.e("REQUESTT", "" + t.getMessage());
            }
        });
    }

    @Override
    public void getNewCourses() {
    }

    @Override
    public void getCourseCategories() {
        retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIMethods apiMethodsService = retrofit.create(APIMethods.class);
    }

    @Override
    public void attachView(HomeContract.View view) {
        // Replaces the view the callbacks write to; detachView leaves it set, so a response
        // arriving after onStop still reaches the last attached view.
        this.view = view;
    }

    @Override
    public void detachView() {

    }
}
