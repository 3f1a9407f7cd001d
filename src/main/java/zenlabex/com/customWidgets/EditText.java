/*
 * An editable text field that applies the IRANSansMobile.ttf typeface from Fonts in all three
 * constructors, whether it is created in code or inflated from layout XML.
 */
package zenlabex.com.customWidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import zenlabex.com.utils.Fonts;

public class EditText extends AppCompatEditText {

    public EditText(Context context) {
        super(context);
        // It is applied after the superclass constructor, so it overrides any typeface that the
        // attributes set.
        Typeface typeface = new Fonts(context, "IRANSansMobile.ttf").getTypeface();
        setTypeface(typeface);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = new Fonts(context, "IRANSansMobile.ttf").getTypeface();
        setTypeface(typeface);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = new Fonts(context, "IRANSansMobile.ttf").getTypeface();
        setTypeface(typeface);
    }
}
