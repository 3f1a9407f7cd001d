/*
 * Shows an onboarding web page from the V2 server in a WebView and lets that page call into the
 * app through a JavaScript bridge named Android. Page scripts can show toasts, jump to
 * SplashScreen, or start a VIP payment whose server reply supplies a URL that is opened in another
 * app. At the same time, onCreate requests the FCM registration token, and a successful fetch
 * opens SplashScreen and finishes this screen whatever the page is doing. The back key first walks
 * the WebView history and otherwise needs two presses within two seconds to leave.
 */
package zenlabex.com.uiv2.onBoarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import zenlabex.com.R;
import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.databinding.ActivityOnBoardingBinding;
import zenlabex.com.ui.main.MainActivity;
import zenlabex.com.uiv2.splash.SplashScreen;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OnBoardingActivity extends AppCompatActivity {
    ActivityOnBoardingBinding binding;
    UserDao userDao;
    /**
     * Set by a back press that finds no WebView history and cleared by a delayed task two seconds
     * later; a second press while it is true leaves the screen.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Holds the activity itself; getContext returns it, and the bridge and the Retrofit callbacks
     * use it for toasts and intents.
     */
    Context context = this;
    FirebaseAnalytics mFirebaseAnalytics;


    private static final String TAG = "OnBoardingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnBoardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        userDao = AppDatabase.getAppDatabase(getContext()).getUserDao();
        binding.webview.loadUrl(APIMethods.appV2baseUrl + "ddd/");
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.clearCache(true);
        // Page scripts reach the annotated public methods of WebAppInterface through this name,
        // for example Android.pay(1) or Android.showToast(text).
        binding.webview.addJavascriptInterface(new WebAppInterface(getContext()), "Android");
        // Runs alongside the page: success leaves this screen for SplashScreen, and failure only
        // logs, so the onboarding page stays open.
        getFCMToken();
    }

    private void generateQuestionLayout() {
        startActivity(new Intent(getContext(), MainActivity.class));
    }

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
                    // The token is only written to the log; reaching this line is what moves the
                    // user on.
                    startActivity(new Intent(getContext(), SplashScreen.class));
                    finish();
                });
    }

    private Context getContext() {
        return context;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // If there's history and the user clicked the back button
                // the webview goes back to show the previous page.
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack();
                } else {
                    // With no history left, the first press sets the flag and shows a toast. A
                    // second press within 2000 ms calls super.onBackPressed, which is the base
                    // class behaviour and not the empty override below. Example: presses at 0 ms
                    // and 1500 ms leave the screen, while presses at 0 ms and 2500 ms only show
                    // the toast twice.
                    if (doubleBackToExitPressedOnce) {
                        super.onBackPressed();
                    }
                    this.doubleBackToExitPressedOnce = true;
                    Toast.makeText(getContext(), R.string.exit_app_toast_message, Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                }
                // Signal to the system that the event was handled.
                return true;
            }
        }
        // Return false to allow normal handling of the key press.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * As an inner class, the bridge can start activities, finish this one and use userDao and
     * mFirebaseAnalytics when page scripts call it.
     */
    public class WebAppInterface {
        Context mContext;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Show a toast from the web page
         */
        @JavascriptInterface
        public void showToast(String toast) {
            Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void goToMainActivity() {
            startActivity(new Intent(getContext(), SplashScreen.class));
            finish();
        }

        @JavascriptInterface
        public void showResult() {
            Toast.makeText(mContext, "It's Result", Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void pay(int howManyYears) {
            String CALLBACK_URL = APIMethods.BaseUrlV2;
            Bundle params = new Bundle();
            params.putString("user_id", userDao.getCurrentLoginUser().getId() + "");
            mFirebaseAnalytics.logEvent("go_to_bank_to_pay_vip", params);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CALLBACK_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            APIMethods service = retrofit.create(APIMethods.class);
            Call<JsonElement> payVIPService =
                    service.payVIP(userDao.getCurrentLoginUser().getId(), howManyYears);
            payVIPService.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // Only a non-null body moves on: its url field is opened with ACTION_VIEW so
                    // that another app shows the payment page. A null body, for example from an
                    // HTTP error status, does nothing.
                    if (response.body() != null && response.body().getAsJsonObject() != null) {
                        Toast.makeText(getContext(), "پس از تکمیل فرایند خرید، اشتراک ویژه برای شما فعال می شود", Toast.LENGTH_LONG)
                                .show();
                        Intent pool = new Intent(Intent.ACTION_VIEW);
                        pool.setData(Uri.parse(response.body().getAsJsonObject().get("url").getAsString()));
                        startActivity(pool);
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Network or conversion failures show the error prefix text followed by the
                    // throwable's message.
                    Toast.makeText(context, "خطا" + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Empty, so system back dispatch does nothing here; leaving the screen goes only through
     * onKeyDown.
     */
    @Override
    public void onBackPressed() {

    }
}
