/*
 * An image view that forces a square size: it lets normal measuring run, then sets the height
 * equal to the measured width.
 */
package zenlabex.com.customWidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring through super first yields the width that the parent's constraints allow; for
        // example, a measured width of 240 gives a 240 by 240 view, whatever height was requested.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // height follows the measured width to keep the view square
            int width = getMeasuredWidth();
            setMeasuredDimension(width,width);

    }
}
