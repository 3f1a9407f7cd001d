/*
 * Declares the course screen's MVP pair: the presenter loads episodes, checks whether a course
 * belongs to a user and raises its view count, and it answers through the view's two callbacks.
 */
package zenlabex.com.ui.course;

import zenlabex.com.base.BasePresenter;
import zenlabex.com.base.BaseView;
import zenlabex.com.data.model.coursePart.CoursePart;

import java.util.List;

public interface CourseContract {

    interface Presenter extends BasePresenter<View> {

        void getEpisodes(int courseId, int userId);

        void checkCourseIsForUser(int courseId, int userId);

        void increaseCourseViewCount(int courseId);

    }

    interface View extends BaseView {

        void showEpisodes(List<CoursePart> episodeList);

        void resultCheckCourseIsForUser(boolean isForUser);

    }

}
