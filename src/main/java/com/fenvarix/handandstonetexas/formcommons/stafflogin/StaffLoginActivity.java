/*
 * Staff sign-in screen: it reads email, password, salon code and a remember-me flag from the bound
 * layout and passes them to the injected presenter, which answers through the view callbacks.
 * onCreate must set up the binding before injection and attaching, because getSavedFields calls
 * populateFields at once, and that writes into the binding's text fields. On success the home
 * screen opens and this one closes. Missing fields or bad credentials show a toast with a
 * vibration, network errors show an alert, and the presenter is detached in onDestroy.
 */
package com.fenvarix.handandstonetexas.formcommons.stafflogin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.fenvarix.handandstonetexas.R;
import com.fenvarix.handandstonetexas.databinding.ActivityStaffLoginBinding;
import com.fenvarix.handandstonetexas.formcommons.MainApplication;
import com.fenvarix.handandstonetexas.formcommons.contants.GlobalFunc;
import com.fenvarix.handandstonetexas.formcommons.utils.DialogUtils;
import com.fenvarix.handandstonetexas.home.MainActivity;

import javax.inject.Inject;

public class StaffLoginActivity extends AppCompatActivity implements StaffLoginMvpView {


    private ActivityStaffLoginBinding binding;

    /**
     * Set by the members injector inside onCreate, so it is null until that call has run.
     */
    @Inject
    StaffLoginPresenter presenter;
    /**
     * Each dialog reference is passed to DialogUtils.dismiss before a new one is made, so showing
     * again replaces the earlier dialog rather than stacking a second one.
     */
    private ProgressDialog progressDialog;
    private AlertDialog errorAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_staff_login);
        // Injection has to come before attachView, since presenter is still null until this line
        // runs.
        MainApplication.getComponent(this).inject(this);
        presenter.attachView(this);
        presenter.getSavedFields();
        binding.loginSubmit.setOnClickListener(view -> login());
    }

    private void login() {

        String email = binding.staffEmail.getText().toString();
        String password = binding.staffPassword.getText().toString();
        String salonId = binding.salonCode.getText().toString();
        boolean isChecked = binding.rememberMe.isChecked();

        presenter.loginAuth(email, password, salonId, isChecked);


    }


    @Override
    public void showAlertNeedFields() {
        DialogUtils.showToast(this, "All Fields are required");
        GlobalFunc.vibrate(this, 300);
    }

    @Override
    public void loginSuccess() {
        startActivity(new Intent(StaffLoginActivity.this, MainActivity.class));
        // finish removes the login screen, so pressing back on the home screen does not return
        // here.
        finish();
    }

    @Override
    public void loginFailed() {
        DialogUtils.showToast(this, "Invalid credentials");
        GlobalFunc.vibrate(this, 500);
    }

    @Override
    public void populateFields(String name, String password, String salonCode) {
        binding.staffEmail.setText(name);
        binding.staffPassword.setText(password);
        binding.salonCode.setText(salonCode);
    }

    @Override
    public void showProgress(boolean show) {
        // The earlier dialog is dismissed first, so show(false) just hides it and show(true)
        // replaces it.
        DialogUtils.dismiss(progressDialog);
        if (show) {
            progressDialog = DialogUtils.showProgress(this, "Verifying Credentials...");
        }

    }

    @Override
    public void showError(boolean show) {
        DialogUtils.dismiss(errorAlertDialog);
        if (show) {
            errorAlertDialog = DialogUtils.showAlert(this, "Error! Please check your network settings");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
