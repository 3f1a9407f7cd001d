/*
 * Keeps one playing flag. setPlaying stores it and invalidates, and onDraw reads it to choose
 * shapes placed at fractions of the current width and height.
 */
package zenlabex.com.customWidgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The player's play/pause button: draws a triangle while paused and two bars while playing.
 */
public class PlayPauseView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean playing;

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Opaque white in ARGB form.
        paint.setColor(0xFFFFFFFF);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        // Requests a redraw so the new shape appears.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        if (playing) {
            // Two bars, each 17% of the width, run from 20% to 80% of the height; in a 100 px
            // square they span x 25 to 42 and x 58 to 75.
            canvas.drawRect(w * 0.25f, h * 0.2f, w * 0.42f, h * 0.8f, paint);
            canvas.drawRect(w * 0.58f, h * 0.2f, w * 0.75f, h * 0.8f, paint);
        } else {
            // The shared path is cleared on each draw so old points don't pile up. The triangle
            // points right, from (30%,20%) to (80%,50%) to (30%,80%).
            path.reset();
            path.moveTo(w * 0.3f, h * 0.2f);
            path.lineTo(w * 0.8f, h * 0.5f);
            path.lineTo(w * 0.3f, h * 0.8f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
