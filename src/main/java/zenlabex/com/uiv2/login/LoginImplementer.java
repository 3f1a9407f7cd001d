/*
 * Runs a phone sign-up in which the code is generated on the device. sendVerificationCode draws a
 * random number, keeps it in randomNumber and texts it through an external SMS endpoint, and
 * checkVerificationCode compares the typed code with it locally. A match records the sign-up in
 * default shared preferences and asks the view to open the location dialog. saveDataToServer later
 * registers the phone with the backend and passes the reply to the view, which receives every
 * result.
 */
package zenlabex.com.uiv2.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import zenlabex.com.data.api.APIMethods;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import org.json.JSONObject;

import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginImplementer implements LoginActivityContract.Presenter {
    /**
     * Last code sent; it stays null until sendVerificationCode runs and is replaced on every send,
     * so only the most recent code matches.
     */
    private String randomNumber;
    private Retrofit retrofit;
    private Context context;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private LoginActivityContract.View view;

    /**
     * The view given here can be replaced later through attachView.
     */
    public LoginImplementer(Context context, LoginActivityContract.View view) {
        this.context = context;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sharedPreferences.edit();
        this.view = view;
    }

    @Override
    public void attachView(LoginActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void sendVerificationCode(String phoneNumber) {
        // nextInt(10000) gives 0 to 9999, and String.valueOf adds no leading zeros, so 42 becomes
        // "42" and the user must type "42", not "0042".
        randomNumber = String.valueOf(new SecureRandom().nextInt(10000));
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.kavenegar.com/v1/YOUR_KAVENEGAR_API_KEY/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIMethods iMessage = retrofit.create(APIMethods.class);
        // Any HTTP reply, even an error status, counts as sent, because onResponse does not check
        // the status before showing the code field.
        iMessage.sendVerificationCode(
                randomNumber,//message
                phoneNumber,//phoneNumber
                "verify"
        ).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                view.progressOnFabVisibility(false);
                view.verifyCodeETVisibility(true);
                Toast.makeText(context, "کد فعال سازی ارسال شد", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                view.progressOnFabVisibility(false);
                Toast.makeText(context, "خطا در ارسال اطاعات", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void checkVerificationCode(String etVerifyCode, String phoneNumber) {
        // If no code has been sent yet, randomNumber is null and equals returns false, so the
        // wrong-code toast appears.
        if (etVerifyCode.equals(randomNumber)) {
            editor.putBoolean("hasSigndeUp", true);
            editor.putString("UserPhoneNumber", phoneNumber);
            // apply writes the sign-up flag and phone number asynchronously.
            editor.apply();
            view.openChangeLocationDialog(phoneNumber);
        } else {
            Toast.makeText(context, "کد  واردشده درست نیست", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void saveDataToServer(String phone, int province_id, int city_id, int marketer) {
        Log.e("WHERE", "HERE 0");
        // Lenient parsing lets the converter accept loosely formed JSON from the server.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        APIMethods apiMethods = retrofit.create(APIMethods.class);
        Log.e("phone", phone);
        // Only phone and city_id go to the server; province_id and marketer are just handed back
        // to the view.
        apiMethods.saveUserWithPhone(
                phone,
                city_id,
                "",
                ""
        ).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // An empty body is treated as a failure, which hides the progress indicator.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.e("WHERE", "HERE 1");
                Log.e("WHERE", "HERE 4 " + new Gson().toJson(response.body()));
                // The reply is handed to the view as its JSON text.
                view.saveUserInPhone(phone, province_id, city_id, marketer, String.valueOf(response.body()));
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                view.progressOnFabVisibility(false);
                Log.e("WHERE", "HERE 3 " + t.getMessage());
                Log.e("WHERE", "HERE 5 " + t.getCause());
            }
        });

    }

    @Override
    public void detachView() {

    }
}
