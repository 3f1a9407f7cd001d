/*
 * A notification message built in one call from six values; only its title, body and date can be
 * read back.
 */
package zenlabex.com.data.model;

public class NotificationMessageData {
    private int id;
    private String type;
    private String title;
    private String body;
    private String url;
    private String date;

    public NotificationMessageData(int id, String type, String title, String body, String url, String date) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.body = body;
        this.url = url;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }
}
