/*
 * A presenter is bound to a BaseView subtype through attachView and released through detachView.
 */
package zenlabex.com.base;

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);

    void detachView();
}
