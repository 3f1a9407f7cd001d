/*
 * A Material extended floating action button that shares its superclass's simple name, so the
 * superclass is referenced by its fully qualified name; every constructor sets the
 * IRANSansMobile.ttf typeface from Fonts on the label.
 */
package zenlabex.com.customWidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import zenlabex.com.utils.Fonts;

public class ExtendedFloatingActionButton extends com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton {


    public ExtendedFloatingActionButton(Context context) {
        super(context);
        // The font is set after super, so it replaces any typeface from layout attributes.
        Typeface typeface = new Fonts(context, "IRANSansMobile.ttf").getTypeface();
        setTypeface(typeface);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = new Fonts(context, "IRANSansMobile.ttf").getTypeface();
        setTypeface(typeface);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = new Fonts(context, "IRANSansMobile.ttf").getTypeface();
        setTypeface(typeface);
    }

}
