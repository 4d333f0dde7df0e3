/*
 * View callbacks driven by the login presenter: missing-field alert, success, failure, and
 * prefilling saved credentials.
 */
package com.fenvarix.handandstonetexas.formcommons.stafflogin;

import com.fenvarix.handandstonetexas.formcommons.mvp.BaseMvpView;

public interface StaffLoginMvpView extends BaseMvpView {

    public void showAlertNeedFields();

    void loginSuccess();

    void loginFailed();

    void populateFields(String name, String password, String salonCode);
}
