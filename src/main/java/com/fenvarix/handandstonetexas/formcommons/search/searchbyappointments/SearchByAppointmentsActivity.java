/*
 * Screen that lists the appointments fetched for the stored staff id and has a search box.
 * onCreate fills the injected fields, attaches itself to the presenter, and wires debounced text
 * changes to the adapter's filter. Only then does it ask the presenter to fetch. The presenter
 * answers through the MvpView methods, and the activity moves that work onto the UI thread. A
 * tapped row comes back through openIntakeForms, and onDestroy undoes the attach and the text
 * subscription.
 */
package com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvarix.handandstonetexas.R;
import com.fenvarix.handandstonetexas.databinding.ActivitySearchByAppointmentsBinding;
import com.fenvarix.handandstonetexas.formcommons.MainApplication;
import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.models.searchAppt.AppointmentObject;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;
import com.fenvarix.handandstonetexas.formcommons.utils.DialogUtils;
import com.fenvarix.handandstonetexas.formcommons.utils.RxUtil;
import com.fenvarix.handandstonetexas.home.MainActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SearchByAppointmentsActivity extends AppCompatActivity implements SearchByAppointmentsMvpView {

    @Inject
    SearchByAppointmentsPresenter presenter;
    @Inject
    PreferenceHelper preferenceHelper;
    @Inject
    SearchApptAdapter apptAdapter;

    private ActivitySearchByAppointmentsBinding binding;
    private AlertDialog errorAlertDialog;
    private CompositeSubscription subscription;
    boolean called = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_by_appointments);
        // Injection must come before attachView and setAdapter, because presenter and apptAdapter
        // are null until it runs.
        MainApplication.getComponent(this).inject(this);
        presenter.attachView(this);
        subscription = new CompositeSubscription();
        // debounce waits for 400 ms without a change, so quickly typing "anna" gives one filter
        // pass instead of four. debounce emits on RxJava's computation scheduler, so the observeOn
        // placed before it does not keep filterText on the main thread.
        subscription.add(RxTextView.textChanges(binding.searchNameField)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe(obj -> filterText(obj)));
        binding.appointmentsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.appointmentsRecycler.setAdapter(apptAdapter);
        // The fetch starts last, after the adapter is attached, so the results passed to
        // setAppointments have a list to appear in.
        presenter.fetchByAppt();
    }

    @Override
    public void showProgress(boolean show) {
        // Presenter callbacks can arrive off the main thread; runOnUiThread moves the view change
        // onto it.
        runOnUiThread(() -> progress(show));
    }

    @Override
    public void showError(boolean show) {
        runOnUiThread(() -> error(show));
    }

    final void filterText(CharSequence charSequence) {
        Timber.d("filtering %s", charSequence);
        // Needed because the debounced text arrives on a background scheduler, while the adapter's
        // lists and notifyDataSetChanged must be touched on the main thread.
        runOnUiThread(() -> apptAdapter.filterClients(charSequence.toString()));
    }

    private void progress(boolean show) {
        // INVISIBLE keeps the spinner's layout space, so nearby views do not move when it toggles.
        binding.searchListProgress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void error(boolean show) {
        // Any earlier dialog is dismissed first, so repeated errors leave at most one alert open,
        // and show false only clears it.
        DialogUtils.dismiss(errorAlertDialog);
        if (show)
            errorAlertDialog = DialogUtils.showAlert(this, "Error! Please try again after checking your network configurations");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's detachView also cancels its pending request, so a late response does not
        // reach this destroyed activity.
        presenter.detachView();
        DialogUtils.dismiss(errorAlertDialog);
        RxUtil.unsubscribe(subscription);
    }

    @Override
    public void setNoApptFound(boolean show) {
    }

    @Override
    public void setAppointments(List<AppointmentObject> appointments) {
        apptAdapter.setAppointments(appointments);
    }

    public void openIntakeForms(String id, String name) {
        // The client id and name are saved to preferences before MainActivity starts; the name
        // also travels as an extra alongside the staff-access flag.
        preferenceHelper.putPreferences(Globals.CLIENT_ID, id);
        preferenceHelper.putPreferences(Globals.ONLINE_CLIENT_NAME, name);
        Intent mainActivity = new Intent(this, MainActivity.class);
        mainActivity.putExtra(Globals.INTENT_FROM_STAFF_ACCESS, true);
        mainActivity.putExtra(Globals.INTENT_FROM_CLIENT_NAME, name);
        startActivity(mainActivity);
    }
}
