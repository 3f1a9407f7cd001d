/*
 * A button widget whose constructors each load IRANSansMobile.ttf through Fonts and set it as the
 * typeface, after the superclass constructor has applied XML attributes and style.
 */
package zenlabex.com.customWidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import zenlabex.com.utils.Fonts;

public class Button extends AppCompatButton {

    public Button(Context context) {
        super(context);
        // The typeface is set after super, so it overrides any font given in layout attributes.
        Typeface typeface = new Fonts(context, "IRANSansMobile.ttf").getTypeface();
        setTypeface(typeface);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = new Fonts(context, "IRANSansMobile.ttf").getTypeface();
        setTypeface(typeface);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = new Fonts(context, "IRANSansMobile.ttf").getTypeface();
        setTypeface(typeface);
    }
}
