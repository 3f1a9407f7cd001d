/*
 * Implements the store item presenter's attach and detach calls with empty bodies.
 */
package zenlabex.com.ui.storeItem;

public class StoreItemPresenter implements StoreItemContract.Presenter {
    @Override
    public void attachView(StoreItemContract.View view) {

    }

    @Override
    public void detachView() {

    }
}
