package im.delight.android.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Stand-in for the AdvancedWebView library (not served here): a WebView with the members its
 * callers use. It follows the host activity's lifecycle and walks back through the page history.
 * It opens no file chooser of its own, so no activity result is ever waiting for it.
 */
public class AdvancedWebView extends WebView {

    /** Page and download events for the host. */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimers();
    }

    @Override
    public void onPause() {
        pauseTimers();
        super.onPause();
    }

    /** Detaches the view and frees the page. */
    public void onDestroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    /** Hands a chooser result to a pending file upload; this stand-in starts none. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /** Goes one page back and returns false; returns true when there is no page to go back to. */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }
}
