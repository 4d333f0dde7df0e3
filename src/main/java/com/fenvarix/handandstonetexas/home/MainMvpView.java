package com.fenvarix.handandstonetexas.home;

import com.fenvarix.handandstonetexas.formcommons.mvp.BaseMvpView;

/**
 * Calls the home presenter makes into the home screen.
 */
public interface MainMvpView extends BaseMvpView {

    /**
     * After an accepted passcode: true when the staff member may open clients' profiles.
     */
    void showSearchOptions(boolean show);

    /**
     * Gets the server's message when the passcode is refused.
     */
    void passcodeRefused(String message);
}
