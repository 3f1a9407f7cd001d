/*
 * Signs a user up either by phone number with an SMS verification code or with a Google account,
 * then registers the user with the backend and opens the splash screen. Both paths write the
 * pending user as JSON into the "notYetUser" preference, which onCreate resets to an empty User.
 * finishSignUp reads that preference back and picks the email or phone endpoint by whether an
 * email is set. The phone path runs sendVerificationCode, which also starts an SMS listener, and
 * then checkVerificationCode, fed either by the typed code or by onOTPReceived. After the server
 * returns a user id and token, the user is stored locally and the FCM token is fetched and
 * uploaded for that user.
 */
package zenlabex.com.uiv2.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import zenlabex.com.R;
import zenlabex.com.customWidgets.ButtonBold;
import zenlabex.com.customWidgets.EditText;
import zenlabex.com.data.api.APIMethods;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.User;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.databinding.ActivityLoginBinding;
import zenlabex.com.uiv2.splash.SplashScreen;
import zenlabex.com.utils.LoadingDialogFragment;
import zenlabex.com.utils.SMSBroadcastReceiver;
import zenlabex.com.utils.SharedPrefHandler;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the OTP listener so the SMS receiver created in startSMSListener can hand the
 * received message back to this activity.
 */
public class LoginActivity extends AppCompatActivity implements SMSBroadcastReceiver.OTPReceiveListener {

    ActivityLoginBinding binding;
    /**
     * Holds the activity itself; getContext returns it, and the callbacks use it for toasts,
     * preferences and the database.
     */
    Context context = this;
    LoginActivityContract.Presenter presenter;
    String TAG = LoginActivity.class.getSimpleName();
    LoadingDialogFragment loadingDialogFragment;
    UserDao userDao;
    /**
     * Phone number accepted in the dialog; checkVerificationCode sends it with the code and stores
     * it as the pending user's mobile, so it must be set before the code is checked.
     */
    private String phone;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Kept as a field so checkVerificationCode can close the phone dialog once the server accepts
     * the code.
     */
    Dialog dialogSignUpWithPhone;
    String userPhoneNumber;
    private Retrofit retrofit;
    /**
     * Current SMS retriever receiver, or null; startSMSListener and onOTPReceived unregister it
     * before dropping it, so no more than one is registered at a time.
     */
    private SMSBroadcastReceiver smsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One loading dialog instance is shown and dismissed by the network steps in this
        // activity.
        loadingDialogFragment = LoadingDialogFragment.newInstance(false, null);
        userDao = AppDatabase.getAppDatabase(getContext()).getUserDao();
        User initialUser = new User();
        // Resets the pending-user preference to a freshly built User each time the activity is
        // created, so finishSignUp does not reuse data from an earlier unfinished sign-up.
        SharedPrefHandler.setStringPreference(getContext(), "notYetUser", new Gson().toJson(initialUser));

        binding.tvTitle.setText(R.string.appIntroSlideThreeTitle);
        binding.tvSubTitle.setText(R.string.appIntroSlideSignUpText);
        binding.ivThumb.setImageResource(R.drawable.ic_crossword);

        binding.btnSignUpWithPhone.setOnClickListener(view -> {
            openDialogSignUpWithPhone();
        });

        binding.btnLoginWithGmail.setOnClickListener(view -> {
            openDialogSignUpWithGMail();
        });

