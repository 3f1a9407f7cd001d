/*
 * An id and title pair that Course uses for requirements and materials.
 */
package zenlabex.com.data.model;

public class CourseTool {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
