/*
 * Declares the view and presenter pair for phone sign-up: the presenter sends and checks codes and
 * saves the user, and calls back into the view to toggle progress, show the code field, open the
 * location dialog and store the user.
 */
package zenlabex.com.uiv2.login;

import zenlabex.com.base.BasePresenter;
import zenlabex.com.base.BaseView;

public interface LoginActivityContract {
    interface View extends BaseView {
        void progressOnFabVisibility(boolean b);

        void verifyCodeETVisibility(boolean b);
        void saveUserInPhone(String phone, int province_id, int city_id, int marketer, String userJson);

        void openChangeLocationDialog(String phone);

    }

    interface Presenter extends BasePresenter<View> {
        void sendVerificationCode(String phoneNumber);

        void checkVerificationCode(String code, String phoneNumber);

        void saveDataToServer(String phone, int province_id, int city_id, int marketer);

    }
}
