/*
 * An image slide with an id, an image URL and a title, all set once by the constructor and read
 * through getters, with no setters.
 */
package zenlabex.com.data.model;

public class SliderItem {
    private int id;
    private String imageUrl;
    private String title;

    public SliderItem(int id, String imageUrl, String title) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
