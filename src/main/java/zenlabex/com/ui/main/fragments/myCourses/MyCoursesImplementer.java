/*
 * Presenter that fetches the current user's courses from the second API base URL and reports them
 * to the view. The constructor builds the Retrofit service and gets the user DAO from the app
 * database. getMyCourses reads the logged-in user's id synchronously, then queues the request.
 */
package zenlabex.com.ui.main.fragments.myCourses;

import android.content.Context;

import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.data.model.user.UserDao;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyCoursesImplementer implements MyCoursesContract.Presenter {

    MyCoursesContract.View view;
    Context context;
    Retrofit retrofit;
    APIMethods apiMethods;
    UserDao userDao;

    public MyCoursesImplementer(Context context, MyCoursesContract.View view) {
        this.context = context;
        this.view = view;

        retrofit = new Retrofit.Builder().baseUrl(APIMethods.BaseUrlV2).addConverterFactory(GsonConverterFactory.create()).build();
        apiMethods = retrofit.create(APIMethods.class);
        userDao = AppDatabase.getAppDatabase(context).getUserDao();
    }

    @Override
    public void attachView(MyCoursesContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getMyCourses() {
        // The user lookup runs on the calling thread before the request is queued, so here it
        // happens during the fragment's onCreate.
        apiMethods.getMyCourses(userDao.getCurrentLoginUser().getId()).enqueue(new Callback<List<Course>>() {
            @Override
            public void onResponse(Call<List<Course>> call, Response<List<Course>> response) {
                // response.body() is null for a non-success status, which the view treats as
                // having no courses; progress is hidden only after the list is shown.
                view.showMyCourses(response.body());
                view.hideProgress();
            }

            @Override
            public void onFailure(Call<List<Course>> call, Throwable t) {
                // On a network or conversion failure only the progress bar changes; the list and
                // the no-course layout are left as inflated.
                view.hideProgress();
            }
        });
    }
}
