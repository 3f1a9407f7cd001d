/*
 * Contract for the user's own-courses screen: the presenter loads the list once, and the view
 * shows it or an empty state, then hides its progress bar.
 */
package zenlabex.com.ui.main.fragments.myCourses;

import zenlabex.com.base.BasePresenter;
import zenlabex.com.base.BaseView;
import zenlabex.com.data.model.course.Course;

import java.util.List;

public interface MyCoursesContract {
    interface View extends BaseView {
        void showMyCourses(List<Course> courses);
        void hideProgress();
    }

    interface Presenter extends BasePresenter<View> {
        void getMyCourses();
    }
}
