package com.github.infinitebanner;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the InfiniteBanner library (not served here): the banner's pages, made and bound
 * by the app.
 */
public abstract class AbsBannerAdapter {
    public abstract int getCount();

    public abstract View makeView(Context context);

    public abstract void bind(View view, int position);
}
