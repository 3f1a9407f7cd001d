package zenlabex.com.data.model;

import java.util.List;

/**
 * The body of a course purchase: the buyer's mobile and the ids of the courses bought.
 */
public class BuyCourses {
    private String mobile;
    private List<Integer> lessons;

    public BuyCourses(String mobile, List<Integer> lessons) {
        this.mobile = mobile;
        this.lessons = lessons;
    }

    public String getMobile() {
        return mobile;
    }

    public List<Integer> getLessons() {
        return lessons;
    }
}
