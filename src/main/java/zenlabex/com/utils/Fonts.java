/*
 * Loads a Typeface from the app's assets/fonts folder by file name once, at construction, and
 * returns it on request; the constants name the font files, and the bold and extra-bold names
 * point to the same file.
 */
package zenlabex.com.utils;

import android.content.Context;
import android.graphics.Typeface;

public class Fonts {
    private Typeface typeface;
    public static final String DEFAULT_FONT = "IRANSansMobile.ttf";
    public static final String EXTRA_BOLD_FONT = "IRANSansMobile_Bold.ttf";
    public static final String BOLD_FONT = "IRANSansMobile_Bold.ttf";

    public Fonts(Context context, String fontName) {
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
