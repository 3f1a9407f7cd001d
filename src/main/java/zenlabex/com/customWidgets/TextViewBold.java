/*
 * A text view that loads IRANSansMobile_Bold.ttf through Fonts in each constructor and sets it as
 * the typeface, after the superclass has processed its attributes.
 */
package zenlabex.com.customWidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import zenlabex.com.utils.Fonts;

public class TextViewBold extends AppCompatTextView {

    public TextViewBold(Context context) {
        super(context);
        // Because this runs after super, any typeface chosen in layout attributes is replaced by
        // this one.
        Typeface typeface = new Fonts(context, "IRANSansMobile_Bold.ttf").getTypeface();
        setTypeface(typeface);
    }

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = new Fonts(context, "IRANSansMobile_Bold.ttf").getTypeface();
        setTypeface(typeface);
    }

    public TextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = new Fonts(context, "IRANSansMobile_Bold.ttf").getTypeface();
        setTypeface(typeface);
    }
}
