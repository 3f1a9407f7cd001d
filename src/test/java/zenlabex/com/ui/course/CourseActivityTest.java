/*
 * Robolectric tests that drive CourseActivity against the shared TestServer as a signed-in user.
 * Each test builds the activity with a course's JSON in the COURSE extra and waits for the
 * buy-button progress to hide. It then clicks views through the activity's binding and checks
 * visibility, started intents, dialogs and what the server recorded. The helpers open, opened,
 * chooseVipPlan and loadingClosedAfter poll with TestServer.waitFor and run the main looper, so
 * server replies and delayed UI work reach the views before assertions read them. Tests that edit
 * the server's shared failing map clear it in a finally block so later tests see a normal server.
 */
package zenlabex.com.ui.course;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.ui.UiTests;
import zenlabex.com.ui.main.MainActivity;
import zenlabex.stub.CatalogueRoutes;

@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {
    /**
     * Id of the user signed in for the current test, needed to pay that user's last order.
     */
    private int userId;

    @Before
    public void signIn() {
        // Runs before every test, so each test's requests go out as a fresh signed-in user.
        userId = UiTests.signIn();
        // Grants both storage permissions before any activity is built, so code that checks them
        // finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the course as the lists do, with the server's course under COURSE. */
    private static CourseActivity open(int id) {
        // Fetches the server's current JSON for the course id and opens the activity with that
        // string.
        return open(UiTests.course(id));
    }

    /**
     * Takes raw JSON so a test can pass an edited copy of a course, such as one with an empty pdf
     * or a missing image.
     */
    private static CourseActivity open(String course) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class)
                .putExtra("COURSE", course);
        // setup() runs the full create-start-resume lifecycle, so the activity's first requests
        // are already sent on return.
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
        // pbLoadBuyBtn turning GONE marks the end of the activity's first load; without this wait,
        // buy-container assertions could read the state from before the reply.
        TestServer.waitFor(() -> activity.binding.pbLoadBuyBtn.getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Returns the data URL of the next ACTION_VIEW intent the activity starts, failing if the next
     * started intent has another action.
     */
    private static String opened(CourseActivity activity) {
        // peekNextStartedActivity only looks, so polling does not use up the intent that the next
        // line takes.
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent, so a later call in the same test sees only
        // newer ones.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next.getDataString();
    }

    @Test
    public void freeAndPaidCoursesAreShown() {
        CourseActivity free = open(1);
        assertEquals("رایگان", free.binding.tvCoursePrice.getText().toString());
        assertEquals("آموزش نان خانگی", free.binding.tvbLessonTitle.getText().toString());
        assertEquals("درباره مریم", free.binding.tvTeacherName.getText().toString());
        assertEquals(View.GONE, free.binding.llBuyBtnContainer.getVisibility());
        assertEquals(View.VISIBLE, free.binding.ivCoursePoster.getVisibility());
        // The free course has exactly two episodes.
        assertEquals(2, free.binding.rvCourseLessons.getAdapter().getItemCount());
        // A screen whose bottom edge cuts the first episode still lays out every episode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ScrollView page = free.binding.svContainer;
        // Adds the parts container's top to the list's top inside it, plus 10 px, so the page ends
        // 10 px into the episode list.
        int height = free.binding.llCoursePartsContainer.getTop() + free.binding.rvCourseLessons.getTop() + 10;
        // EXACTLY specs force this width and the short height on the ScrollView; the layout call
        // then applies them.
        page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, page.getWidth(), height);
        // Both rows are children even though only 10 px of the list falls inside the page.
        assertEquals(2, free.binding.rvCourseLessons.getChildCount());
        View episode = free.binding.rvCourseLessons.getChildAt(0);
        // Within a row, the title must sit above the play row.
        assertTrue(episode.findViewById(R.id.txt_episode_title).getTop() < episode.findViewById(R.id.ll_play).getTop());
        assertTrue(episode.findViewById(R.id.iv_play).getHeight() > 0);
        assertEquals(View.GONE, episode.findViewById(R.id.pb_loading).getVisibility());
        // On the free course, clicking the first link opens its URL in a viewer.
        UiTests.row(free.binding.rvCourseLinks, 0).findViewById(R.id.ll_link_item).performClick();
        assertEquals("https://example.org/bread", opened(free));
        // Polls until the server's stored course 1 has a views field, set after the course was
        // opened.
        TestServer.waitFor(() -> CatalogueRoutes.course(TestServer.get(), "1").has("views"));

        CourseActivity paid = open(2);
        // The paid price is digit-grouped with commas and followed by a currency word.
        assertEquals("250,000 تومان", paid.binding.tvCoursePrice.getText().toString());
        assertEquals(View.VISIBLE, paid.binding.llBuyBtnContainer.getVisibility());
        assertEquals(View.GONE, paid.binding.llBuyVipContainer.getVisibility());
        assertEquals(View.VISIBLE, paid.binding.videoPlayer.getVisibility());
        // For a paid course the player's URL is the teaser path joined to the server's base URL.
        assertEquals(TestServer.get().url() + "images/videos/teaser-2.mp4", paid.binding.videoPlayer.url);
        UiTests.row(paid.binding.rvCourseLinks, 0).findViewById(R.id.ll_link_item).performClick();
        // On a paid course that is not owned, a link click starts nothing.
        assertNull(shadowOf(paid).getNextStartedActivity());

        CourseActivity recipe = open(4);
        // Course 4 shows no parts section but still offers the buy button.
        assertEquals(View.GONE, recipe.binding.llCoursePartsContainer.getVisibility());
        assertEquals(View.VISIBLE, recipe.binding.llBuyBtnContainer.getVisibility());
        assertFalse(recipe.binding.pbLoading.isShown());
        // Advances the clock 20 ms so layout runs before the title and price positions are
        // compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(recipe.binding.tvbLessonTitle.getTop() < recipe.binding.tvCoursePrice.getTop());

        // Copies course 2 with pdf set to an empty string; the delete-pdf row must then stay
        // hidden.
        JsonObject noPdf = JsonParser.parseString(UiTests.course(2)).getAsJsonObject();
        noPdf.addProperty("pdf", "");
        assertFalse(open(noPdf.toString()).binding.llDeletePdf.isShown());
    }

    @Test
    public void buyingOpensTheGatewayAndThePaidCourseIsOwned() {
        CourseActivity course = open(2);
        // A locked episode offers neither download nor delete.
        View locked = UiTests.row(course.binding.rvCourseLessons, 0);
        assertEquals(View.GONE, locked.findViewById(R.id.ll_download).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.ll_delete).getVisibility());
        course.binding.llBuy.performClick();
        String gateway = opened(course);
        // The gateway URL must lie under the test server's pay/gateway/ path.
        assertTrue(gateway, gateway.startsWith(TestServer.get().url() + "pay/gateway/"));
        // Idles the looper so the loading dialog's dismissal runs before its absence is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(course.getSupportFragmentManager().findFragmentByTag("LOADING_DIALOG"));

        // Marks the order just made as paid; reopening the same course must then show it as owned,
        // with play instead of buy.
        UiTests.payLastOrder(userId);
        CourseActivity owned = open(2);
        assertEquals(View.GONE, owned.binding.llBuyBtnContainer.getVisibility());
        View episode = UiTests.row(owned.binding.rvCourseLessons, 0);
        assertEquals(View.VISIBLE, episode.findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.GONE, episode.findViewById(R.id.iv_buy).getVisibility());
    }

    /**
     * Picks the second plan of the buy-VIP dialog and returns the gateway the app opens, once the
     * plans and the loading dialog are gone.
     */
    private static String chooseVipPlan(FragmentActivity activity) {
        // The plans dialog appears only after its request returns, so this waits for it first.
        TestServer.waitFor(() -> UiTests.dialogWith(R.id.rv_vip_costs) != null);
        RecyclerView plans = UiTests.dialogWith(R.id.rv_vip_costs).findViewById(R.id.rv_vip_costs);
        // The server offers two plans; index 1 is the one whose title is checked and clicked.
        assertEquals(2, plans.getAdapter().getItemCount());
        assertEquals("سه ماهه", ((TextView) UiTests.row(plans, 1).findViewById(R.id.tv_title)).getText().toString());
        UiTests.clickRow(plans, 1);
        // Choosing a plan starts the gateway viewer after a server reply; the looper is then idled
        // so both dialogs finish closing.
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(UiTests.dialogWith(R.id.rv_vip_costs));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LOADING_DIALOG"));
        // Consumes the gateway intent so it is not seen again by later checks.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void vipPlansAreListedAndChosen() {
        // Course 3 offers the VIP purchase rather than a single-course buy.
        CourseActivity course = open(3);
        assertEquals(View.VISIBLE, course.binding.llBuyVipContainer.getVisibility());
        course.binding.llBuyVip.performClick();
        assertTrue(chooseVipPlan(course).startsWith(TestServer.get().url() + "pay/gateway/"));

        // The same plan dialog is reached a second time from the main screen's social tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_navigation_item_social);
        // Waits until that tab has inflated its buy-VIP button.
        TestServer.waitFor(() -> main.findViewById(R.id.ll_buy_vip_btn) != null);
        main.findViewById(R.id.ll_buy_vip_btn).performClick();
        assertTrue(chooseVipPlan(main).startsWith(TestServer.get().url() + "pay/gateway/"));

        // Pays the order made last, from the main screen; it carries vip_id 2 after the plan at
        // row 1 was chosen.
        JsonObject order = UiTests.payLastOrder(userId);
        assertEquals(2, order.get("vip_id").getAsInt());
        // With a paid VIP plan, course 3 shows neither buy container.
        CourseActivity owned = open(3);
        assertEquals(View.GONE, owned.binding.llBuyVipContainer.getVisibility());
        assertEquals(View.GONE, owned.binding.llBuyBtnContainer.getVisibility());
    }

    /** Waits, letting Picasso's batches run, until the server got the request and no loading dialog is left. */
    private static void loadingClosedAfter(FragmentActivity activity, String request) {
        TestServer.waitFor(() -> {
            // Each poll advances the clock 250 ms, more than the 200 ms Picasso batch delay, so
            // image results are handed over.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // The server logs requests as method and path, for example "GET api/special_price".
            return TestServer.get().requests().contains(request)
                    && activity.getSupportFragmentManager().findFragmentByTag("LOADING_DIALOG") == null;
        });
    }

    @Test
    public void failedRequestsOfferBuyingAndCloseTheLoadingDialog() {
        // failing is the server's shared map of route to code; the finally block clears it even
        // when an assertion fails.
        Map<String, Integer> failing = TestServer.get().failing;
        try {
            // With the ownership check failing, course 4 must still offer buying; the same holds
            // for the other code on the next lines.
            failing.put("api/v2/check_user_lesson", 500);
            assertEquals(View.VISIBLE, open(4).binding.llBuyBtnContainer.getVisibility());
            failing.put("api/v2/check_user_lesson", 0);
            assertEquals(View.VISIBLE, open(4).binding.llBuyBtnContainer.getVisibility());
            // With the episodes request failing, the episode progress bar must still end hidden.
            failing.put("api/v2/episodes", 0);
            assertEquals(View.GONE, open(1).binding.pbLoading.getVisibility());

            failing.put("api/special_price", 0);
            CourseActivity vip = open(3);
            vip.binding.llBuyVip.performClick();
            // Waits for the plans request and for the loading dialog to close before reading the
            // toast.
            loadingClosedAfter(vip, "GET api/special_price");
            // The toast starts with the error prefix used in both cases.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("خطا"));
            failing.put("api/special_price", 500);
            vip.binding.llBuyVip.performClick();
            loadingClosedAfter(vip, "GET api/special_price");
            // With code 500 the toast is exactly the error prefix followed by 500.
            assertEquals("خطا500", ShadowToast.getTextOfLatestToast());

            // The share path must close its loading dialog even when the gallery image it fetches
            // returns 404.
            failing.put("images/lessons/big/missing.png", 404);
            JsonObject course = JsonParser.parseString(UiTests.course(1)).getAsJsonObject();
            // Points the first gallery image of a copy of course 1 at the missing file.
            course.getAsJsonArray("courseGalleryImages").get(0).getAsJsonObject().addProperty("image", "missing.png");
            CourseActivity share = open(course.toString());
            share.binding.llShareCourse.performClick();
            loadingClosedAfter(share, "GET images/lessons/big/missing.png");
        } finally {
            failing.clear();
        }
    }

    @Test
    public void shareBuildsItsIntent() {
        CourseActivity course = open(1);
        course.binding.llShareCourse.performClick();
        // Picasso hands its finished images over after a 200 ms batch delay: let the clock run.
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return shadowOf(course).peekNextStartedActivity() != null;
        });
        Intent chooser = shadowOf(course).getNextStartedActivity();
        // The started intent is a chooser; the real send intent sits in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A course with gallery images is shared as a JPEG stream plus text that contains the
        // course title.
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("آموزش نان خانگی"));

        // Course 4 has no images, so sharing falls back to plain text.
        CourseActivity noImages = open(4);
        noImages.binding.llShareCourse.performClick();
        TestServer.waitFor(() -> shadowOf(noImages).peekNextStartedActivity() != null);
        send = shadowOf(noImages).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("دستور کوکی"));
        // The loading dialog must be gone on this path too.
        assertNull(noImages.getSupportFragmentManager().findFragmentByTag("LOADING_DIALOG"));
    }

    @Test
    public void anOwnedEpisodePlaysDownloadsAndDeletes() throws Exception {
        CourseActivity course = open(1);
        RecyclerView episodes = course.binding.rvCourseLessons;
        String video = TestServer.get().url() + "images/videos/c1-e1.mp4";
        UiTests.row(episodes, 0).findViewById(R.id.ll_play).performClick();
        // Before any download, play streams the episode from the server URL.
        assertEquals(video, course.binding.videoPlayer.url);

        // The download lands in the app's external files directory under the video's file name.
        File file = new File(course.getExternalFilesDir(null), "c1-e1.mp4");
        UiTests.row(episodes, 0).findViewById(R.id.ll_download).performClick();
        // The delete action showing marks the download as registered by the row.
        TestServer.waitFor(() -> UiTests.row(episodes, 0).findViewById(R.id.ll_delete).getVisibility() == View.VISIBLE);
        byte[] served;
        // Reads the served bytes straight from the server for comparison.
        try (InputStream in = new URL(video).openStream()) {
            served = in.readAllBytes();
        }
        // At this point the file's bytes are asserted to differ from the served bytes.
        assertFalse(java.util.Arrays.equals(served, Files.readAllBytes(file.toPath())));

        // Once the episode is on disk, play uses the local path, and by then the file matches the
        // server's bytes.
        UiTests.row(episodes, 0).findViewById(R.id.ll_play).performClick();
        assertEquals(file.getAbsolutePath(), course.binding.videoPlayer.url);
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));

        UiTests.row(episodes, 0).findViewById(R.id.ll_delete).performClick();
        // Delete asks for confirmation; pressing yes removes the file.
        UiTests.dialogWith(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
        assertFalse(file.exists());
    }

    @Test
    public void aTooShortCommentIsRefusedAfterTheVideo() {
        CourseActivity course = open(1);
        UiTests.row(course.binding.rvCourseLessons, 0).findViewById(R.id.ll_play).performClick();
        // Calls the player's completion callback directly to act as the end of the video, which
        // opens the rating dialog.
        course.binding.videoPlayer.onAutoCompletion();
        Dialog dialog = UiTests.dialogWith(R.id.et_comment);
        // The question text is the first child of ll_question.
        TextView question = (TextView) ((ViewGroup) dialog.findViewById(R.id.ll_question)).getChildAt(0);
        assertEquals("از این دوره راضی بودید؟", question.getText().toString());
        // Answering no reveals the comment box.
        dialog.findViewById(R.id.btn_no).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_enter_comment).getVisibility());

        ((EditText) dialog.findViewById(R.id.et_comment)).setText("خوب بود");
        // A short comment is refused with a toast, and no add_comment request reaches the server.
        dialog.findViewById(R.id.btn_send_comment).performClick();
        assertEquals("لطفا نظر خود را کامل بنویسید", ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.get().requests().contains("POST api/v2/add_comment"));

        ((EditText) dialog.findViewById(R.id.et_comment)).setText("خیلی خوب و کاربردی بود");
        dialog.findViewById(R.id.btn_send_comment).performClick();
        // A longer comment is posted; the server appends it as the last entry of its comments
        // array.
        TestServer.waitFor(() -> " نظر شما با موفقیت ارسال شد. متشکریم ".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray comments = TestServer.get().state.getAsJsonArray("comments");
        assertEquals("خیلی خوب و کاربردی بود", comments.get(comments.size() - 1).getAsJsonObject().get("description").getAsString());
    }
}
