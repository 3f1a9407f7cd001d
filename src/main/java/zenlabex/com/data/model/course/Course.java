/*
 * A course with its title, description, price, package_type, teacher and category, plus lists of
 * gallery images, in-course links, requirements and materials, and pdf and video strings. It has
 * no constructor arguments or setters, so a new Course holds zeros and nulls.
 */
package zenlabex.com.data.model.course;

import java.util.List;
import zenlabex.com.data.model.CourseCategory;
import zenlabex.com.data.model.CourseGalleryImage;
import zenlabex.com.data.model.CourseTool;

public class Course {
    private int id;
    private String title;
    private String description;
    private int price;
    private int package_type;
    private Teacher teacher;
    private CourseCategory lesson_category;
    /**
     * The list getters return these stored lists themselves, so a change made by a caller shows in
     * this Course; any list may be null.
     */
    private List<CourseGalleryImage> courseGalleryImages;
    private List<InCourseLink> inCourseLinks;
    /**
     * Requirements and materials share the CourseTool type of id and title.
     */
    private List<CourseTool> requirements;
    private List<CourseTool> materials;
    private String pdf;
    private String video;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getPrice() {
        return price;
    }

    public int getPackage_type() {
        return package_type;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public CourseCategory getLesson_category() {
        return lesson_category;
    }

    public List<CourseGalleryImage> getCourseGalleryImages() {
        return courseGalleryImages;
    }

    public List<InCourseLink> getInCourseLinks() {
        return inCourseLinks;
    }

    public List<CourseTool> getRequirements() {
        return requirements;
    }

    public List<CourseTool> getMaterials() {
        return materials;
    }

    public String getPdf() {
        return pdf;
    }

    public String getVideo() {
        return video;
    }
}
