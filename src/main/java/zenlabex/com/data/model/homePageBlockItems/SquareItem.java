/*
 * Has the same id, action, title and image fields as RectangleItem, plus a price held as a long.
 * With no constructor taking values, a new SquareItem starts with null strings and zeros.
 */
package zenlabex.com.data.model.homePageBlockItems;

public class SquareItem {
    private int id;
    private String actionType;
    private String actionValue;
    private String title;
    private String imageURL;
    private long price;

    public int getId() {
        return id;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionValue() {
        return actionValue;
    }

    public String getTitle() {
        return title;
    }

    public String getImageURL() {
        return imageURL;
    }

    public long getPrice() {
        return price;
    }
}
