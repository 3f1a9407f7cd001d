/*
 * A titled link within a course, where lesson_link holds the link string.
 */
package zenlabex.com.data.model.course;

public class InCourseLink {
    private String title;
    private String lesson_link;

    public String getTitle() {
        return title;
    }

    public String getLesson_link() {
        return lesson_link;
    }
}
