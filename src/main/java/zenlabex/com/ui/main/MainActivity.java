/*
 * Host activity that reads the logged-in user from the local database and wires a bottom
 * navigation bar. Its selections swap one of four fragments into a single container, and each
 * selection goes through OnBottomNavigationItemSelected. Back presses use a two-second
 * double-press window. The base context is wrapped by ViewPump.
 */
package zenlabex.com.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import zenlabex.com.R;
import zenlabex.com.data.database.AppDatabase;
import zenlabex.com.data.model.user.User;
import zenlabex.com.data.model.user.UserDao;
import zenlabex.com.databinding.ActivityMainBinding;
import zenlabex.com.ui.main.fragments.allCourses.AllCoursesFragment;
import zenlabex.com.ui.main.fragments.main.HomeFragment;
import zenlabex.com.ui.main.fragments.myCourses.MyCoursesFragment;
import zenlabex.com.ui.main.fragments.vipCourses.VIPCoursesFragment;
import zenlabex.com.utils.Fonts;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    UserDao userDao;

    private Context context = this;

    private Context getContext() {
        return context;
    }

    /**
     * True only during the two seconds after a first back press; onBackPressed reads it and a
     * delayed Runnable clears it.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userDao = AppDatabase.getAppDatabase(getContext()).getUserDao();
        // Queried synchronously during onCreate and used here only for the log line below.
        User currentLoginUser = userDao.getCurrentLoginUser();
        Log.e("USER", new Gson().toJson(currentLoginUser));

        initNavDrawer();
        onClick();
        initBottomNavigation();
    }


    private void initNavDrawer() {
    }

    private void onClick() {
    }

    private void initBottomNavigation() {
        binding.bottomNavigation.setTypeface(new Fonts(getContext(), "IRANSansMobile.ttf").getTypeface());
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new OnBottomNavigationItemSelected());
        // Index 3 picks the starting item; goToVIPFragment uses index 0 of the same indexing.
        binding.bottomNavigation.setCurrentItem(3);
    }

    /**
     * Public so that hosted fragments can switch items; AllCoursesFragment reaches it by casting
     * its activity to MainActivity.
     */
    public void goToVIPFragment() {
        binding.bottomNavigation.setCurrentItem(0);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping before any view is inflated lets ViewPump interceptors see every inflation in
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Worked case: a press at 0 s shows the toast and sets the flag. A press at 1.5 s reaches
        // here and exits. A press at 2.5 s finds the flag already cleared and shows the toast
        // again.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        // First press only warns; a second press within two seconds exits
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(getContext(), R.string.exit_app_toast_message, Toast.LENGTH_SHORT).show();

        // Handler() binds to the calling thread's looper, here the main thread, so the reset runs
        // on the same thread that reads the flag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    public class OnBottomNavigationItemSelected implements BottomNavigationView.OnNavigationItemSelectedListener {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            Fragment selectedFragment = null;
            switch (item.getItemId()) {
                case R.id.bottom_navigation_item_home:
                    selectedFragment = HomeFragment.newInstance();
                    break;
                case R.id.bottom_navigation_item_messages:
                    selectedFragment = AllCoursesFragment.newInstance();
                    break;
                case R.id.bottom_navigation_item_social:
                    selectedFragment = VIPCoursesFragment.newInstance();
                    break;
                case R.id.bottom_navigation_item_tools:
                    selectedFragment = MyCoursesFragment.newInstance();
                    break;
            }
            // Each selection builds a new fragment instance, and replace removes whatever the
            // container held, so only one item's fragment is attached at a time. commit is
            // asynchronous and runs on a later main-loop pass.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, selectedFragment).commit();
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
