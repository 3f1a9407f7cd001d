/*
 * Tests the uiv2 social tab and the screens it opens, each on a fresh Shell. social() opens the
 * tab and waits for both its lists; socialFailing() makes the tab's two routes fail while it
 * opens. The tests check rows, layout, navigation, started intents, the image picker flow and
 * failure toasts. They restore any server state they change in finally blocks.
 */
package zenlabex.com.uiv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.ui.categoryCourses.CategoryCoursesActivity;
import zenlabex.com.ui.course.CourseActivity;
import zenlabex.com.utils.ImagePickerActivity;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    /** The social tab once both of its requests have answered. */
    private static Shell social() {
        Shell shell = Shell.start(null);
        shell.tap(R.id.bottom_navigation_item_social);
        // The tab counts as ready only when both adapters are set, since each list has its own
        // request.
        TestServer.waitFor(() -> shell.<RecyclerView>view(R.id.rv_questions).getAdapter() != null
                && shell.<RecyclerView>view(R.id.rv_most_sales_courses).getAdapter() != null);
        return shell;
    }

    private static Intent nextStarted(Shell shell) {
        return shadowOf(shell.activity).getNextStartedActivity();
    }

    /** Opens the social tab while its two routes fail this way (a status, or 0 for no answer), then lets them answer again. */
    private static Shell socialFailing(int failure) {
        // failing maps a route to the answer the server gives it; both social routes get the same
        // failure.
        Map<String, Integer> failing = TestServer.get().failing;
        failing.put("api/first_page", failure);
        failing.put("bashomepage/social.json", failure);
        try {
            Shell shell = Shell.start(null);
            // Counted before the tap, so the wait below looks for exactly two new onFailure logs,
            // one per route.
            int failures = ShadowLog.getLogsForTag("onFailure").size();
            shell.tap(R.id.bottom_navigation_item_social);
            TestServer.waitFor(() -> ShadowLog.getLogsForTag("onFailure").size() == failures + 2);
            return shell;
        } finally {
            // Cleared even if the wait throws, so later requests get normal answers.
            failing.clear();
        }
    }

    @Test
    public void hubWhoseRequestsFailKeepsItsLoadingOverlay() {
        // Both a 500 answer and no answer leave the tab on its destination with the loading
        // overlay visible.
        for (Shell shell : new Shell[] {socialFailing(500), socialFailing(0)}) {
            assertEquals(R.id.social_fragment_dest, shell.destination());
            assertEquals(View.VISIBLE, shell.view(R.id.rl_loading).getVisibility());
        }
    }

    @Test
    public void hubShowsTheServersQuestionsAndCourseRows() {
        Shell shell = social();
        RecyclerView questions = shell.view(R.id.rv_questions);
        // The first row's user block and empty-score block are laid out, and the score block ends
        // at or above the answer button.
        assertEquals(3, questions.getAdapter().getItemCount());
        assertEquals("فر برقی یا گازی؟", ((android.widget.TextView) Shell.row(questions, 0).findViewById(R.id.tv_caption)).getText().toString());
        assertTrue(Shell.row(questions, 0).findViewById(R.id.ll_user).getHeight() > 0);
        assertTrue(Shell.row(questions, 0).findViewById(R.id.ll_no_scores).getHeight() > 0);
        assertTrue(Shell.row(questions, 0).findViewById(R.id.ll_no_scores).getBottom() <= Shell.row(questions, 0).findViewById(R.id.btn_answer_to_question).getTop());
        assertEquals(2, shell.<RecyclerView>view(R.id.rv_top_users).getAdapter().getItemCount());
        // Both course lists have as many rows as the server has courses.
        int courses = TestServer.get().state.getAsJsonArray("courses").size();
        assertEquals(courses, shell.<RecyclerView>view(R.id.rv_most_sales_courses).getAdapter().getItemCount());
        assertEquals(courses, shell.<RecyclerView>view(R.id.rv_new_courses).getAdapter().getItemCount());

        // The courses tab swaps the visible container from questions to courses.
        shell.tap(R.id.ll_courses_tab);
        assertEquals(View.VISIBLE, shell.view(R.id.ll_courses_container).getVisibility());
        assertEquals(View.GONE, shell.view(R.id.ll_questions_container).getVisibility());
        Shell.tapRow(shell.view(R.id.rv_new_courses), 0);
        Intent course = nextStarted(shell);
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertTrue(course.getStringExtra("COURSE").contains("\"title\""));
        shell.tap(R.id.ll_my_courses);
        assertEquals(R.id.my_courses_fragment_dest, shell.destination());
    }

    @Test
    public void aPostOpensAndBothAnswerButtonsReachTheAnswerScreen() {
        Shell shell = social();
        Shell.tapRow(shell.view(R.id.rv_questions), 0);
        assertEquals(R.id.question_post_fragment_dest, shell.destination());
        assertTrue(shell.view(R.id.tv_answers_count).getHeight() > 0);
        // The post screen has its own rv_questions list, and its first row must also keep the
        // question above the answer button.
        View other = Shell.row(shell.view(R.id.rv_questions), 0);
        assertTrue(other.findViewById(R.id.rl_question_container).getBottom() <= other.findViewById(R.id.btn_answer_to_question).getTop());
        shell.tap(R.id.btn_answer_to_question);
        assertEquals(R.id.comment_on_post_fragment_dest, shell.destination());
        // Two backs: from the answer screen to the post, then from the post to the hub.
        shell.back();
        shell.back();

        // Back on the hub the list is rebuilt, so its adapter is awaited before a row is read.
        TestServer.waitFor(() -> shell.<RecyclerView>view(R.id.rv_questions).getAdapter() != null);
        // The answer button inside row 1 opens the answer screen for that question without passing
        // through the post.
        Shell.row(shell.view(R.id.rv_questions), 1).findViewById(R.id.btn_answer_to_question).performClick();
        TestServer.waitFor(() -> true);
        assertEquals(R.id.comment_on_post_fragment_dest, shell.destination());
        assertEquals("قیمت کوکی را چطور حساب کنم؟", shell.text(R.id.tv_caption));
        assertEquals("یکی از همکاران", shell.text(R.id.tv_user_name));
        shell.<EditText>view(R.id.et_answer).setText("با ماشین حساب");
        // The counter shows the length of the typed answer, 13 characters.
        assertEquals("13", shell.text(R.id.tv_counter));
        shell.tap(R.id.btn_send_answer);
        // Sending only shows a toast, the same text the tools tab shows for its second tool.
        assertEquals("بزودی", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newQuestionTakesAPictureFromTheGallery() throws Exception {
        Shell shell = social();
        shell.tap(R.id.ll_new_question);
        assertEquals(R.id.new_question_fragment_dest, shell.destination());
        assertEquals(View.VISIBLE, shell.view(R.id.cb_anonymous).getVisibility());
        assertTrue(shell.view(R.id.tvb_post_type_title).getHeight() > 0);
        assertTrue(shell.view(R.id.ib_back).getTop() < shell.view(R.id.et_post_description).getTop()
                && shell.view(R.id.et_post_description).getTop() < shell.view(R.id.btn_send_answer).getTop()
                && shell.<android.widget.ImageView>view(R.id.iv_camera).getDrawable() != null);
        shell.tap(R.id.iv_arrow_down);
        assertTrue(shell.view(R.id.ll_rules).getHeight() > 0);

        // With both permissions granted, the tap reaches the source chooser without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shell.tap(R.id.rl_take_photo);
        // Choosing item 1 starts ImagePickerActivity with option 1 and an aspect ratio Y of 1.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = nextStarted(shell);
        assertEquals(ImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("image_picker_option", -1));
        assertEquals(1, pick.getIntExtra("aspect_ratio_Y", -1));

        // Saves a real image from the stub server in the cache directory, so the picker has a file
        // to return.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        try (InputStream in = new URL(TestServer.get().url() + "images/posts/1.png").openStream();
             FileOutputStream out = new FileOutputStream(picture)) {
            in.transferTo(out);
        }
        // The picker runs with the intent the shell started and begins by asking for ACTION_PICK
        // on external images.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
        // Returning the file's URI makes the picker finish with a path extra naming a non-empty
        // file.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(picker.isFinishing());
        Uri path = shadowOf(picker).getResultIntent().getParcelableExtra("path");
        assertTrue(new File(path.getPath()).length() > 0);

        // The shell receives that result for its picker request and logs the cached path under the
        // tag TAG.
        shadowOf(shell.activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("Image cache path: " + path)));
    }

    @Test
    public void questionCategoriesListTheirSamples() {
        Shell shell = social();
        shell.tap(R.id.ll_categories_questions);
        assertEquals(R.id.social_categories_fragment_dest, shell.destination());
        // Three categories; tapping row 1 of the subcategory list shows a toast instead of opening
        // a screen.
        assertEquals(3, shell.<RecyclerView>view(R.id.rv_social_categories).getAdapter().getItemCount());
        Shell.tapRow(shell.view(R.id.rv_sub_categories), 1);
        assertEquals("اینستاگرام اینستاگرام", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTopUserOpensThePublicProfileWithCoursesAndItsContent() {
        Shell shell = social();
        // The first top user opens the public profile, whose content list holds 11 items with
        // laid-out thumbnails; tapping one opens its post.
        Shell.tapRow(shell.view(R.id.rv_top_users), 0);
        assertEquals(R.id.public_profile_fragment_dest, shell.destination());
        TestServer.waitFor(() -> shell.<RecyclerView>view(R.id.rv_ugc).getAdapter() != null);
        assertEquals(TestServer.get().state.getAsJsonArray("courses").size(), shell.<RecyclerView>view(R.id.rv_courses).getAdapter().getItemCount());
        assertEquals(11, shell.<RecyclerView>view(R.id.rv_ugc).getAdapter().getItemCount());
        assertTrue(Shell.row(shell.view(R.id.rv_ugc), 0).findViewById(R.id.iv_item_thumb).getWidth() > 0);
        Shell.tapRow(shell.view(R.id.rv_ugc), 0);
        assertEquals(R.id.question_post_fragment_dest, shell.destination());
    }

    @Test
    public void courseCategoriesOpenTheCategorysCourses() {
        Shell shell = social();
        shell.tap(R.id.ll_courses_tab);
        shell.tap(R.id.ll_course_categories);
        assertEquals(R.id.course_categories_fragment_dest, shell.destination());
        RecyclerView categories = shell.view(R.id.rv_course_categories);
        TestServer.waitFor(() -> categories.getAdapter() != null);
        // As many rows as the server's categories; row 1 starts CategoryCoursesActivity with the
        // category of id 2 in the CATEGORY extra.
        assertEquals(TestServer.get().state.getAsJsonArray("categories").size(), categories.getAdapter().getItemCount());
        Shell.tapRow(categories, 1);
        Intent started = nextStarted(shell);
        assertEquals(CategoryCoursesActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("CATEGORY").contains("\"id\":2"));
    }

    @Test
    public void courseSearchListsMatchesThatOpenTheCourse() {
        Shell shell = social();
        shell.tap(R.id.ll_courses_tab);
        shell.tap(R.id.ll_search);
        assertEquals(R.id.search_in_social_fragment_dest, shell.destination());
        // Typing the query starts the search; one course matches, and its row starts
        // CourseActivity for course 2.
        shell.<EditText>view(R.id.et_search_input).setText("کیک");
        RecyclerView results = shell.view(R.id.rv_searched_courses);
        TestServer.waitFor(() -> results.getAdapter() != null);
        assertEquals(1, results.getAdapter().getItemCount());
        Shell.tapRow(results, 0);
        Intent started = nextStarted(shell);
        assertEquals(CourseActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("COURSE").contains("\"id\":2"));
    }

    @Test
    public void courseSearchAndCategoriesThatCannotBeHadSaySo() {
        Shell shell = social();
        shell.tap(R.id.ll_courses_tab);
        shell.tap(R.id.ll_search);
        ShadowToast.reset();
        // Status 0 leaves the search without an answer, which should show the connection-error
        // toast and hide the progress bar.
        TestServer.get().failing.put("api/search_lesson", 0);
        try {
            shell.<EditText>view(R.id.et_search_input).setText("کیک");
            TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        } finally {
            TestServer.get().failing.clear();
        }
        assertEquals("خطا در ارتباط با سرور", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, shell.view(R.id.pb_loading).getVisibility());

        shell.back();
        // Back on the hub, its course rows are awaited again before the categories screen is
        // opened.
        TestServer.waitFor(() -> shell.<RecyclerView>view(R.id.rv_most_sales_courses).getAdapter() != null);
        ShadowToast.reset();
        JsonObject state = TestServer.get().state;
        JsonElement categories = state.get("categories");
        // With categories replaced by a plain string in the server state, opening the categories
        // screen must end in the same error toast.
        state.add("categories", new JsonPrimitive("down"));
        try {
            shell.tap(R.id.ll_course_categories);
            TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        } finally {
            state.add("categories", categories);
        }
        assertEquals("خطا در ارتباط با سرور", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptySearchHidesTheResultsAndAsksNothing() {
        Shell shell = social();
        shell.tap(R.id.ll_courses_tab);
        shell.tap(R.id.ll_search);
        EditText input = shell.view(R.id.et_search_input);
        input.setText("کیک");
        TestServer.waitFor(() -> shell.<RecyclerView>view(R.id.rv_searched_courses).getAdapter() != null);
        // Search requests are counted after the first search has answered.
        long searches = TestServer.get().requests().stream().filter(r -> r.endsWith("search_lesson")).count();
        // Clearing the query hides the results, and no further search request may be sent, so the
        // count is unchanged.
        input.setText("");
        TestServer.waitFor(() -> true);
        assertEquals(View.GONE, shell.view(R.id.rv_searched_courses).getVisibility());
        assertEquals(searches, TestServer.get().requests().stream().filter(r -> r.endsWith("search_lesson")).count());
    }
}
