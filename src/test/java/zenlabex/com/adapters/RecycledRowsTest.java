/*
 * Checks that list rows show the right content when RecyclerView reuses them. Some rows are bound
 * first to one item and then to another, so whatever the first item hid or loaded must be undone.
 * Other rows are created and pooled before any binding, and each must still show its own picture.
 * Pictures come from the stub server through Picasso, so the checks first move the main looper's
 * clock and then poll until the images arrive.
 */
package zenlabex.com.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import zenlabex.com.R;
import zenlabex.com.TestServer;
import zenlabex.com.adapters.homePageAdapters.CircleRVAdapter;
import zenlabex.com.adapters.homePageAdapters.SquareRVAdapter;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.data.model.homePageBlockItems.CircleItem;
import zenlabex.com.data.model.homePageBlockItems.SquareItem;
import zenlabex.com.data.model.post.Post;

/**
 * Rows that RecyclerView binds again to another item, and rows it makes before binding them, in a
 * list on screen with the app's layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class RecycledRowsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own activity and
     * list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);
    /**
     * TestServer.get() starts the stub server on its first call, so this URL is live before any
     * adapter asks Picasso for it.
     */
    private final String picture = TestServer.get().url() + "images/a.png";
    private final Gson gson = new Gson();

    @Before
    public void setUp() {
        // Picasso takes its context from this provider, so it has to run before any adapter loads
        // an image.
        Robolectric.setupContentProvider(PicassoProvider.class, "zenlabex.com.com.squareup.picasso");
        // Every position gets the same span info, so where a row lands does not depend on which
        // item it holds.
        list.setLayoutManager(new SpannedGridLayoutManager(position -> new SpannedGridLayoutManager.SpanInfo(2, 2), 3, 1f));
        activity.setContentView(list);
    }

    /** Binds a new row to the adapter's first item, then the same row to its second. */
    private View rebound(RecyclerView.Adapter adapter) {
        // Binding position 0 and then position 1 to the same holder copies what RecyclerView does
        // when it recycles a row. Any view state left by item 0, such as a title hidden because it
        // was empty, must be reset by item 1.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        return row.itemView;
    }

    /** The picture of the row at the position, once the clock has moved on for Picasso's batches. */
    private Drawable picture(int position, int id) {
        // Picasso hands results to the main thread in batches, so idling alone is not enough; the
        // clock has to move as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The row at the position must already be laid out; otherwise
        // findViewHolderForAdapterPosition returns null and this line throws.
        return picture(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    private static Drawable picture(View row, int id) {
        return ((ImageView) row.findViewById(id)).getDrawable();
    }

    @Test
    public void aRowBoundAgainShowsTheNewTitleAndLastComment() {
        // The first item has an empty title and the second has "title", so the rebound row's title
        // must be visible again.
        List<CircleItem> circles = Arrays.asList(new CircleItem(1, "", "", "", picture), new CircleItem(2, "", "", "title", picture));
        assertEquals(View.VISIBLE, rebound(new CircleRVAdapter(activity, circles)).findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.VISIBLE, rebound(new SocialQuestionRVAdapter(activity, circles)).findViewById(R.id.tv_title).getVisibility());

        // Gson's default parsing is lenient, so single quotes and unquoted names are accepted. The
        // first post has no comments and the second has one, so the last-comment block must
        // reappear after the rebind.
        String post = "{caption:'?',user:{name:'a'},tags:[],comments:[%s]}";
        List<Post> posts = Arrays.asList(gson.fromJson(String.format(post, ""), Post.class),
                gson.fromJson(String.format(post, "{comment:'last',user:{name:'b'}}"), Post.class));
        assertEquals(View.VISIBLE, rebound(new QuestionPostRVAdapter(activity, posts)).findViewById(R.id.ll_last_comment).getVisibility());
    }

    @Test
    public void eachRowShowsItsOwnItemsPicture() {
        // Both courses are identical, so each row's own binding is the only thing that decides
        // whether its image view gets a picture.
        String course = "{title:'c',teacher:{name:'t'},courseGalleryImages:[{image:'a.png'}]}";
        GridCourseAdapter grid = new GridCourseAdapter(list, Arrays.asList(gson.fromJson(course, Course.class), gson.fromJson(course, Course.class)), activity, false);
        list.setAdapter(grid);
        // Rows made ahead of their binding, as RecyclerView's pool and prefetch hold them.
        list.getRecycledViewPool().putRecycledView(grid.createViewHolder(list, 0));
        list.getRecycledViewPool().putRecycledView(grid.createViewHolder(list, 0));
        // Passes only when both positions hold a drawable; if either pooled row never gets its
        // picture, waitFor fails after its ten-second limit.
        TestServer.waitFor(() -> picture(0, R.id.img_lesson) != null && picture(1, R.id.img_lesson) != null);

        // The first square has a picture and an empty title; the second has a title and an empty
        // imageURL.
        List<SquareItem> squares = Arrays.asList(gson.fromJson("{title:'',imageURL:'" + picture + "'}", SquareItem.class),
                gson.fromJson("{title:'title',imageURL:''}", SquareItem.class));
        RecyclerView.Adapter square = new SquareRVAdapter(activity, squares);
        list.setAdapter(square);
        TestServer.waitFor(() -> picture(0, R.id.iv_thumb) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Rebinding the loaded row to the square without an image must show the title and leave
        // the image view empty, so the first square's picture does not stay on screen.
        square.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_title).getVisibility());
        assertNull(picture(row.itemView, R.id.iv_thumb));
    }
}
