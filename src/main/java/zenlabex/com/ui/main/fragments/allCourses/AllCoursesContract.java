/*
 * Declares the category list screen's MVP pair: the presenter loads course categories and hands
 * them to the view's showCategories.
 */
package zenlabex.com.ui.main.fragments.allCourses;

import zenlabex.com.base.BasePresenter;
import zenlabex.com.base.BaseView;
import zenlabex.com.data.model.CourseCategory;

import java.util.List;

public interface AllCoursesContract {
    interface View extends BaseView {
        void showCategories(List<CourseCategory> courseCategories);
    }

    interface Presenter extends BasePresenter<AllCoursesContract.View> {
        void getCourseCategories();
    }
}
