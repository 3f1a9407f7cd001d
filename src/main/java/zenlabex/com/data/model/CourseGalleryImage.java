/*
 * One gallery image of a course, held as an image string.
 */
package zenlabex.com.data.model;

public class CourseGalleryImage {
    private String image;

    public String getImage() {
        return image;
    }
}
