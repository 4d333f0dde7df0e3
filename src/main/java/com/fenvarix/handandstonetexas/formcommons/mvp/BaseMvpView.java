/*
 * Adds progress and error on/off toggles to the MvpView marker.
 */
package com.fenvarix.handandstonetexas.formcommons.mvp;

public interface BaseMvpView extends MvpView {

    void showProgress(boolean show);

    void showError(boolean show);
}
