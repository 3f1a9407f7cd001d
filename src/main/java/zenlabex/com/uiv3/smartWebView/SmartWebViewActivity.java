package zenlabex.com.uiv3.smartWebView;

/**
 * Holds the two values Firebase reads: the id of a notification that carries no nid, and the
 * channel it is posted on (the channel the application creates).
 */
public class SmartWebViewActivity {
    static int ASWV_FCM_ID = 1000;
    static String asw_fcm_channel = "IMPORTANT_MESSAGES_CHANNEL";
}
