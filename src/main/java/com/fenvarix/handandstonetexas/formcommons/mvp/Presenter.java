package com.fenvarix.handandstonetexas.formcommons.mvp;

/**
 * Presenters are attached to a view and detached when it goes away.
 */
public interface Presenter<T extends MvpView> {


    /**
     * attach the presenter to the mvp view
     */
    void attachView(T mvpView);


    /**
     * detach the presenter from mvp view
     */
    void detachView();
}
