package com.github.infinitebanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the InfiniteBanner library (not served here): a banner of pages that loops without
 * end and can scroll by itself, on the platform's ViewPager, with the members the app calls. The
 * page in front takes a share of the width, its neighbours peek in beside it.
 */
public class InfiniteBannerView extends FrameLayout {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface PageTransformer {
        /** position is 1 for the page in front and falls to 0 for a page one place away. */
        void transformPage(View view, float position);
    }

    private static final long SCROLL_INTERVAL_MS = 3000;
    private static final int LOOPS = 1000;

    private final ViewPager pager;
    private AbsBannerAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private boolean autoScroll;
    private boolean reverse;
    private float foregroundWidthPercent = 1f;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                pager.setCurrentItem(pager.getCurrentItem() + (reverse ? -1 : 1), true);
            }
            postDelayed(this, SCROLL_INTERVAL_MS);
        }
    };

    public InfiniteBannerView(Context context) {
        this(context, null);
    }

    public InfiniteBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setClipToPadding(false);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(AbsBannerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter == null ? null : new LoopAdapter());
        if (adapter != null) {
            pager.setCurrentItem(adapter.getCount() * LOOPS / 2, false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Turns the page on its own every few seconds while the banner is on screen. */
    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        removeCallbacks(scrollStep);
        if (autoScroll && isAttachedToWindow()) {
            postDelayed(scrollStep, SCROLL_INTERVAL_MS);
        }
    }

    /** With reverse set, the pages turn on their own towards the previous one. */
    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setForegroundWidthPercent(float percent) {
        foregroundWidthPercent = percent;
        requestLayout();
    }

    public void setDividerWidth(int px) {
        pager.setPageMargin(px);
    }

    public void setPageTransformer(final PageTransformer transformer) {
        pager.setPageTransformer(false, transformer == null ? null : (page, position) -> {
            float clientWidth = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin();
            float offset = clientWidth <= 0 ? position
                    : (page.getLeft() - pager.getScrollX() - pager.getPaddingLeft()) / clientWidth;
            transformer.transformPage(page, 1 - Math.min(1f, Math.abs(offset)));
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = Math.round(MeasureSpec.getSize(widthMeasureSpec) * (1 - foregroundWidthPercent) / 2);
        pager.setPadding(side, 0, side, 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoScroll(autoScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }

    /** The app's pages repeated LOOPS times, starting in the middle, so both ways seem endless. */
    private class LoopAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return adapter.getCount() * LOOPS;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = position % adapter.getCount();
            View view = adapter.makeView(getContext());
            adapter.bind(view, index);
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
