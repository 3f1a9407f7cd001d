/*
 * Shows one slide of the premium intro. newInstance puts the slide index into the fragment's
 * arguments, onCreate reads it back into position, and onViewCreated uses it to pick the
 * background, title, text and image from four parallel arrays.
 */
package zenlabex.com.ui.premiumIntro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import zenlabex.com.R;

public class SliderItemFragment extends Fragment {
        /**
         * Bundle key shared by newInstance and onCreate for the slide index.
         */
        private static final String ARG_POSITION = "slider-position";


        /**
         * Index i of each array belongs to slide i. All four arrays hold four entries, so the
         * valid positions are 0 to 3, and any other value throws ArrayIndexOutOfBoundsException in
         * onViewCreated.
         */
        private static final int[] PAGE_TITLES = new int[]{
                R.string.slideOneTitle, R.string.slideTwoTitle,
                R.string.slideThreeTitle, R.string.slideFourTitle,
        };

        private static final int[] PAGE_TEXT = new int[]{
                R.string.slideOneText, R.string.slideTwoText,
                R.string.slideThreeText, R.string.slideFourText,
        };

        private static final int[] PAGE_IMAGE = new int[]{
               R.drawable.ic_reward, R.drawable.ic_reward,R.drawable.ic_reward, R.drawable.ic_reward,
        };

    private static final int[] BG_IMAGE = new int[]{
            R.drawable.bg_premium_intro_slider, R.drawable.bg_premium_intro_slider,
            R.drawable.bg_premium_intro_slider, R.drawable.bg_premium_intro_slider,
    };


        /**
         * Stays 0, the first slide, when the fragment has no arguments.
         */
        private int position;

        public static SliderItemFragment newInstance(int position) {
            SliderItemFragment fragment = new SliderItemFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_POSITION, position);
            // The position goes into arguments and not a field, because the framework restores
            // arguments when it recreates the fragment.
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The framework needs this public no-argument constructor to recreate the fragment, which
         * then reads its position from the restored arguments.
         */
        public SliderItemFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                position = getArguments().getInt(ARG_POSITION);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_premium_intro_slider_item, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // requireActivity throws if the fragment is not attached. Context.getDrawable(int)
            // requires API 21.
            view.setBackground(requireActivity().getDrawable(BG_IMAGE[position]));

            TextView title = view.findViewById(R.id.textView);
            TextView subtext = view.findViewById(R.id.textView2);
            ImageView imageView = view.findViewById(R.id.imageView);

            // Each setter receives a resource id from the arrays.
            title.setText(PAGE_TITLES[position]);
            subtext.setText(PAGE_TEXT[position]);
            imageView.setImageResource(PAGE_IMAGE[position]);

        }
    }
