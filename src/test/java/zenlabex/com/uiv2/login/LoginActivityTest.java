/*
 * Robolectric tests that drive LoginActivity against the in-process TestServer, from the splash
 * hand-off through phone-code sign-up, SMS autofill, a wrong code, Google sign-in and a server
 * failure. Each test reads the codes and users that TestServer keeps in its JSON state and checks
 * them against the Room user and the next started activity. An FCM token is first saved straight
 * into Firebase's store through reflection, so that sign-up sends it to the server. The After hook
 * deletes that token again.
 */
package zenlabex.com.uiv2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.User;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.uiv2.splash.SplashScreen;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserDao users = AppDatabase.getAppDatabase(context).getUserDao();

    @After
    public void noUser() throws Exception {
        Object store = fcmStore();
        // Deletes the token that holdFcmToken saved, under the same empty first argument and
        // sender id, so the next test starts without a held FCM token.
        method(store, "deleteToken", String.class, String.class).invoke(store, "", senderId());
    }

    /** FCM's own token store (SharedPreferences "com.google.android.gms.appid"), made once a JVM. */
    private static Object fcmStore() throws Exception {
        // The instance is fetched before the private field is read, and get(null) works only
        // because that field is static.
        FirebaseMessaging.getInstance();
        Field store = FirebaseMessaging.class.getDeclaredField("store");
        store.setAccessible(true);
        return store.get(null);
    }

    private static Method method(Object target, String name, Class<?>... types) throws Exception {
        // getMethod finds only public methods, including inherited ones; setAccessible still lets
        // them be invoked when the class that declares them is not public.
        Method method = target.getClass().getMethod(name, types);
        method.setAccessible(true);
        return method;
    }

    private static String senderId() {
        return FirebaseApp.getInstance().getOptions().getGcmSenderId();
    }

    /** The FCM token the device already holds from an earlier registration. */
    private void holdFcmToken(String token) throws Exception {
        Object store = fcmStore();
        // The installed package's version code is stored with the token, as a string, together
        // with the same key pair that deleteToken later removes.
        method(store, "saveToken", String.class, String.class, String.class, String.class).invoke(store, "", senderId(), token,
                String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
    }

    /** The splash opens the login screen when no user is stored. */
    private LoginActivity openLogin() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, new Intent(context, SplashScreen.class)).setup().get();
        // With an empty user table, SplashScreen starts a single activity, but only after its own
        // server calls finish, so the test polls until an intent is queued.
        TestServer.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The intent SplashScreen built is reused unchanged, so LoginActivity sees whatever extras
        // SplashScreen put in it.
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Opens the phone dialog and asks the server for a code. */
    private Dialog sendSms(LoginActivity activity, String phone) {
        activity.findViewById(R.id.btn_sign_up_with_phone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone_number)).setText(phone);
        dialog.findViewById(R.id.btn_send_verification_code).performClick();
        // The code-entry section appears only after the send request is answered; until then the
        // dialog still shows the phone field.
        TestServer.waitFor(() -> dialog.findViewById(R.id.ll_enter_verify_code).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_enter_phone_number).getVisibility());
        return dialog;
    }

    /**
     * Scans the server's "users" array and returns the first user whose field is present and whose
     * string value matches, or null if none does; e.g. ("mobile", "09120000702") finds the user
     * created by that sign-up.
     */
    private static JsonObject serverUser(String field, String value) {
        for (JsonElement user : TestServer.get().state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().has(field) && user.getAsJsonObject().get(field).getAsString().equals(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private void assertSignedUp(LoginActivity activity, String field, String value) {
        // Sign-up and FCM registration are separate requests, so the test waits for fcm_token as
        // well; waiting only for the user would race with the fcm_user call.
        TestServer.waitFor(() -> serverUser(field, value) != null && serverUser(field, value).has("fcm_token"));
        JsonObject serverUser = serverUser(field, value);
        User user = users.getCurrentLoginUser();
        assertEquals(serverUser.get("id").getAsInt(), user.getId());
        assertEquals(serverUser.get("token").getAsString(), user.getToken());
        // A successful sign-up goes back to SplashScreen and finishes the login screen rather than
        // opening the main screen itself.
        assertEquals(SplashScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneCodeFromSmsSignsUp() throws Exception {
        holdFcmToken("fcm-702");
        String phone = "09120000702";
        LoginActivity activity = openLogin();
        sendSms(activity, phone);
        // The test reads the full SMS text that the server recorded for this number, so the app
        // must pull the code out of the message.
        String message = TestServer.get().state.getAsJsonObject("sms").getAsJsonObject(phone).get("message").getAsString();
        // Broadcasting SMS_RETRIEVED_ACTION with a success status copies what the SMS Retriever
        // delivers, so sign-up runs without the code being typed.
        context.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));

        assertSignedUp(activity, "mobile", phone);
        assertEquals(phone, users.getCurrentLoginUser().getMobile());
        assertEquals("fcm-702", serverUser("mobile", phone).get("fcm_token").getAsString());
        // containsAll checks only that each request was made, not their order or how many times.
        assertTrue(TestServer.get().requests().containsAll(Arrays.asList(
                "POST api/v2/send_sms", "POST api/v2/send_code", "POST api/v2/saveuser", "POST api/v2/fcm_user")));
    }

    @Test
    public void resendThenOneSmsSignsUpOnce() throws Exception {
        holdFcmToken("fcm-705");
        String phone = "09120000705";
        LoginActivity activity = openLogin();
        // The first dialog is dismissed and a second one is opened for the same number, so the
        // resend path runs against a code that is still pending.
        sendSms(activity, phone).dismiss();
        activity.findViewById(R.id.btn_sign_up_with_phone).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.et_phone_number)).setText(phone);
        // Resetting the toasts lets the wait below react only to the toast raised by this second
        // send.
        ShadowToast.reset();
        again.findViewById(R.id.btn_send_verification_code).performClick();
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The count is taken before the SMS arrives; e.g. if it is 0 here, the assertion below
        // expects exactly 1, meaning the one SMS was checked once, not once per dialog.
        int checks = Collections.frequency(TestServer.get().requests(), "POST api/v2/send_code");
        String message = TestServer.get().state.getAsJsonObject("sms").getAsJsonObject(phone).get("message").getAsString();
        context.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));

        assertSignedUp(activity, "mobile", phone);
        assertEquals(checks + 1, Collections.frequency(TestServer.get().requests(), "POST api/v2/send_code"));
        // assertSignedUp has already consumed the SplashScreen intent, so any further started
        // activity would mean a second sign-up.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongCodeIsRefused() {
        String phone = "09120000703";
        LoginActivity activity = openLogin();
        // Layout check: the thumb image must end at or above the top of the Gmail button.
        assertTrue(activity.findViewById(R.id.iv_thumb).getBottom() <= activity.findViewById(R.id.btn_login_with_gmail).getTop());
        Dialog dialog = sendSms(activity, phone);
        String code = TestServer.get().state.getAsJsonObject("sms").getAsJsonObject(phone).get("code").getAsString();
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        ShadowToast.reset();
        dialog.findViewById(R.id.btn_verify_code).performClick();
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);

        // The refusal must be this exact toast text, with no user stored locally and none created
        // on the server.
        assertEquals("کد فعال سازی را به درستی وارد کنید", ShadowToast.getTextOfLatestToast());
        assertNull(users.getCurrentLoginUser());
        assertNull(serverUser("mobile", phone));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void googleAccountSignsUpWithItsEmail() throws Exception {
        holdFcmToken("fcm-704");
        LoginActivity activity = openLogin();
        activity.findViewById(R.id.btn_login_with_gmail).performClick();
        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The sign-in result is delivered back under this request code, so receiveResult below
        // must use the same recorded intent.
        assertEquals(99, signIn.requestCode);

        // What Google's sign-in activity hands back: the account and its status.
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account("cook704@mail.example", "com.google"));
        // The extras carry the keys that the sign-in activity's result uses for the account and
        // its status.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));

        assertSignedUp(activity, "email", "cook704@mail.example");
        assertEquals("cook704@mail.example", users.getCurrentLoginUser().getEmail());
    }

    @Test
    public void signUpTheServerRefusesStaysHereAndGoogleCanTryAgain() throws Exception {
        holdFcmToken("fcm-706");
        String phone = "09120000706";
        LoginActivity activity = openLogin();
        Dialog dialog = sendSms(activity, phone);
        ((EditText) dialog.findViewById(R.id.et_verification_code)).setText(
                TestServer.get().state.getAsJsonObject("sms").getAsJsonObject(phone).get("code").getAsString());
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account("cook706@mail.example", "com.google"));
        // Removing the "users" array makes the server refuse sign-up; the array is kept so the
        // finally block can restore it for the rest of this test and for later tests.
        JsonElement serverUsers = TestServer.get().state.remove("users");
        try {
            ShadowToast.reset();
            dialog.findViewById(R.id.btn_verify_code).performClick();
            TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
            // A refused phone sign-up raises this exact toast and leaves the dialog and the
            // activity open.
            assertEquals("خطا در ارسال اطاعات", ShadowToast.getTextOfLatestToast());

            activity.findViewById(R.id.btn_login_with_gmail).performClick();
            ShadowToast.reset();
            // The Google attempt uses the same removed-users state, so it must fail with the same
            // toast.
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
            TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("خطا در ارسال اطاعات", ShadowToast.getTextOfLatestToast());
            assertNull(users.getCurrentLoginUser());
            // After both refusals the screen must still be open so that the user can try again.
            assertFalse(activity.isFinishing());
        } finally {
            TestServer.get().state.add("users", serverUsers);
        }

        // Google's sign-in screen keeps the account it signed in as the last one.
        zbn.zbc(context).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        try {
            // No result is fed back this time; the test expects the click alone to finish sign-up
            // with the account stored just above.
            activity.findViewById(R.id.btn_login_with_gmail).performClick();
            assertSignedUp(activity, "email", "cook706@mail.example");
        } finally {
            // This runs in finally so the stored account is cleared even if the assertion fails.
            zbn.zbc(context).zbd();
        }
    }
}
