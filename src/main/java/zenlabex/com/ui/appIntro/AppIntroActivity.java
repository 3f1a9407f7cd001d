package zenlabex.com.ui.appIntro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import zenlabex.com.R;
import zenlabex.com.data.model.user.User;
import zenlabex.com.databinding.ActivityAppIntroBinding;
import zenlabex.com.ui.appIntro.slides.SliderItemFragment;
import zenlabex.com.ui.appIntro.slides.SliderItemSignUpFragment;
import zenlabex.com.utils.SharedPrefHandler;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.gson.Gson;

/**
 * The app intro: two intro slides, the sign-up slide (index 2) and a last slide. The pager can't be
 * swiped: the button moves through the intro slides, and the sign-up slide moves on by itself once
 * the user is known by phone or by Google.
 */
public class AppIntroActivity extends AppCompatActivity {

    public static final int SIGN_UP_SLIDE = 2;

    ActivityAppIntroBinding binding;
    private SliderPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The user being signed up; the sign-up slide fills in the mobile or the email.
        SharedPrefHandler.setStringPreference(this, "notYetUser", new Gson().toJson(new User()));

        adapter = new SliderPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.pagerIntroSlider.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.pagerIntroSlider);

        binding.button.setText(R.string.next);
        binding.button.setOnClickListener(view -> goToNextSlide(binding.pagerIntroSlider.getCurrentItem()));
        binding.pagerIntroSlider.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.button.setVisibility(position == SIGN_UP_SLIDE ? View.GONE : View.VISIBLE);
                binding.button.setText(position == adapter.getCount() - 1 ? R.string.get_started : R.string.next);
            }
        });
    }

    /**
     * Moves on from the slide at index; from the last slide the intro is done.
     */
    public void goToNextSlide(int index) {
        if (index + 1 < adapter.getCount()) {
            binding.pagerIntroSlider.setCurrentItem(index + 1);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sign-up slide starts Google sign-in on this activity with request code 99.
        if (requestCode == 99) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                User user = new Gson().fromJson(SharedPrefHandler.getStringPreference(this, "notYetUser"), User.class);
                user.setEmail(account.getEmail());
                user.setMobile("");
                SharedPrefHandler.setStringPreference(this, "notYetUser", new Gson().toJson(user));
                goToNextSlide(SIGN_UP_SLIDE);
            } catch (ApiException e) {
                Log.e("AppIntroActivity", "signInResult:failed code=" + e.getStatusCode());
                Toast.makeText(this, "خطایی رخ داده است .لطفا با شماره تلفن ثبت نام کنید", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public class SliderPagerAdapter extends FragmentPagerAdapter {

        public SliderPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == SIGN_UP_SLIDE) {
                return SliderItemSignUpFragment.newInstance(position, AppIntroActivity.this);
            }
            return SliderItemFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return 4;
        }
    }
}
