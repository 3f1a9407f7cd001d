/*
 * Sets up a full-screen slider over a ViewPager whose pages come from SliderPagerAdapter, draws
 * under a transparent status bar, and sets a purple navigation bar. The tabs mirror the pager. The
 * button click and the page-selected listener both compare the current position with getCount() -
 * 1, so the slide count is defined in one place.
 */
package zenlabex.com.ui.premiumIntro;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import zenlabex.com.R;
import zenlabex.com.databinding.ActivityPremiumIntroBinding;

/**
 * A four-page premium intro slider. The button advances the pages and reads "get started" on the
 * last one, where it closes the intro.
 */
public class PremiumIntroActivity extends AppCompatActivity {

    ActivityPremiumIntroBinding binding;
    private SliderPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPremiumIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The navigation bar is tinted to R.color.purple900 on every API level this call runs on.
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.purple900));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content lay out behind the status bar
            // without jumping when the system bars change.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
        // With this behaviour only the visible slide fragment reaches the resumed state, and
        // neighbouring slides stay started.
        adapter = new SliderPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.pagerIntroSlider.setAdapter(adapter);


        // Creates one tab per page from the adapter and keeps the selected tab in step with swipes
        // and setCurrentItem calls.
        binding.tabs.setupWithViewPager(binding.pagerIntroSlider);

        changeStatusBarColor();
        binding.button.setOnClickListener(view -> {
            // On the last page (index 3) the button reads "get started" and closes the intro.
            if (binding.pagerIntroSlider.getCurrentItem() < adapter.getCount() - 1) {
                binding.pagerIntroSlider.setCurrentItem(binding.pagerIntroSlider.getCurrentItem() + 1);
            } else {
                finish();
            }
        });

        binding.pagerIntroSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes as well as button clicks, so the label follows the page however
                // it was reached.
                if(position == adapter.getCount() - 1) {
                    binding.button.setText(R.string.get_started);
                } else
                    binding.button.setText(R.string.next);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * On API 21 and up the window must draw the system bar backgrounds for the transparent status
     * bar colour to apply.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Inner class, so each instance is tied to this activity.
     */
    public class SliderPagerAdapter extends FragmentPagerAdapter {


        public SliderPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the pager has no fragment for that position yet, and each call
            // builds a new slide with the position in its arguments.
            return SliderItemFragment.newInstance(position);
        }


        @Override
        public int getCount() {
            // Must not exceed the length of SliderItemFragment's arrays, which index by this
            // position.
            return 4;
        }
    }
}