        // Google sign-in client that also requests the user's email address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(getContext(), gso);

    }

    /**
     * Builds the phone dialog with a number-entry section and a code-entry section;
     * sendVerificationCode swaps their visibility once the code has been sent.
     */
    private void openDialogSignUpWithPhone() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_get_phone_number, null);
        builder.setView(dialogView);
        dialogSignUpWithPhone = builder.create();

        dialogSignUpWithPhone.show();

        EditText et_phone_number = dialogView.findViewById(R.id.et_phone_number);
        EditText et_verification_code = dialogView.findViewById(R.id.et_verification_code);
        ButtonBold btn_send_verification_code = dialogView.findViewById(R.id.btn_send_verification_code);
        ButtonBold btn_verify_code = dialogView.findViewById(R.id.btn_verify_code);
        btn_send_verification_code.setOnClickListener(view -> {
            if (et_phone_number.getText() != null) {
                // Only an 11-character entry is accepted; for example, 10 or 12 characters shows
                // the toast asking for a correctly entered number.
                if (et_phone_number.getText().toString().length() == 11) {
                    sendVerificationCode(et_phone_number.getText().toString(),
                            dialogView.findViewById(R.id.ll_enter_phone_number),
                            dialogView.findViewById(R.id.ll_enter_verify_code));
                    // Set right after the request is queued; the response arrives asynchronously,
                    // so phone is already filled in by the time the code is checked.
                    phone = et_phone_number.getText().toString();
                } else {
                    Toast.makeText(getContext(), "شماره تلفن خود را به درستی وارد کنید", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "شماره تلفن خود را وارد کنید", Toast.LENGTH_SHORT).show();
            }
        });

        btn_verify_code.setOnClickListener(view -> {
            // An empty code is rejected locally without a network call.
            if (et_verification_code.getText() != null
                    && !et_verification_code.getText().toString().equals("")) {
                checkVerificationCode(et_verification_code.getText().toString());
            } else {
                Toast.makeText(getContext(), "کد فعال سازی را به درستی وارد کنید", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the cached Google account when one exists; otherwise it launches the Google sign-in
     * screen, whose result comes back through onActivityResult with the same request code.
     */
    private void openDialogSignUpWithGMail() {
        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getContext());
        if (account == null) {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, 99);
        } else {
            Log.e(TAG, account.getEmail() + " <= this is user email " + 1);
            // Wraps the cached account in an already completed task so both routes share
            // handleSignInResult.
            handleSignInResult(Tasks.forResult(account));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the Google sign-in request code are handled here.
        if (requestCode == 99) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * On success it records the Google email in the pending user, blanks the mobile so
     * finishSignUp takes the email branch, and continues to server registration. A failed task
     * throws ApiException and only shows a toast asking the user to sign up by phone.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            User notYetUser = new Gson().fromJson(SharedPrefHandler.getStringPreference(getContext(), "notYetUser"), User.class);
            notYetUser.setEmail(account.getEmail());
            notYetUser.setMobile("");
            SharedPrefHandler.setStringPreference(getContext(), "notYetUser", new Gson().toJson(notYetUser));
            finishSignUp();
        } catch (ApiException e) {
            Log.e("TAG", "signInResult:failed code=" + e.getStatusCode());
            Toast.makeText(getContext(), "خطایی رخ داده است .لطفا با شماره تلفن ثبت نام کنید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the loader and starts listening for the incoming SMS before the request goes out, then
     * asks the backend to text a code to the number.
     */
    public void sendVerificationCode(String phoneNumber, LinearLayout ll_enter_phone_number, LinearLayout ll_enter_verify_code) {

        loadingDialogFragment.show(getSupportFragmentManager(), "LOADING_DIALOG");

        startSMSListener();

        retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofit.create(APIMethods.class).sendSms(phoneNumber).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Success needs a body whose data field is true; the number section is then hidden
                // and the code section shown. Any other reply, including an empty body, shows the
                // please-wait-two-minutes message.
                if (response.body() != null &&
                        response.body().getAsJsonObject().get("data").getAsBoolean()) {
                    loadingDialogFragment.dismiss();
                    Toast.makeText(context, "کد فعال سازی ارسال شد", Toast.LENGTH_SHORT).show();
                    ll_enter_phone_number.setVisibility(View.GONE);
                    ll_enter_verify_code.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(context, "شما کمتر از دو دقیقه پیش درخواست پیامک فعالسازی ارسال کردید. لطفا کمی صبر کنید", Toast.LENGTH_LONG).show();
                    loadingDialogFragment.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Network or conversion errors only show a toast; the dialog stays on the number
                // section so the user can retry.
                Toast.makeText(context, "خطا در ارسال اطاعات", Toast.LENGTH_SHORT).show();
                loadingDialogFragment.dismiss();
            }
        });
    }

    /**
     * Registers a receiver for the SMS Retriever action and starts the retriever so the
     * verification SMS can be read automatically. Any exception during setup is only logged, and
     * the user can still type the code.
     */
    private void startSMSListener() {
        Log.e(TAG, "LEVEL  " + 1);
        try {
            // Unregistering the previous receiver first keeps repeated send taps from stacking
            // several receivers that would each check the code.
            if (smsReceiver != null) this.unregisterReceiver(smsReceiver);
            smsReceiver = new SMSBroadcastReceiver();
            // The receiver reports back through onOTPReceived, onOTPTimeOut and onOTPReceivedError
            // on this activity.
            smsReceiver.setOTPListener(LoginActivity.this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            this.registerReceiver(smsReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(getContext());
            Task<Void> task = client.startSmsRetriever();
            // Success and failure of starting the retriever are only logged.
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.e(TAG, "addOnSuccessListener");
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.e(TAG, "addOnFailureListener");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Fail " + e.getMessage());
        }

    }

    public Context getContext() {
        return context;
    }

    /**
     * Registers the pending user with the backend: a non-empty email selects the email endpoint,
     * otherwise the stored mobile goes to the phone endpoint. Both replies must carry user_id and
     * token. The new User is written to the local database before getFCMToken runs, because
     * sendRegistrationToServer looks up the current login user to attach the token.
     */
    private void finishSignUp() {
        loadingDialogFragment.show(getSupportFragmentManager(), "LOADING_DIALOG");


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIMethods apiMethods = retrofit.create(APIMethods.class);

        User newUser = new Gson().fromJson(SharedPrefHandler.getStringPreference(getContext(), "notYetUser"), User.class);
        Log.e("notYetUser", new Gson().toJson(newUser));
        if (newUser.getEmail() != null && !newUser.getEmail().equals("")) {
            apiMethods.saveUserWithEmail(newUser.getEmail(), 1, "",
                    "").enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // An empty body is routed to onFailure, so the loader is dismissed, the error
                    // toast is shown and the user stays on this screen.
                    if (response.body() == null) {
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    if (response.body() != null) {
                        Log.e("saveUserWithEmail", new Gson().toJson(response.body().getAsJsonObject().get("user_id").getAsInt()));
                    }
                    // Stores the user id and token from the reply together with the email; the
                    // mobile slot stays empty.
                    userDao.addUser(new User(response.body().getAsJsonObject().get("user_id").getAsInt(),
                            1, 0, "",
                            "", newUser.getEmail(), "", response.body().getAsJsonObject().get("token").getAsString()));
                    getFCMToken();
                    loadingDialogFragment.dismiss();
                    // Finishing after starting the splash screen removes this activity from the
                    // back stack.
                    startActivity(new Intent(getContext(), SplashScreen.class));
                    finish();
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Toast.makeText(context, "خطا در ارسال اطاعات", Toast.LENGTH_SHORT).show();
                    loadingDialogFragment.dismiss();
                }
            });
        } else {
            apiMethods.saveUserWithPhone(
                    newUser.getMobile(),
                    1, "",
                    "").enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.body() == null) {
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    loadingDialogFragment.dismiss();
                    if (response.body() != null) {
                        // Here the mobile is stored and the email slot is left empty, the reverse
                        // of the email branch.
                        userDao.addUser(new User(response.body().getAsJsonObject().get("user_id").getAsInt(),
                                1, 0, "",
                                newUser.getMobile(), "", "", response.body().getAsJsonObject().get("token").getAsString()));
                    }
                    Log.e("CURRENT_USER", new Gson().toJson(userDao.getCurrentLoginUser()));
                    Log.e("CURRENT_USER", new Gson().toJson(response.body().getAsJsonObject().get("user_id").getAsInt()));
                    getFCMToken();
                    startActivity(new Intent(getContext(), SplashScreen.class));
                    finish();
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Toast.makeText(context, "خطا در ارسال اطاعات", Toast.LENGTH_SHORT).show();
                    loadingDialogFragment.dismiss();
                }
            });
        }
    }

    /**
     * Fetches the Firebase messaging token asynchronously; on failure it only logs, so sign-up
     * still completes without a stored token.
     */
    private void getFCMToken() {
        // Get token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.e(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        String msg = "Token received";
                        Log.e(TAG, msg);
                        sendRegistrationToServer(token);
                    }
                });
    }

    /**
     * Sends the token only when the local database has a logged-in user and returns silently when
     * it has none; the server reply is only logged.
     */
    private void sendRegistrationToServer(String token) {
        Log.e("Token", " HERE 3");
        UserDao userDao = AppDatabase.getAppDatabase(getApplicationContext()).getUserDao();
        if (userDao.getCurrentLoginUser() != null) {
            Log.e("Token", " HERE 4");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(APIMethods.BaseUrlV2)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            APIMethods apiMethods = retrofit.create(APIMethods.class);

            apiMethods.saveUserFCMToken(userDao.getCurrentLoginUser().getId(), token)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            Log.e(TAG, "Token is saved on Server");
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            Log.e("RESPONSE", "" + t.getMessage());
                        }
                    });
        }

    }

    /**
     * Sends the stored phone and the entered code to the backend. When data is true, the pending
     * user gets this phone and an empty email, both dialogs close and finishSignUp takes the phone
     * branch. Any other reply keeps the dialog open with a wrong-code toast.
     */
    private void checkVerificationCode(String etVerifyCode) {
        loadingDialogFragment.show(getSupportFragmentManager(), "LOADING_DIALOG");
        retrofit = new Retrofit.Builder()
                .baseUrl(APIMethods.BaseUrlV2)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofit.create(APIMethods.class).sendCode(phone, etVerifyCode).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.body() != null && response.body().getAsJsonObject().get("data").getAsBoolean()) {
                    User notYetUser = new Gson().fromJson(SharedPrefHandler.getStringPreference(getContext(), "notYetUser"), User.class);
                    notYetUser.setEmail("");
                    notYetUser.setMobile(phone);
                    SharedPrefHandler.setStringPreference(getContext(), "notYetUser", new Gson().toJson(notYetUser));
                    loadingDialogFragment.dismiss();
                    dialogSignUpWithPhone.dismiss();

                    finishSignUp();
                } else {
                    Toast.makeText(getContext(), "کد فعال سازی را به درستی وارد کنید", Toast.LENGTH_SHORT).show();
                    loadingDialogFragment.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Toast.makeText(context, "خطا در ارسال اطاعات", Toast.LENGTH_SHORT).show();
                loadingDialogFragment.dismiss();
            }
        });
    }

    @Override
    public void onOTPReceived(String otp) {
        Log.e(TAG, "OTP Received");
        Log.e(TAG, "OTP PASS extracted");
        // The code sits at a fixed position in the verification SMS.
        checkVerificationCode(otp.substring(39, 43));
        // Unregistering after the first message stops a later SMS from triggering another
        // verification.
        if (smsReceiver != null) {
            this.unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void onOTPTimeOut() {
        // A timeout is only logged; the user can still type the code by hand.
        Log.e(TAG, "OTP error: onOTPTimeOut");
    }

    @Override
    public void onOTPReceivedError(String error) {
        Log.e(TAG, "OTP error: " + error);
    }
}
