package com.fenvarix.handandstonetexas.formcommons.mvp;

/**
 * Marker interface for views in the Model View Presenter pattern.
 */
public interface MvpView {

}
