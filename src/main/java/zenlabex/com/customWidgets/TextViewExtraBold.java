/*
 * A text view whose constructors each load IRANSansMobile_Bold.ttf through Fonts and set it as the
 * typeface; this is the same font file that TextViewBold uses.
 */
package zenlabex.com.customWidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import zenlabex.com.utils.Fonts;

public class TextViewExtraBold extends AppCompatTextView {

    public TextViewExtraBold(Context context) {
        super(context);
        // This is set after super, so this typeface overrides any font supplied through layout
        // attributes or style.
        Typeface typeface = new Fonts(context, "IRANSansMobile_Bold.ttf").getTypeface();
        setTypeface(typeface);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes, and the font still
     * overrides them.
     */
    public TextViewExtraBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = new Fonts(context, "IRANSansMobile_Bold.ttf").getTypeface();
        setTypeface(typeface);
    }

    public TextViewExtraBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = new Fonts(context, "IRANSansMobile_Bold.ttf").getTypeface();
        setTypeface(typeface);
    }
}
