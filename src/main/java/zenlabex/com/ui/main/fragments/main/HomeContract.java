/*
 * Defines the home screen's contract: the presenter loads course data, and the view receives three
 * lists (popular, new and VIP), each of which fills its own row.
 */
package zenlabex.com.ui.main.fragments.main;

import zenlabex.com.base.BasePresenter;
import zenlabex.com.base.BaseView;
import zenlabex.com.data.model.course.Course;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView{
        void showPopularCourses(List<Course> courses);
        void showNewCourses(List<Course> courses);
        void showVIPCourses(List<Course> courses);
    }

    interface Presenter extends BasePresenter<View>{
        void getHomeCourses();
        void getNewCourses();
        void getCourseCategories();
    }
}
