/*
 * A home page item with an id, actionType, actionValue, title and image URL, all set once through
 * the constructor. RectangleItem and SquareItem carry the same five fields but have no such
 * constructor.
 */
package zenlabex.com.data.model.homePageBlockItems;

public class CircleItem {
    private int id;
    private String actionType;
    private String actionValue;
    private String title;
    private String imageURL;

    public CircleItem(int id, String actionType, String actionValue, String title, String imageURL) {
        this.id = id;
        this.actionType = actionType;
        this.actionValue = actionValue;
        this.title = title;
        this.imageURL = imageURL;
    }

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
}
