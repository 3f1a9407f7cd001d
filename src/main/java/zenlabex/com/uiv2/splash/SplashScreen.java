/*
 * Runs the startup sequence: it shows the app version, fetches the city list from the V2 API and
 * caches it in shared preferences, then routes by login state. With a stored user, it sends the
 * user's token and the app version code to the V3 API and opens MainActivity on any HTTP reply;
 * without one it opens LoginActivity. A network failure in either call swaps the progress bar for
 * a retry row that reruns the sequence from the city fetch. The activity finishes itself whenever
 * it is paused.
 */
package zenlabex.com.uiv2.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.City;
import zenlabex.com.data.model.user.User;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.databinding.ActivitySplashScreenBinding;
import zenlabex.com.ui.main.MainActivity;
import zenlabex.com.uiv2.login.LoginActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashScreen extends AppCompatActivity {
    ActivitySplashScreenBinding binding;
    UserDao userDao;
    Context context = this;
    String TAG = SplashScreen.class.getSimpleName();
    /**
     * Filled from the package info in onCreate and sent in checkUserLogin; it stays 0 if the
     * package lookup throws.
     */
    int appVersionCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userDao = AppDatabase.getAppDatabase(getContext()).getUserDao();
        try {
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            appVersionCode = pInfo.versionCode;
            binding.textVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Starts the chain of checkConnection, then checkUserLogin, then the next activity; the
        // retry row restarts it from the beginning.
        checkConnection();
        binding.llRetry.setOnClickListener(view -> checkConnection());
    }

    private void checkConnection() {
        // Each attempt hides the retry row and shows the spinner, and both failure handlers undo
        // this.
        binding.llRetry.setVisibility(View.GONE);
        binding.pbLoading.setVisibility(View.VISIBLE);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIMethods service = retrofit.create(APIMethods.class);
        Call<List<City>> call = service.getAllCities();
        call.enqueue(new Callback<List<City>>() {
            @Override
            public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                // Retrofit calls onResponse for any HTTP reply, including error statuses, so
                // whatever body arrived is serialized back to JSON and stored under CITIES_LIST
                // before the login check runs.
                zenlabex.com.utils.SharedPrefHandler.setStringPreference(getContext(), "CITIES_LIST", new com.google.gson.Gson().toJson(response.body()));
                checkUserLogin();
            }

            @Override
            public void onFailure(Call<List<City>> call, Throwable t) {
                binding.llRetry.setVisibility(View.VISIBLE);
                binding.pbLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only logs the token; unlike the onboarding screen, success here does not trigger navigation.
     */
    private void getFCMToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.e(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();

                    // Log
                    String msg = "Token is : " + token;
                    Log.e(TAG, msg);
                });
    }

    private void checkUserLogin() {
        if (userDao.getCurrentLoginUser() != null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(APIMethods.BaseUrlV3)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            APIMethods service = retrofit.create(APIMethods.class);
            // The stored token goes both into the Bearer authorization value and into a plain
            // argument, together with appVersionCode.
            Call<JsonElement> updateUserTokenCall
                    = service.updateUserToken("Bearer "+userDao.getCurrentLoginUser().getToken(),
                    userDao.getCurrentLoginUser().getToken(),appVersionCode);
            updateUserTokenCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // The response body is not read, so any HTTP reply leads to MainActivity.
                    // getFCMToken only logs its result and does not delay the switch.
                    Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                    getFCMToken();
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    binding.llRetry.setVisibility(View.VISIBLE);
                    binding.pbLoading.setVisibility(View.GONE);

                }
            });

        }else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * Registers the stored user's mobile and city id with the V2 API and passes the string 0 for
     * the last two arguments. When a body arrives, the returned user_id replaces the user's id,
     * the table is cleared and the updated user is added back, and checkUserLogin runs again. A
     * null body shows an error toast, and a failure is only logged.
     */
    private void signUpUserWithNewSystem() {
        Toast.makeText(getContext(), "در حال بروزرسانی", Toast.LENGTH_SHORT).show();
        String CALLBACK_URL_NEWSYSTEM = APIMethods.BaseUrlV2;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CALLBACK_URL_NEWSYSTEM)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIMethods service = retrofit.create(APIMethods.class);
        Call<JsonElement> saveUserCall
                = service.saveUserWithPhone(userDao.getCurrentLoginUser().getMobile(),
                userDao.getCurrentLoginUser().getCityId(),
                "0","0");
        saveUserCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.body() != null) {
                    User usr = userDao.getCurrentLoginUser()
                            .setId(response.body().getAsJsonObject().get("user_id").getAsInt());
                    userDao.clearTable();
                    userDao.addUser(usr);
                    checkUserLogin();
                } else {
                    Toast.makeText(getContext(), "خطا در ارتباط با اینترنت - 101", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (t.getMessage() != null) {
                    Log.e("RESPONSE", t.getMessage());
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause takes the splash out of the back stack once MainActivity or
        // LoginActivity appears. It also ends the screen if the user leaves during the checks.
        finish();
    }

    private Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump take part in view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
