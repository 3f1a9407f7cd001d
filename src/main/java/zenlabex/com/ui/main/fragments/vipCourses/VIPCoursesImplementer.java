/*
 * Presenter for the VIP courses screen. Each request goes through a Retrofit proxy on BaseUrlV2,
 * built in the constructor, and its result is reported to the held view. getVIPCourses splits one
 * JSON reply into courses, categories and the special flag. getVIPCosts and buyVIP supply the plan
 * list and the payment link, using the logged-in user's id from the DAO. Every cost and payment
 * branch ends with the view's loading dialog closed, through either hideLoading or showVIPCosts.
 */
package zenlabex.com.ui.main.fragments.vipCourses;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.CourseCategory;
import zenlabex.com.data.model.VIPCost;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.data.model.user.UserDao;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VIPCoursesImplementer implements VIPCoursesContract.Presenter {
    Context context;
    VIPCoursesContract.View view;
    Retrofit retrofit;
    APIMethods apiMethods;
    UserDao userDao;

    public VIPCoursesImplementer(Context context, VIPCoursesContract.View view) {
        this.context = context;
        this.view = view;

        retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiMethods = retrofit.create(APIMethods.class);
        userDao = AppDatabase.getAppDatabase(context).getUserDao();
    }

    @Override
    public void attachView(VIPCoursesContract.View view) {
        this.view = view;

    }

    /**
     * Reads the lessons from special_lessons.data, the categories from lesson_category and the
     * flag from isSpecial, all from one top-level object. Example:
     * {"special_lessons":{"data":[...]},"lesson_category":[...],"isSpecial":false} yields both
     * lists and false.
     */
    @Override
    public void getVIPCourses() {
        apiMethods.getVIPCourses(userDao.getCurrentLoginUser().getId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.body() != null) {
                    List<Course> courses = new Gson().fromJson(response.body().getAsJsonObject().get("special_lessons").getAsJsonObject().get("data").getAsJsonArray(), new TypeToken<List<Course>>() {
                    }.getType());

                    List<CourseCategory> categories = new Gson().fromJson(response.body().getAsJsonObject().get("lesson_category").getAsJsonArray(), new TypeToken<List<CourseCategory>>() {
                    }.getType());

                    view.showVIPCourses(courses, categories, response.body().getAsJsonObject().get("isSpecial").getAsBoolean());

                }

                // Runs for both null and non-null bodies, so the progress bar always ends; a null
                // body leaves the screen with nothing else shown.
                view.hideProgress();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A failure opens the buy panel just as an empty course list does, and showBuyVIP
                // also starts the plan cost request.
                view.hideProgress();
                view.showBuyVIP();
                Log.e("VIP_COSTS", "HERE");
                Log.e("VIP_COSTS", "" + t.getMessage());
            }
        });
    }

    @Override
    public void getVIPCosts() {
        apiMethods.getVIPCosts().enqueue(new Callback<List<VIPCost>>() {
            @Override
            public void onResponse(Call<List<VIPCost>> call, Response<List<VIPCost>> response) {

                // A null body closes the loading dialog without listing plans; otherwise
                // showVIPCosts closes it.
                if (response.body() != null) {
                    Log.e("VIP_COSTS", new Gson().toJson(response.body()));
                    view.showVIPCosts(response.body());
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void onFailure(Call<List<VIPCost>> call, Throwable t) {
                view.hideLoading();
            }
        });
    }

    @Override
    public void buyVIP(int costId) {
        apiMethods.payVIP(userDao.getCurrentLoginUser().getId(), costId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The loading dialog closes first, so it also ends when the body is missing and no
                // page opens.
                view.hideLoading();
                if (response.body() != null && response.body().getAsJsonObject() != null) {
                    view.goToBank(response.body());

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                view.hideLoading();
                // Avoids appending the text "null" when the throwable has no message; in that case
                // only the fixed prefix is shown.
                if(t.getMessage()!=null) {
                    Toast.makeText(context, "خطا" + t.getMessage(), Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(context, "خطا", Toast.LENGTH_LONG).show();

                }
            }
        });
    }

    @Override
    public void detachView() {

    }
}
