/*
 * Declares the view and presenter pair for the VIP courses screen. The presenter loads courses,
 * plan costs and payment links. The view shows either the courses or a buy panel, lists the plans,
 * closes progress indicators and opens the bank page from the returned JSON.
 */
package zenlabex.com.ui.main.fragments.vipCourses;

import zenlabex.com.base.BasePresenter;
import zenlabex.com.base.BaseView;
import zenlabex.com.data.model.CourseCategory;
import zenlabex.com.data.model.VIPCost;
import zenlabex.com.data.model.course.Course;

import com.google.gson.JsonElement;

import java.util.List;

public interface VIPCoursesContract {

    interface View extends BaseView {
        void showVIPCourses(List<Course> courses,List<CourseCategory> categories, boolean isSpecial);

        void hideProgress();

        /** Closes the loading dialog shown while the cost list or a plan's payment request runs. */
        void hideLoading();

        void showBuyVIP();

        void showVIPCosts(List<VIPCost> vipCostList);

        void goToBank(JsonElement jsonElement);
    }

    interface Presenter extends BasePresenter<VIPCoursesContract.View> {
        void getVIPCourses();

        void getVIPCosts();

        void buyVIP(int costId);

    }
}
