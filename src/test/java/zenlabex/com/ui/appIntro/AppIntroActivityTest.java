/*
 * Walks the intro pager to its sign-up slide and tests phone sign-up against the stub server. The
 * code sent by SMS is read from the server's "smsProvider" state and entered in the dialog. A
 * wrong code must leave the pager where it is, and the right one must move it on and save the
 * pending user in preferences. Other tests check that a failed code request after the activity is
 * recreated keeps the phone entry, and that a cancelled Google sign-in keeps the sign-up slide.
 */
package zenlabex.com.ui.appIntro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.data.model.user.User;
import zenlabex.com.utils.SharedPrefHandler;

@RunWith(RobolectricTestRunner.class)
public class AppIntroActivityTest {
    /**
     * The toast text the app shows for a wrong verification code.
     */
    private static final String WRONG_CODE = "کد فعال سازی را به درستی وارد کنید";
    private final Context context = RuntimeEnvironment.getApplication();

    private AppIntroActivity openSignUpSlide() {
        AppIntroActivity activity = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        // The pager must have a height and end above the button, so its slides are laid out and
        // are not covered by the button.
        assertTrue(activity.binding.pagerIntroSlider.getHeight() > 0 && activity.binding.pagerIntroSlider.getBottom() <= activity.binding.button.getTop());
        // Two taps move the pager from slide 0 to slide 2, which holds the sign-up buttons.
        activity.binding.button.performClick();
        activity.binding.button.performClick();
        // The slide's views may appear only after the main looper has run, so the test waits for
        // them instead of looking them up at once.
        TestServer.waitFor(() -> activity.findViewById(R.id.btn_sign_up_with_phone) != null);
        assertEquals(2, activity.binding.pagerIntroSlider.getCurrentItem());
        return activity;
    }

    @Test
    public void signUpWithPhoneChecksTheSentCode() {
        AppIntroActivity activity = openSignUpSlide();
        // The slide is taken as the parent of its sign-up button, so the layout check looks only
        // within that slide.
        View slide = (View) activity.findViewById(R.id.btn_sign_up_with_phone).getParent();
        assertTrue(slide.findViewById(R.id.imageView).getBottom() <= slide.findViewById(R.id.btn_login_with_gmail).getTop());
        activity.findViewById(R.id.btn_sign_up_with_phone).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.et_phone_number)).setText("09124400044");
        dialog.findViewById(R.id.btn_send_verification_code).performClick();
        // This toast appears only after the stub server has answered the code request.
        TestServer.waitFor(() -> "کد فعال سازی ارسال شد".equals(ShadowToast.getTextOfLatestToast()));
        // The stub server stores the code it "sent" under the phone number, so the test reads it
        // there instead of from a message.
        String code = TestServer.get().state.getAsJsonObject("smsProvider").getAsJsonObject("09124400044").get("token").getAsString();

        TextView etCode = dialog.findViewById(R.id.et_verification_code);
        // Adding a digit makes a code that must not match.
        etCode.setText(code + "9");
        dialog.findViewById(R.id.btn_verify_code).performClick();
        assertEquals(WRONG_CODE, ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.binding.pagerIntroSlider.getCurrentItem());

        etCode.setText(code);
        dialog.findViewById(R.id.btn_verify_code).performClick();
        assertFalse(dialog.isShowing());
        // A correct code closes the dialog and moves the pager to slide 3.
        assertEquals(3, activity.binding.pagerIntroSlider.getCurrentItem());
        // The user is saved under "notYetUser" with the entered phone number and an empty email.
        User user = new Gson().fromJson(SharedPrefHandler.getStringPreference(context, "notYetUser"), User.class);
        assertEquals("09124400044", user.getMobile());
        assertEquals("", user.getEmail());
    }

    @Test
    public void codeRequestErrorAfterRecreationKeepsThePhoneEntry() {
        ActivityController<AppIntroActivity> controller = Robolectric.buildActivity(AppIntroActivity.class).setup();
        controller.get().binding.button.performClick();
        controller.get().binding.button.performClick();
        // After the recreate, the new activity must come back on the sign-up slide and still
        // handle the dialog, using the restored state.
        AppIntroActivity activity = controller.recreate().get();
        TestServer.waitFor(() -> activity.findViewById(R.id.btn_sign_up_with_phone) != null);
        // Without its state the SMS provider's route answers 500.
        JsonElement provider = TestServer.get().state.remove("smsProvider");
        try {
            activity.findViewById(R.id.btn_sign_up_with_phone).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((TextView) dialog.findViewById(R.id.et_phone_number)).setText("09124400045");
            dialog.findViewById(R.id.btn_send_verification_code).performClick();
            TestServer.waitFor(() -> "خطا در ارسال اطاعات".equals(ShadowToast.getTextOfLatestToast()));
            // The loading dialog must be removed when the request fails, not left over the screen.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("LOADING_DIALOG"));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_enter_phone_number).getVisibility());
        } finally {
            // Restored in finally so that later tests in this JVM, which share the server, get a
            // working SMS route even if this test fails.
            TestServer.get().state.add("smsProvider", provider);
        }
    }

    @Test
    public void failedGoogleSignInKeepsTheSignUpSlide() {
        AppIntroActivity activity = openSignUpSlide();
        // A cancelled result with no data stands for a failed sign-in; the app must show its error
        // toast and stay on slide 2.
        activity.onActivityResult(99, Activity.RESULT_CANCELED, null);
        assertEquals("خطایی رخ داده است .لطفا با شماره تلفن ثبت نام کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.binding.pagerIntroSlider.getCurrentItem());
    }
}
