package zenlabex.com.data.model;

import com.google.gson.JsonElement;

/**
 * One block of the home page JSON: its type (circle, square, rectangle, tools, slider, promotion,
 * consultant, hotQuestion) decides how data is read.
 */
public class HomePageBlock {
    private String type;
    private String title;
    private JsonElement data;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public JsonElement getData() {
        return data;
    }
}
