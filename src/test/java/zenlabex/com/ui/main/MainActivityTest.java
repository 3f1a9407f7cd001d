/*
 * Robolectric tests drive MainActivity's bottom-navigation tabs, SearchActivity and
 * CategoryCoursesActivity against TestServer as a freshly signed-in user. The tab helper selects a
 * menu item and waits until the container holds a fragment of the expected class whose list is
 * loaded. start builds a list screen and waits for its adapter, and opened consumes the next
 * started intent, checks its target and decodes the COURSE extra with Gson. Changes to the
 * server's courses array and failing map are undone in finally blocks. Paid orders are not undone,
 * so sales-based order can vary with other tests.
 */
package zenlabex.com.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.ui.UiTests;
import zenlabex.com.ui.categoryCourses.CategoryCoursesActivity;
import zenlabex.com.ui.course.CourseActivity;
import zenlabex.com.ui.main.fragments.allCourses.AllCoursesFragment;
import zenlabex.com.ui.main.fragments.main.HomeFragment;
import zenlabex.com.ui.main.fragments.myCourses.MyCoursesFragment;
import zenlabex.com.ui.main.fragments.vipCourses.VIPCoursesFragment;
import zenlabex.com.ui.search.SearchActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Id of the signed-in user, used to create or match orders for that user.
     */
    private int userId;

    @Before
    public void signIn() {
        userId = UiTests.signIn();
    }

    private static MainActivity launch() {
        // setup() runs the full lifecycle, so the default tab starts loading at once.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects the tab and waits until its fragment's list has what the server sent. */
    private static View tab(MainActivity activity, int item, Class<? extends Fragment> type, int list) {
        // Selecting the item makes the activity swap the fragment in R.id.fragment_container.
        activity.binding.bottomNavigation.setSelectedItemId(item);
        TestServer.waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // Right after selection the old fragment, or a new one without a view, may still be
            // there.
            if (!type.isInstance(fragment) || fragment.getView() == null) {
                return false;
            }
            // Only some fragments have this empty-state view, so it may be null.
            View none = fragment.getView().findViewById(R.id.ll_has_no_course);
            // list 0 means wait only for the fragment; otherwise a set adapter or a visible empty
            // view counts as loaded.
            return list == 0 || ((RecyclerView) fragment.getView().findViewById(list)).getAdapter() != null
                    || (none != null && none.getVisibility() == View.VISIBLE);
        });
        // Returns the fragment's root view so callers can find views inside it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    private static Course opened(android.app.Activity activity, Class<?> screen) {
        // Consumes the intent, so a second call needs a newer start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Screens pass the course as JSON in COURSE; decoding it lets tests compare ids.
        return new Gson().fromJson(next.getStringExtra("COURSE"), Course.class);
    }

    /** Lets the screen draw until the list's first course card shows its picture. */
    private static void pictureShown(RecyclerView list) {
        TestServer.waitFor(() -> {
            // Steps the clock 20 ms per poll so layout and image loading move forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() > 0 && ((ImageView) list.getChildAt(0).findViewById(R.id.img_lesson)).getDrawable() != null;
        });
    }

    private static <T extends android.app.Activity> T start(Class<T> screen, Intent intent, int list) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The adapter is set only when the screen's data has arrived.
        TestServer.waitFor(() -> ((RecyclerView) activity.findViewById(list)).getAdapter() != null);
        return activity;
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        MainActivity activity = launch();
        // The home fragment is the first tab shown after launch.
        TestServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        // The messages item holds the all-courses fragment; its go-to-VIP link switches the tab.
        tab(activity, R.id.bottom_navigation_item_messages, AllCoursesFragment.class, R.id.rv_course_categories).findViewById(R.id.ll_go_to_vip).performClick();
        TestServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof VIPCoursesFragment);
        // After that link the bottom navigation also marks the social item, matching the VIP
        // fragment.
        assertEquals(R.id.bottom_navigation_item_social, activity.binding.bottomNavigation.getSelectedItemId());
        // list 0 waits only for the fragment, since these checks need no list content.
        tab(activity, R.id.bottom_navigation_item_tools, MyCoursesFragment.class, 0);
        tab(activity, R.id.bottom_navigation_item_home, HomeFragment.class, 0);

        // The first back press only shows the exit toast; a second one finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.exit_app_toast_message), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeRowsFromTheServerOpenACourse() {
        MainActivity activity = launch();
        // Waits on the VIP row, which is used as the sign that home's lists arrived.
        View home = tab(activity, R.id.bottom_navigation_item_home, HomeFragment.class, R.id.rv_vip_courses);
        pictureShown(home.findViewById(R.id.rv_most_sales_courses));
        // Home lists four best sellers and one VIP course.
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.rv_most_sales_courses)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_vip_courses)).getAdapter().getItemCount());
        // Positive heights show the VIP list and its card were actually laid out.
        assertTrue(home.findViewById(R.id.rv_vip_courses).getHeight() > 0);
        assertTrue(UiTests.row(home.findViewById(R.id.rv_vip_courses), 0).findViewById(R.id.ll_vip_course).getHeight() > 0);
        View card = UiTests.row(home.findViewById(R.id.rv_most_sales_courses), 0);
        // On a card, the picture must end above the title.
        assertTrue(card.findViewById(R.id.img_lesson).getBottom() <= card.findViewById(R.id.txt_lesson_title).getTop());
        UiTests.clickRow(home.findViewById(R.id.rv_new_courses), 0);
        // The first new course is course 4.
        assertEquals(4, opened(activity, CourseActivity.class).getId());
        home.findViewById(R.id.ll_go_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCategoryListsItsCourses() {
        MainActivity activity = launch();
        View categories = tab(activity, R.id.bottom_navigation_item_messages, AllCoursesFragment.class, R.id.rv_course_categories);
        assertTrue(UiTests.row(categories.findViewById(R.id.rv_course_categories), 0).findViewById(R.id.ll_category_container).getHeight() > 0);
        UiTests.clickRow(categories.findViewById(R.id.rv_course_categories), 0);
        // The category click starts CategoryCoursesActivity; its intent is reused to build that
        // screen.
        Intent category = shadowOf(activity).getNextStartedActivity();

        CategoryCoursesActivity list = start(CategoryCoursesActivity.class, category, R.id.rv_searched_courses);
        assertEquals("شیرینی‌پزی", ((android.widget.TextView) list.findViewById(R.id.tv_category_title)).getText().toString());
        RecyclerView courses = list.findViewById(R.id.rv_searched_courses);
        // The first category holds two courses; the second of them is course 3.
        assertEquals(2, courses.getAdapter().getItemCount());
        UiTests.clickRow(courses, 1);
        assertEquals(3, opened(list, CourseActivity.class).getId());
    }

    @Test
    public void eachMoreListShowsItsCourses() {
        MainActivity activity = launch();
        View home = tab(activity, R.id.bottom_navigation_item_home, HomeFragment.class, R.id.rv_vip_courses);
        // Parallel arrays: button i must send MORE_TYPE i + 1 and list sizes[i] courses, with
        // first[i] as the first course id.
        int[] buttons = {R.id.btn_more_new, R.id.btn_more_premium, R.id.btn_more_top_sell};
        int[] sizes = {4, 1, 4};
        // 0 marks an entry whose first id is not checked.
        int[] first = {4, 3, 0}; // best sellers: the order follows other tests' sales
        for (int i = 0; i < 3; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent more = shadowOf(activity).getNextStartedActivity();
            assertEquals(i + 1, more.getIntExtra("MORE_TYPE", 0));
            CategoryCoursesActivity list = start(CategoryCoursesActivity.class, more, R.id.rv_searched_courses);
            RecyclerView courses = list.findViewById(R.id.rv_searched_courses);
            assertEquals(sizes[i], courses.getAdapter().getItemCount());
            assertTrue(list.findViewById(R.id.tv_category_title).getHeight() > 0);
            UiTests.clickRow(courses, 0);
            int id = opened(list, CourseActivity.class).getId();
            // Skips the id check for the best-seller list, whose first entry varies.
            if (first[i] != 0) {
                assertEquals(first[i], id);
            }
        }
    }

    @Test
    public void searchShowsMatchesOrNone() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        android.widget.EditText input = search.findViewById(R.id.et_search_input);
        RecyclerView results = search.findViewById(R.id.rv_searched_courses);
        RecyclerView categories = search.findViewById(R.id.rv_course_categories);
        // The category list loads on its own when the search screen opens.
        TestServer.waitFor(() -> categories.getAdapter() != null);
        // Three categories are offered; clicking one opens the category screen.
        assertEquals(3, categories.getAdapter().getItemCount());
        UiTests.clickRow(categories, 0);
        assertEquals(CategoryCoursesActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // Typing alone starts the search; there is no submit step.
        input.setText("کیک");
        TestServer.waitFor(() -> results.getVisibility() == View.VISIBLE && results.getAdapter() != null);
        // Exactly one course matches, and it is course 2.
        assertEquals(1, results.getAdapter().getItemCount());
        UiTests.clickRow(results, 0);
        assertEquals(2, opened(search, CourseActivity.class).getId());

        // A query with no match leaves the list visible but empty.
        input.setText("پیتزا");
        TestServer.waitFor(() -> results.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, results.getVisibility());
    }

    @Test
    public void vipTabWithAndWithoutAPaidPlan() {
        MainActivity activity = launch();
        View vip = tab(activity, R.id.bottom_navigation_item_social, VIPCoursesFragment.class, R.id.rv_vip_courses);
        RecyclerView grid = vip.findViewById(R.id.rv_vip_courses);
        pictureShown(grid);
        assertEquals(1, grid.getAdapter().getItemCount());
        // The grid is taller than its first cell's top, so that cell is at least partly visible.
        assertTrue(grid.getHeight() > grid.getChildAt(0).getTop());
        View cell = grid.getChildAt(0);
        // Within the cell, the picture ends above the title and the price ends inside the cell.
        assertTrue(cell.findViewById(R.id.img_lesson).getBottom() <= cell.findViewById(R.id.txt_lesson_title).getTop()
                && cell.findViewById(R.id.txt_lesson_price).getBottom() <= cell.getHeight());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.ll_buy_vip_btn).getVisibility());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.ll_categories).getVisibility());
        // The VIP category spinner has two entries.
        assertEquals(2, ((android.widget.Spinner) vip.findViewById(R.id.sp_vip_categories)).getAdapter().getCount());
        UiTests.clickRow(vip.findViewById(R.id.rv_vip_courses), 0);
        Intent course = shadowOf(activity).getNextStartedActivity();
        // Courses opened from the VIP grid carry IS_USER_COURSE set to true.
        assertTrue(course.getBooleanExtra("IS_USER_COURSE", false));

        // Gives the user a paid VIP order; the round trip through home reloads the VIP tab, which
        // then hides the buy button.
        UiTests.paidOrder(userId, "vip");
        tab(activity, R.id.bottom_navigation_item_home, HomeFragment.class, 0);
        vip = tab(activity, R.id.bottom_navigation_item_social, VIPCoursesFragment.class, R.id.rv_vip_courses);
        assertEquals(View.GONE, vip.findViewById(R.id.ll_buy_vip_btn).getVisibility());
    }

    @Test
    public void vipTabWithoutVipCoursesBuysFromItsPlanList() {
        MainActivity activity = launch();
        JsonObject state = TestServer.get().state;
        JsonArray courses = state.getAsJsonArray("courses");
        View vip;
        // With no courses the VIP tab shows its plan list instead of the grid; the real array is
        // put back even if the wait fails.
        state.add("courses", new JsonArray());
        try {
            vip = tab(activity, R.id.bottom_navigation_item_social, VIPCoursesFragment.class, R.id.rv_vip_costs);
        } finally {
            state.add("courses", courses);
        }
        assertEquals(View.VISIBLE, vip.findViewById(R.id.ll_buy_vip).getVisibility());
        // Picks the plan at row 1.
        UiTests.clickRow(vip.findViewById(R.id.rv_vip_costs), 1);
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The loading dialog could belong to the tab or to the activity, so both managers are
        // checked.
        assertNull(tab.getChildFragmentManager().findFragmentByTag("LOADING_DIALOG"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LOADING_DIALOG"));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith(TestServer.get().url() + "pay/gateway/"));
        // The order just created is the last one: the user's id as text, type vip, vip_id 2, not
        // yet paid.
        JsonArray orders = state.getAsJsonArray("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(String.valueOf(userId), order.get("user_id").getAsString());
        assertEquals("vip", order.get("type").getAsString());
        assertEquals(2, order.get("vip_id").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());
    }

    /** Waits until neither the screen nor its tab shows a loading dialog. */
    private static void loadingClosed(MainActivity activity) {
        // Checks the activity's manager and the current tab's child manager, as either may hold
        // the dialog.
        TestServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("LOADING_DIALOG") == null
                && activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentByTag("LOADING_DIALOG") == null);
    }

    @Test
    public void vipTabFailuresCloseTheLoadingDialog() {
        MainActivity activity = launch();
        JsonObject state = TestServer.get().state;
        JsonArray courses = state.getAsJsonArray("courses");
        Map<String, Integer> failing = TestServer.get().failing;
        try {
            View vip = tab(activity, R.id.bottom_navigation_item_social, VIPCoursesFragment.class, R.id.rv_vip_courses);
            // The buy button's plans request fails with each of two codes in turn; the loading
            // dialog must close both times.
            failing.put("api/special_price", 0);
            vip.findViewById(R.id.ll_buy_vip_btn).performClick();
            loadingClosed(activity);
            failing.put("api/special_price", 500);
            vip.findViewById(R.id.ll_buy_vip_btn).performClick();
            loadingClosed(activity);

            // Emptying courses makes the tab fetch its plans from api/v2/special_price; the home
            // round trip reloads the tab for each code.
            state.add("courses", new JsonArray());
            for (int failure : new int[]{0, 500}) {
                failing.put("api/v2/special_price", failure);
                tab(activity, R.id.bottom_navigation_item_home, HomeFragment.class, 0);
                View buy = tab(activity, R.id.bottom_navigation_item_social, VIPCoursesFragment.class, 0).findViewById(R.id.ll_buy_vip);
                // The buy section still appears after the failure.
                TestServer.waitFor(() -> buy.getVisibility() == View.VISIBLE);
                loadingClosed(activity);
            }

            // Only the payment request now fails; choosing a plan must close the dialog and show
            // the error-prefixed toast.
            failing.clear();
            failing.put("api/v2/pay_vip", 0);
            tab(activity, R.id.bottom_navigation_item_home, HomeFragment.class, 0);
            vip = tab(activity, R.id.bottom_navigation_item_social, VIPCoursesFragment.class, R.id.rv_vip_costs);
            UiTests.clickRow(vip.findViewById(R.id.rv_vip_costs), 1);
            loadingClosed(activity);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("خطا"));
        } finally {
            // Restores both the failing map and the courses array even when an assertion fails.
            failing.clear();
            state.add("courses", courses);
        }
    }

    /** Waits until the server got the request and the progress bar is hidden. */
    private static void hiddenAfter(View progress, String request) {
        // Both must hold, so a progress bar that hides before the request is even sent does not
        // pass.
        TestServer.waitFor(() -> TestServer.get().requests().contains(request) && progress.getVisibility() == View.GONE);
    }

    @Test
    public void failedListRequestsHideTheirProgress() {
        Map<String, Integer> failing = TestServer.get().failing;
        try {
            // Each block fails one list request and checks that its screen's progress bar ends
            // hidden.
            failing.put("api/v2/user_lessons", 0);
            hiddenAfter(tab(launch(), R.id.bottom_navigation_item_tools, MyCoursesFragment.class, 0).findViewById(R.id.pb_loading), "POST api/v2/user_lessons");

            failing.put("api/v2/new_lessons/", 0);
            Intent more = new Intent(RuntimeEnvironment.getApplication(), CategoryCoursesActivity.class).putExtra("MORE_TYPE", 1);
            // The logged request ends in the signed-in user's id.
            hiddenAfter(Robolectric.buildActivity(CategoryCoursesActivity.class, more).setup().get().findViewById(R.id.pb_loading), "GET api/v2/new_lessons/" + userId);

            failing.put("api/category/", 0);
            // The CATEGORY extra is JSON; its id 2 becomes the path of the request waited for.
            Intent category = new Intent(RuntimeEnvironment.getApplication(), CategoryCoursesActivity.class).putExtra("CATEGORY", "{\"id\":2,\"title\":\"کیک\"}");
            hiddenAfter(Robolectric.buildActivity(CategoryCoursesActivity.class, category).setup().get().findViewById(R.id.pb_loading), "GET api/category/2");

            failing.put("api/search_lesson", 0);
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
            ((android.widget.EditText) search.findViewById(R.id.et_search_input)).setText("کیک");
            // Typing the query sends the search POST.
            hiddenAfter(search.findViewById(R.id.pb_loading), "POST api/search_lesson");
        } finally {
            failing.clear();
        }
    }

    @Test
    public void myCoursesEmptyThenWithAnOwnedCourse() {
        MainActivity activity = launch();
        View mine = tab(activity, R.id.bottom_navigation_item_tools, MyCoursesFragment.class, R.id.rv_my_courses);
        // Before any purchase the empty-state view shows.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_has_no_course).getVisibility());

        // Adds a paid order for course 2; the home round trip makes the tab reload.
        UiTests.paidOrder(userId, "course", 2);
        tab(activity, R.id.bottom_navigation_item_home, HomeFragment.class, 0);
        mine = tab(activity, R.id.bottom_navigation_item_tools, MyCoursesFragment.class, R.id.rv_my_courses);
        assertEquals(View.GONE, mine.findViewById(R.id.ll_has_no_course).getVisibility());
        RecyclerView courses = mine.findViewById(R.id.rv_my_courses);
        // Now one course is listed, and clicking it opens course 2 marked as the user's course.
        assertEquals(1, courses.getAdapter().getItemCount());
        UiTests.clickRow(courses, 0);
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, new Gson().fromJson(course.getStringExtra("COURSE"), Course.class).getId());
        assertTrue(course.getBooleanExtra("IS_USER_COURSE", false));
    }
}
