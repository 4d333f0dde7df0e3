/*
 * Runs the home screen: it shows the client name passed in, opens the intake form, and sends the
 * staff passcode to MainPresenter. The presenter calls back through MainMvpView to show or hide
 * the two search buttons, a progress dialog and a network error. Whether the searches start
 * visible depends on an intent flag or on a stored access preference. The presenter is attached in
 * onCreate after injection and detached in onDestroy.
 */
package com.fenvarix.handandstonetexas.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.fenvarix.handandstonetexas.R;
import com.fenvarix.handandstonetexas.clientintake.ClientIntakeActivity;
import com.fenvarix.handandstonetexas.databinding.ActivityMainBinding;
import com.fenvarix.handandstonetexas.formcommons.MainApplication;
import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchByAppointmentsActivity;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyname.SearchByNameActivity;
import com.fenvarix.handandstonetexas.formcommons.utils.DialogUtils;

import javax.inject.Inject;

/**
 * Home screen: opens the intake form, and after a staff passcode the two client searches.
 */
public class MainActivity extends AppCompatActivity implements MainMvpView {

    /**
     * Set by MainActivity_MembersInjector, which writes this field directly, so it can't be
     * private.
     */
    @Inject
    MainPresenter presenter;
    /**
     * Read in onCreate for the stored access right.
     */
    @Inject
    PreferenceHelper preferenceHelper;

    private ActivityMainBinding binding;
    /**
     * The dialog being shown, if any, kept so that showProgress can dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * The alert being shown, if any, kept so showError can dismiss it.
     */
    private AlertDialog errorAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the presenter can call back into any view method.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Injection fills presenter and preferenceHelper, so it must come before attachView.
        MainApplication.getComponent(this).inject(this);
        presenter.attachView(this);
        boolean fromStaffAccess = getIntent().getBooleanExtra(Globals.INTENT_FROM_STAFF_ACCESS, false);
        String clientName = getIntent().getStringExtra(Globals.INTENT_FROM_CLIENT_NAME);
        // The name is shown only when the intent carries one.
        if (clientName != null) {
            binding.clientName.setText(clientName);
        }
        // The searches show if the caller says the user came from staff access, or the preference
        // saved by an earlier accepted passcode is true; otherwise it falls back to false.
        showSearchOptions(fromStaffAccess
                || preferenceHelper.getBoolPreferences(Globals.SAVE_CLIENT_FORMS_ACCESS, false));
        // Passes the same staff-access flag on to the intake form.
        binding.clientIntakeForm.setOnClickListener(view -> startActivity(
                new Intent(this, ClientIntakeActivity.class)
                        .putExtra(Globals.INTENT_FROM_STAFF_ACCESS, fromStaffAccess)));
        // Sends the raw text; the presenter trims it.
        binding.staffAccess.setOnClickListener(view ->
                presenter.authorizePasscode(binding.staffPasscode.getText().toString()));
        binding.searchByAppointment.setOnClickListener(view ->
                startActivity(new Intent(this, SearchByAppointmentsActivity.class)));
        binding.searchByName.setOnClickListener(view ->
                startActivity(new Intent(this, SearchByNameActivity.class)));
    }

    @Override
    public void showSearchOptions(boolean show) {
        binding.searchByAppointment.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.searchByName.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void passcodeRefused(String message) {
        DialogUtils.showToast(this, message);
    }

    @Override
    public void showProgress(boolean show) {
        // Any dialog already shown is dismissed first, so only one stays on screen; passing false
        // just dismisses it.
        DialogUtils.dismiss(progressDialog);
        if (show) {
            progressDialog = DialogUtils.showProgress(this, "Checking passcode...");
        }
    }

    @Override
    public void showError(boolean show) {
        // Same pattern as showProgress: dismiss the old alert, then show a new one only when show
        // is true.
        DialogUtils.dismiss(errorAlertDialog);
        if (show) {
            errorAlertDialog = DialogUtils.showAlert(this, "Error! Please check your network settings");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's detachView also unsubscribes its pending request.
        presenter.detachView();
    }
}
