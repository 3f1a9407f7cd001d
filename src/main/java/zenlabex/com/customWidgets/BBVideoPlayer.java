/*
 * A video player widget built on JCVideoPlayerStandard that logs its completion events and
 * forwards automatic playback completion to an optional listener.
 */
package zenlabex.com.customWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class BBVideoPlayer extends JCVideoPlayerStandard {
    public BBVideoPlayer(Context context) {
        super(context);
    }

    public BBVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        Log.e("CVP", "COMPLETE !");
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        Log.e("CVP", "AutoCompletion !");
        // The listener is optional; with none set, auto completion only logs.
        if(onVideoFinished!=null)
            onVideoFinished.onVideoFinished();
    }

    OnVideoFinished onVideoFinished;
    /**
     * Returns this so the call can be chained; passing null clears the listener.
     */
    public BBVideoPlayer setOnVideoFinishedListener(OnVideoFinished onVideoFinished) {
        this.onVideoFinished = onVideoFinished;
        return this;
    }

    public interface OnVideoFinished {
        void onVideoFinished();
    }
}
