/*
 * An id, a long cost and a title, all set once by the constructor; only the title and cost can be
 * read.
 */
package zenlabex.com.data.model;

public class RecipeItem {
    private int id;
    private long cost;
    private String title;

    public RecipeItem(int id, long cost, String title) {
        this.id = id;
        this.cost = cost;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public long getCost() {
        return cost;
    }
}
