/*
 * Declares the view and presenter pair for the nearby-stores screen: the presenter fetches stores,
 * and the view receives them and ends its progress.
 */
package zenlabex.com.ui.main.fragments.stores;

import zenlabex.com.base.BasePresenter;
import zenlabex.com.base.BaseView;
import zenlabex.com.data.model.store.Store;

import java.util.List;

public interface StoreContract {

    interface View extends BaseView {
        void showNearStores(List<Store> stores);
        void hideProgress();
    }

    interface Presenter extends BasePresenter<StoreContract.View> {
        void getNearStores();
    }
}
