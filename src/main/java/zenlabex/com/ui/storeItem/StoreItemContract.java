/*
 * Declares the store item view and presenter interfaces, which add nothing to the base
 * attach/detach contract.
 */
package zenlabex.com.ui.storeItem;

import zenlabex.com.base.BasePresenter;
import zenlabex.com.base.BaseView;

public interface StoreItemContract {
    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter<View>{

    }
}
