/*
 * Keeps its slide position in the fragment arguments, reads it back in onCreate, and in
 * onCreateView uses it as the index into three parallel arrays of string and drawable ids. Storing
 * the position as an argument lets a fragment that is recreated through the empty constructor show
 * the same slide.
 */
package zenlabex.com.ui.appIntro.slides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import zenlabex.com.R;
import zenlabex.com.databinding.FragmentAppIntroSliderItemBinding;

/**
 * An app intro page with a title, a text and a picture, picked by the slide position passed to
 * newInstance (the positions of AppIntroActivity that are not the sign-up slide).
 */
public class SliderItemFragment extends Fragment {
    private static final String ARG_POSITION = "slider-position";

    /**
     * Indexes match AppIntroActivity positions 0 to 3. Entry 2 is 0 and is not read from there,
     * since that activity builds SliderItemSignUpFragment for position 2.
     */
    private static final int[] PAGE_TITLES = new int[]{
            R.string.appIntroSlideOneTitle, R.string.appIntroSlideTwoTitle, 0, R.string.appIntroSlideFourTitle,
    };

    private static final int[] PAGE_TEXT = new int[]{
            R.string.appIntroSlideOneText, R.string.appIntroSlideTwoText, 0, R.string.appIntroSlideFourText,
    };

    private static final int[] PAGE_IMAGE = new int[]{
            R.drawable.ic_crossword, R.drawable.ic_reward, 0, R.drawable.ic_reward,
    };

    private int position;

    public static SliderItemFragment newInstance(int position) {
        SliderItemFragment fragment = new SliderItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    public SliderItemFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, position stays 0, so the first slide is shown.
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAppIntroSliderItemBinding binding = FragmentAppIntroSliderItemBinding.inflate(inflater, container, false);
        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException here.
        binding.textView.setText(PAGE_TITLES[position]);
        binding.textView2.setText(PAGE_TEXT[position]);
        binding.imageView.setImageResource(PAGE_IMAGE[position]);
        return binding.getRoot();
    }
}
