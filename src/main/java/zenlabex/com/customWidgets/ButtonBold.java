/*
 * A button widget that loads IRANSansMobile_Bold.ttf through Fonts in each of its three
 * constructors and applies it as the typeface.
 */
package zenlabex.com.customWidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import zenlabex.com.utils.Fonts;

public class ButtonBold extends AppCompatButton {

    public ButtonBold(Context context) {
        super(context);
        // This runs after super, so this typeface replaces any font set through layout attributes
        // or style.
        Typeface typeface = new Fonts(context, "IRANSansMobile_Bold.ttf").getTypeface();
        setTypeface(typeface);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes, and it still applies the
     * same bold font.
     */
    public ButtonBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = new Fonts(context, "IRANSansMobile_Bold.ttf").getTypeface();
        setTypeface(typeface);
    }

    public ButtonBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = new Fonts(context, "IRANSansMobile_Bold.ttf").getTypeface();
        setTypeface(typeface);
    }
}
