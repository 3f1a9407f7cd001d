/*
 * Holds app-wide constants: server addresses for the API, images and PDFs, a request code, and the
 * keys and type values found in FCM data payloads. The addresses fall back to a fixed host when
 * APIMethods.SERVER is null.
 */
package zenlabex.com.utils;

import zenlabex.com.data.api.APIMethods;

public class Constants {

    /**
     * When SERVER is set, the API address is APIMethods.BaseUrl, not one built from SERVER.
     */
    public static final String BaseUrl = APIMethods.SERVER != null ? APIMethods.BaseUrl : "http://backend.example/api/";
    public static String imageUri = (APIMethods.SERVER != null ? APIMethods.SERVER : "http://backend.example/") + "images/";
    /**
     * Computed once at class initialization, so a later change to imageUri does not reach pdfUri.
     */
    public static String pdfUri = imageUri + "pdfs/";

    public static final int REQUEST_SELECT_PLACE = 101;
    /**
     * Same value as Activity.RESULT_OK.
     */
    public static final int RESULT_OK = -1;

    /**
     * Keys read from the FCM data map by FCMMessageHandler.
     */
    public static final String NOTIFICATION_TYPE_TAG = "notificationType";
    public static final String NOTIFICATION_TITLE_TAG = "notificationTitle";
    public static final String NOTIFICATION_BODY_TAG = "notificationBody";
    public static final String NOTIFICATION_IMAGE_URL_TAG = "notificationImageURL";
    public static final String NOTIFICATION_DATA_OBJECT_TAG = "notificationDataObject";
    public static final String IMPORTANT_MESSAGES_CHANNEL_ID = "IMPORTANT_MESSAGES_CHANNEL";

    public static final String TOOLS_NOTIFICATION_TAG = "TOOLS";
    public static final String COURSE_NOTIFICATION_TAG = "COURSE";
    public static final String NORMAL_NOTIFICATION_TAG = "NORMAL";
    /**
     * The only type value FCMMessageHandler checks, to find chat messages.
     */
    public static final String IN_APP_NOTIFICATION_TAG = "IN_APP";
    public static final String CHAT_NOTIFICATION_TAG = "CHAT";
    public static final String CONSULTING_MESSAGE_NOTIFICATION_TAG = "CONSULTING_MESSAGE";
    public static final String LINK_NOTIFICATION_TAG = "LINK";

}
