/*
 * Tests the uiv2 main activity through Shell, which signs a fresh user into the stub server and
 * starts the activity. The tests cover bottom-tab navigation and the back stack, and the home,
 * messages, tools and profile tabs. They also cover notifications passed as intent extras, whose
 * type picks the opening screen. Several tests wait on the server's own state to see that a tap
 * reached it.
 */
package zenlabex.com.uiv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.ui.course.CourseActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds a notification's intent extras: notificationType picks the screen and
     * notificationDataObject holds its JSON payload.
     */
    private static Bundle notification(String type, String data) {
        Bundle extras = new Bundle();
        extras.putString("notificationType", type);
        extras.putString("notificationDataObject", data);
        return extras;
    }

    /**
     * Reads the checked state of the bottom menu item at a menu index, not a destination id; for
     * example, index 4 is checked when home is shown.
     */
    private static boolean checked(Shell shell, int index) {
        return shell.activity.<com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx>findViewById(R.id.bottom_navigation)
                .getMenu().getItem(index).isChecked();
    }

    /**
     * Each back press returns to the previous tab, in reverse order of the taps, and that tab must
     * be checked again. Below the messages start screen lies home, and back from home ends the
     * activity.
     */
    @Test
    public void tabsNavigateAndBackChecksTheTabOfTheLabel() {
        Shell shell = Shell.start(null);
        assertEquals(R.id.messages_fragment_dest, shell.destination());
        shell.tap(R.id.bottom_navigation_item_profile);
        shell.tap(R.id.bottom_navigation_item_social);
        shell.tap(R.id.bottom_navigation_item_tools);
        assertEquals(R.id.tools_fragment_dest, shell.destination());
        // Pairs of expected destination and menu index after each back; the first back from tools
        // leads to social with item 3 checked.
        int[][] backs = {{R.id.social_fragment_dest, 3}, {R.id.profile_fragment_dest, 0}, {R.id.messages_fragment_dest, 1}, {R.id.home_fragment_dest, 4}};
        for (int[] back : backs) {
            shell.back();
            assertEquals(back[0], shell.destination());
            assertTrue(checked(shell, back[1]));
        }
        // After tools then home, a single back finishes the activity instead of returning to
        // tools.
        shell.tap(R.id.bottom_navigation_item_tools);
        shell.tap(R.id.bottom_navigation_item_home);
        assertEquals(R.id.home_fragment_dest, shell.destination());
        shell.back();
        assertTrue(shell.activity.isFinishing());
    }

    @Test
    public void homeTabShowsComingSoonAndItsMessagesShortcut() {
        Shell shell = Shell.start(null);
        shell.tap(R.id.bottom_navigation_item_home);
        // Each block must be both shown and laid out with height, so a visible but collapsed block
        // fails.
        for (int id : new int[] {R.id.ll_instagram, R.id.rl_direct_messages, R.id.rl_coming_soon}) {
            assertTrue(shell.view(id).isShown() && shell.view(id).getHeight() > 0);
        }
        // The direct messages block leads to the messages tab.
        shell.tap(R.id.rl_direct_messages);
        assertEquals(R.id.messages_fragment_dest, shell.destination());
    }

    @Test
    public void messagesTabLoadsTheUsersPageFromTheServer() throws Exception {
        Shell shell = Shell.start(null);
        String url = shellUrl(shell);
        // The page URL is the stub server's base URL plus consultingmessages/ and the user's
        // token.
        assertEquals(TestServer.get().url() + "consultingmessages/" + shell.user.getToken(), url);
        // Fetches the same URL from the stub server and checks that the page holds the two
        // expected message headings.
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("روز 1: قیمت گذاری محصولات"));
            assertTrue(html.contains("روز 3: پیام ویژه"));
        }
    }

    /**
     * Robolectric's shadow WebView records the last URL passed to loadUrl, and this returns it.
     */
    private static String shellUrl(Shell shell) {
        WebView webView = shell.view(R.id.wv_content);
        return shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * Reads from the signed-in user's own consultingMessages array in the server state, not the
     * shared template array.
     */
    private static JsonObject serverMessage(Shell shell, int index) {
        return shell.serverUser.getAsJsonArray("consultingMessages").get(index).getAsJsonObject();
    }

    @Test
    public void consultingMessageNotificationOpensTheMessageWhoseActionsReachTheServer() {
        // The first template message, serialised, becomes the notification payload.
        String message = TestServer.get().state.getAsJsonArray("consultingMessages").get(0).toString();
        Shell shell = Shell.start(notification("CONSULTING_MESSAGE", message));
        // A CONSULTING_MESSAGE notification opens the message screen directly, with the bottom
        // navigation hidden.
        assertEquals(R.id.consulting_message_fragment_dest, shell.destination());
        assertEquals(View.GONE, shell.activity.findViewById(R.id.bottom_navigation).getVisibility());
        // Opening the message gives the server user a consultingMessages copy whose first entry
        // has status 1. has() is checked first because Shell creates the user without that array.
        TestServer.waitFor(() -> shell.serverUser.has("consultingMessages") && serverMessage(shell, 0).get("status").getAsInt() == 1);

        // Approving sets status 2 on the server and hides both the other users' scores and the
        // not-ok button.
        shell.tap(R.id.ll_consultant_was_ok);
        TestServer.waitFor(() -> serverMessage(shell, 0).get("status").getAsInt() == 2);
        assertEquals(View.GONE, shell.view(R.id.ll_other_users_scores).getVisibility());
        assertFalse(shell.view(R.id.ll_consultant_was_not_ok).isShown());

        // Adding to the task list sets isTaskAdded to 1, after which the action button disappears
        // and a confirming toast shows.
        shell.tap(R.id.ll_consultant_messages_action);
        TestServer.waitFor(() -> serverMessage(shell, 0).get("isTaskAdded").getAsInt() == 1);
        TestServer.waitFor(() -> shell.view(R.id.ll_consultant_messages_action).getVisibility() == View.GONE);
        assertEquals("به لیست اجرا اضافه شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messageActionsTheServerRefusesChangeNothing() {
        String message = TestServer.get().state.getAsJsonArray("consultingMessages").get(0).toString();
        Shell shell = Shell.start(notification("CONSULTING_MESSAGE", message));
        TestServer.waitFor(() -> shell.serverUser.has("consultingMessages") && serverMessage(shell, 0).get("status").getAsInt() == 1);
        // Changing the token on the server leaves the app's token unknown there, so each action
        // below is refused.
        shell.serverUser.addProperty("token", "expired");
        // Reset so that any toast found afterwards would have come from the refused actions.
        ShadowToast.reset();
        for (int action : new int[] {R.id.ll_consultant_was_ok, R.id.ll_consultant_messages_action}) {
            shell.tap(action);
            // An empty child fragment list on the current screen is taken as the sign that the
            // request has finished.
            TestServer.waitFor(() -> shell.current().getChildFragmentManager().getFragments().isEmpty());
        }
        // Both views keep their earlier visibility, and no toast appeared.
        assertEquals(View.VISIBLE, shell.view(R.id.ll_other_users_scores).getVisibility());
        assertEquals(View.VISIBLE, shell.view(R.id.ll_consultant_messages_action).getVisibility());
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void openedMessageResendsItsStatusAndNotOkSendsTheFeedback() {
        // A deep copy, so setting status 3 and a comment changes only the payload and not the
        // server's template.
        JsonObject message = TestServer.get().state.getAsJsonArray("consultingMessages").get(1).getAsJsonObject().deepCopy();
        message.addProperty("status", 3);
        message.addProperty("comment", "too long");
        Shell shell = Shell.start(notification("CONSULTING_MESSAGE", message.toString()));
        // Opening sends the payload's status and comment, so the server copy holds 3 and "too
        // long" instead of 1.
        TestServer.waitFor(() -> shell.serverUser.has("consultingMessages") && serverMessage(shell, 1).get("status").getAsInt() == 3);
        assertEquals("too long", serverMessage(shell, 1).get("comment").getAsString());

        // The not-ok button opens a dialog; its comment field and send button are reached through
        // the latest AlertDialog.
        shell.tap(R.id.ll_consultant_was_not_ok);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.<EditText>findViewById(R.id.et_feedback_comment).setText("not clear");
        dialog.findViewById(R.id.btn_send_comment).performClick();
        // Sending replaces the server's comment with the new text, while the status stays at 3.
        TestServer.waitFor(() -> serverMessage(shell, 1).get("comment").getAsString().equals("not clear"));
        assertEquals(3, serverMessage(shell, 1).get("status").getAsInt());
    }

    @Test
    public void toolsTabListsTheUsersToolsAndOpensOneInTheInnerWebView() {
        Shell shell = Shell.start(null);
        shell.tap(R.id.bottom_navigation_item_tools);
        RecyclerView tools = shell.view(R.id.rv_tools);
        // The adapter is set only once the tools request has answered.
        TestServer.waitFor(() -> tools.getAdapter() != null);
        assertEquals(2, tools.getAdapter().getItemCount());

        // The second tool opens nothing: a toast shows and the destination stays the tools tab.
        Shell.tapRow(tools, 1);
        assertEquals("بزودی", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.tools_fragment_dest, shell.destination());

        // The first tool opens the inner web view, hides the bottom navigation, shows the tool's
        // title, and loads its page with the user's id after user=.
        Shell.tapRow(tools, 0);
        assertEquals(R.id.inner_web_view_fragment_dest, shell.destination());
        assertEquals(View.GONE, shell.activity.findViewById(R.id.bottom_navigation).getVisibility());
        assertEquals("بانک ایده", shell.<TextView>view(R.id.tv_title).getText().toString());
        assertEquals(TestServer.get().url() + "toolpages/idea-bank?user=" + shell.user.getId(), shellUrl(shell));
    }

    @Test
    public void toolsAndCourseNotificationsOpenTheirScreens() {
        // A TOOLS payload whose actionType is webview and whose actionValue ends in user=; the
        // screen appends the user's id.
        String tool = "{\"title\":\"بانک ایده\",\"actionType\":\"webview\",\"actionValue\":\"" + TestServer.get().url() + "toolpages/idea-bank?user=\"}";
        Shell shell = Shell.start(notification("TOOLS", tool));
        assertEquals(R.id.inner_web_view_fragment_dest, shell.destination());
        assertEquals(TestServer.get().url() + "toolpages/idea-bank?user=" + shell.user.getId(), shellUrl(shell));

        // A second Shell in the same test: a COURSE notification starts CourseActivity and passes
        // the course JSON on as the COURSE extra.
        Shell course = Shell.start(notification("COURSE", "{\"id\":2,\"title\":\"کیک اسفنجی\"}"));
        Intent started = shadowOf(course.activity).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("COURSE").contains("\"id\":2"));
    }

    @Test
    public void profileTabShowsItsCoursesAndSkillsAndOpensTheSavedContent() {
        Shell shell = Shell.start(null);
        shell.tap(R.id.bottom_navigation_item_profile);
        // The loading bar is hidden once the profile request has answered.
        TestServer.waitFor(() -> shell.view(R.id.pb_loading).getVisibility() == View.GONE);
        // The course list has as many rows as the server has courses, while the skills and
        // saved-content lists hold 4 and 11.
        int courses = TestServer.get().state.getAsJsonArray("courses").size();
        assertEquals(courses, shell.<RecyclerView>view(R.id.rv_courses).getAdapter().getItemCount());
        assertEquals(4, shell.<RecyclerView>view(R.id.rv_skills).getAdapter().getItemCount());
        assertEquals(11, shell.<RecyclerView>view(R.id.rv_ugc).getAdapter().getItemCount());
        assertTrue(shell.view(R.id.rv_skills).getHeight() > 0);

        // Rows of the all-saves dialog in order, each paired with the destination its tap opens.
        int[] saved = {R.id.special_group_of_questions_fragment_dest, R.id.saved_consulting_messages_fragment_dest, R.id.special_group_of_products_fragment_dest};
        for (int i = 0; i < saved.length; i++) {
            shell.view(R.id.ib_all_saves).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            Shell.tapRow(dialog.findViewById(R.id.rv_items), i);
            assertEquals(saved[i], shell.destination());
            assertTrue(!dialog.isShowing());
            if (i == 0) {
                assertEquals(4, shell.<RecyclerView>view(R.id.rv_questions).getAdapter().getItemCount());
            }
            // Back is pressed after the first two rows only, so the last pass stays on the third
            // screen, whose course list is read below.
            if (i < 2) {
                shell.back();
            }
        }
        RecyclerView savedCourses = shell.view(R.id.rv_courses);
        // The adapter arrives with the server's answer, so it is awaited before counting.
        TestServer.waitFor(() -> savedCourses.getAdapter() != null);
        assertEquals(courses, savedCourses.getAdapter().getItemCount());
        // Tapping a saved course starts CourseActivity with the course JSON, id included.
        Shell.tapRow(savedCourses, 0);
        Intent started = shadowOf(shell.activity).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("COURSE").contains("\"id\":"));
    }
}
