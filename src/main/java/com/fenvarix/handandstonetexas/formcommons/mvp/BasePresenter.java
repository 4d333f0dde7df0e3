/*
 * Keeps one view reference: attachView stores it and detachView clears it. Before attach or after
 * detach, getMvpView returns null, which isViewAttached reports.
 */
package com.fenvarix.handandstonetexas.formcommons.mvp;

public class BasePresenter<T extends MvpView> implements Presenter<T> {

    private T mvpView;

    public boolean isViewAttached() {
        return mvpView != null;
    }


    @Override
    public void attachView(T mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        this.mvpView = null;
    }

    public T getMvpView() {
        return mvpView;
    }
}
