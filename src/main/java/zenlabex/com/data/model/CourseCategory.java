/*
 * A course category's id, title and image string, which Course uses as lesson_category.
 */
package zenlabex.com.data.model;

public class CourseCategory {
    private int id;
    private String title;
    private String image;

    /**
     * Leaves the id at zero and both strings null.
     */
    public CourseCategory() {
    }

    public CourseCategory(int id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
