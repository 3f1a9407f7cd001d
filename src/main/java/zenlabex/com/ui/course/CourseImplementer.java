/*
 * Presenter for the course screen that turns each request into an asynchronous Retrofit call and
 * hands the result to the attached view. Episode loading and the ownership check share one client
 * built once for the v2 base URL. The view-count call builds its own client for the unversioned
 * base URL. Results reach the view only through the field that attachView sets, so attachView must
 * run before any response arrives.
 */
package zenlabex.com.ui.course;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.model.coursePart.CoursePart;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CourseImplementer implements CourseContract.Presenter {
    AppCompatActivity activity;
    CourseContract.View view;
    Retrofit retrofit;
    APIMethods apiMethods;

    public CourseImplementer(AppCompatActivity activity) {
        this.activity = activity;

        retrofit = new Retrofit.Builder().baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiMethods = retrofit.create(APIMethods.class);
    }

    @Override
    public void getEpisodes(int courseId, int userId) {
        // A network failure and an HTTP error status both end in showEpisodes(null), because
        // Retrofit leaves body() null on a non-2xx response. The view must treat null as "no
        // data", not as an empty list.
        apiMethods.getCourseLessons(courseId, userId).enqueue(new Callback<List<CoursePart>>() {
            @Override
            public void onResponse(Call<List<CoursePart>> call, Response<List<CoursePart>> response) {
                List<CoursePart> episodes = response.body();
                // Serializes the list only for logging; a null body logs as the JSON text null.
                Log.e("getEpisodes", "response " + new Gson().toJson(episodes));

                view.showEpisodes(response.body());
            }

            @Override
            public void onFailure(Call<List<CoursePart>> call, Throwable t) {
                view.showEpisodes(null);
            }
        });
    }

    @Override
    public void checkCourseIsForUser(int courseId, int userId) {
        apiMethods.checkCourseIsForUser(courseId, userId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                Log.e("response", new Gson().toJson(response.body()));
                // Only the exact string "Ok" counts as the course belonging to the user. Any other
                // value, an error status or a failed request reports false.
                if (response.body() != null && response.body().getAsString().equals("Ok")) {
                    Log.e("response", "IS FOR USER");
                    view.resultCheckCourseIsForUser(true);
                } else {
                    view.resultCheckCourseIsForUser(false);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                view.resultCheckCourseIsForUser(false);
            }
        });
    }

    @Override
    public void increaseCourseViewCount(int courseId) {
        // The view counter lives on the unversioned API, not on v2
        Retrofit retrofit = new Retrofit.Builder().baseUrl(APIMethods.BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIMethods apiMethods = retrofit.create(APIMethods.class);

        // Both callbacks are empty, so the view is never told whether the count went up or the
        // call failed.
        apiMethods.increaseCourseViewCount(courseId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
    }

    @Override
    public void attachView(CourseContract.View view) {
        // Replaces the single view reference that every callback uses; a later call sends pending
        // responses to the new view.
        this.view = view;
    }

    @Override
    public void detachView() {

    }
}
