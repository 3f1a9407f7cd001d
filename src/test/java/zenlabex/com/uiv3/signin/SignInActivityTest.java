/*
 * Robolectric tests for SignInActivity. They run full phone-code and Google sign-ins against the
 * TestServer and check both the local user table and the server's JSON state. That state holds an
 * "sms" object keyed by phone number and a "users" array that the helpers search. Every test
 * reaches sign-in through SplashActivity with no stored user, then ticks the privacy box that
 * reveals both sign-in buttons. Network replies arrive asynchronously, so each step waits with
 * TestServer.waitFor for a toast, a started activity or a server change. Each test uses its own
 * phone number so server records do not mix.
 */
package zenlabex.com.uiv3.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.User;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.uiv3.privacyPolicy.PrivacyPolicyActivity;
import zenlabex.com.uiv3.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the same DAO the app writes to, so sign-in results are read straight from the
     * database.
     */
    private final UserDao users = AppDatabase.getAppDatabase(context).getUserDao();

    /** Starts the app as the launcher does; with no user the splash opens sign-in, whose privacy box is ticked. */
    private SignInActivity openSignIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(context, SplashActivity.class)).setup().get();
        // The splash talks to the server before it starts anything, so the test waits for that
        // start rather than reading it at once.
        TestServer.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        View send = activity.findViewById(R.id.btn_send_verification_code);
        // The send-code button stays hidden until the privacy checkbox is ticked. A single click
        // on the box shows both it and the Google button.
        assertEquals(View.GONE, send.getVisibility());
        activity.findViewById(R.id.cb_accept_privacy).performClick();
        assertEquals(View.VISIBLE, send.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_sign_up_with_gmail).getVisibility());
        return activity;
    }

    private void sendSms(SignInActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText(phone);
        activity.findViewById(R.id.btn_send_verification_code).performClick();
        // The toast shows the server has answered the send request, so its sms record can now be
        // read.
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    private static JsonObject sms(String phone) {
        // The server's record for a phone holds the SMS "message" text and the "code" it contains.
        return TestServer.get().state.getAsJsonObject("sms").getAsJsonObject(phone);
    }

    private static JsonObject serverUser(String field, String value) {
        // This is a linear search over the server's users. A user without the field is skipped,
        // and null is returned when none match, which the tests use to wait for creation.
        for (JsonElement user : TestServer.get().state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().has(field) && user.getAsJsonObject().get(field).getAsString().equals(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private void assertSignedIn(SignInActivity activity, JsonObject serverUser) {
        // fcm_token is set by the last request of a sign-in. Waiting for it makes sure the local
        // user is stored before it is compared.
        TestServer.waitFor(() -> serverUser.has("fcm_token"));
        User user = users.getCurrentLoginUser();
        assertEquals(serverUser.get("id").getAsInt(), user.getId());
        assertEquals(serverUser.get("token").getAsString(), user.getToken());
        // Reading the start consumes it, so later checks for a second start see only newer ones.
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneCodeFromSmsSignsIn() {
        String phone = "09120000301";
        SignInActivity activity = openSignIn();
        sendSms(activity, phone);
        // After the SMS is sent, the code-entry layout replaces the phone-entry layout.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_verify_code).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_sign_in).getVisibility());

        // This broadcast is what the SmsRetriever API delivers: a success status and the full
        // message text as the server wrote it.
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms(phone).get("message").getAsString());
        context.sendBroadcast(retrieved);
        TestServer.waitFor(() -> serverUser("mobile", phone) != null);

        assertSignedIn(activity, serverUser("mobile", phone));
        assertEquals(phone, users.getCurrentLoginUser().getMobile());
        // The code read from the message is put into the code field before the sign-in request.
        assertEquals(sms(phone).get("code").getAsString(), ((EditText) activity.findViewById(R.id.et_verify_code)).getText().toString());
        // containsAll checks that each request was made but not their order.
        assertTrue(TestServer.get().requests().containsAll(Arrays.asList(
                "POST api/v5/send_sms", "POST api/v2/send_code", "POST api/v5/signin_user", "POST api/v5/fcm_user")));
    }

    @Test
    public void googleAccountSignsIn() throws Exception {
        SignInActivity activity = openSignIn();
        activity.findViewById(R.id.btn_sign_up_with_gmail).performClick();
        IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The Google sign-in chooser is started for result with request code 99.
        assertEquals(99, chooser.requestCode);

        // What Google's sign-in activity returns: the account (e-mail and id token) and its status.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g301\",\"tokenId\":\"google-id-token\",\"email\":\"reader301@example.com\","
                + "\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"g301\",\"grantedScopes\":[\"email\"]}");
        // These extra keys hold the account and status that the Google sign-in client reads back
        // from the result intent.
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, result);
        TestServer.waitFor(() -> serverUser("email", "reader301@example.com") != null);

        assertSignedIn(activity, serverUser("email", "reader301@example.com"));
        assertEquals("reader301@example.com", users.getCurrentLoginUser().getEmail());
    }

    @Test
    public void wrongCodeIsRefused() {
        String phone = "09120000302";
        SignInActivity activity = openSignIn();
        sendSms(activity, phone);
        // One is added to the real code, wrapped at 10000 and padded to four digits. So "0999"
        // becomes "1000" and "9999" becomes "0000", and the result always differs from the real
        // code.
        String wrong = String.format("%04d", (Integer.parseInt(sms(phone).get("code").getAsString()) + 1) % 10000);
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(wrong);
        // The toast from sending the SMS is cleared, so the wait only ends on the reply to the
        // check.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_check_verification_code).performClick();
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(" کد فعال سازی را به درستی وارد کنید", ShadowToast.getTextOfLatestToast());
        assertNull(users.getCurrentLoginUser());
        // A refused code must leave no user on the server as well as none locally.
        assertNull(serverUser("mobile", phone));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedSignInStaysOnSignIn() throws Exception {
        String phone = "09120000304";
        SignInActivity activity = openSignIn();
        sendSms(activity, phone);
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(sms(phone).get("code").getAsString());
        // Without its user list the server answers the sign-in with an error status.
        JsonArray serverUsers = TestServer.get().state.remove("users").getAsJsonArray();
        try {
            ShadowToast.reset();
            activity.findViewById(R.id.btn_check_verification_code).performClick();
            // The wait ends on either a toast or finishing, so a wrong success path fails the
            // assert below instead of hanging.
            TestServer.waitFor(() -> ShadowToast.getLatestToast() != null || activity.isFinishing());
            assertEquals("0x991 خطا در ارسال اطلاعات", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());

            ShadowToast.reset();
            activity.findViewById(R.id.btn_sign_up_with_gmail).performClick();
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putExtra("googleSignInAccount", GoogleSignInAccount.zab("{\"id\":\"g304\",\"tokenId\":\"t\",\"email\":\"r304@example.com\","
                            + "\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"g304\",\"grantedScopes\":[\"email\"]}"))
                    .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
            TestServer.waitFor(() -> ShadowToast.getLatestToast() != null || activity.isFinishing());
            // The Google path shows a different error code from the phone path, so each toast
            // identifies which flow failed.
            assertEquals("0x993 خطا در ارسال اطلاعات", ShadowToast.getTextOfLatestToast());
        } finally {
            TestServer.get().state.add("users", serverUsers);
        }
        assertNull(users.getCurrentLoginUser());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resendWithinTwoMinutesWaitsAndTheSmsSignsInOnce() {
        String phone = "09120000303";
        SignInActivity activity = openSignIn();
        sendSms(activity, phone);
        String code = sms(phone).get("code").getAsString();
        ShadowToast.reset();
        // Resending soon after the first SMS only shows a waiting toast.
        activity.findViewById(R.id.btn_resend_verification_code).performClick();
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast().contains("کمتر از دو دقیقه"));
        // The server's code is unchanged, so no second SMS was sent.
        assertEquals(code, sms(phone).get("code").getAsString());
        context.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms(phone).get("message").getAsString()));
        TestServer.waitFor(() -> serverUser("mobile", phone) != null);
        assertSignedIn(activity, serverUser("mobile", phone));
        // assertSignedIn already took the single splash start, and no second one follows.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyPolicyComesFromServer() throws Exception {
        SignInActivity activity = openSignIn();
        activity.findViewById(R.id.tv_privacy_policy).performClick();
        // Clicking the policy text starts PrivacyPolicyActivity directly.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        String url = shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(TestServer.get().url() + "privacy-policy", url);
        // The loaded URL is fetched outside the WebView to check that the server returns it with
        // status 200 and the policy text.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
    }
}
