/*
 * Pairs the search view with its presenter: the presenter loads categories and hands them to the
 * view's showCategories.
 */
package zenlabex.com.ui.search;

import zenlabex.com.base.BasePresenter;
import zenlabex.com.base.BaseView;
import zenlabex.com.data.model.CourseCategory;

import java.util.List;

public interface SearchContract {
    interface View extends BaseView {

        void showCategories(List<CourseCategory> response);
    }

    interface Presenter extends BasePresenter<View> {

        void getSearchLessons(String lessonName);

        void getCourseCategories();
    }
}
