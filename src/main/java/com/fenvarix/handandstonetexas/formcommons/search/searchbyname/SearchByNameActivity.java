/*
 * Screen for looking up a client by name: debounced text changes from the autocomplete field ask
 * the injected presenter for name suggestions. Suggestions come back through setClientNames and
 * fill the dropdown adapter. The submit button is enabled only while the typed text matches one of
 * the last suggested names, ignoring case. submitClientName then asks the presenter to resolve
 * that name to a client ID; on success MainActivity opens and this screen finishes, and on failure
 * the field becomes editable again. The presenter is attached in onCreate and detached, together
 * with the text-change subscription, in onDestroy.
 */
package com.fenvarix.handandstonetexas.formcommons.search.searchbyname;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvarix.handandstonetexas.R;
import com.fenvarix.handandstonetexas.databinding.ActivitySearchByNameBinding;
import com.fenvarix.handandstonetexas.formcommons.MainApplication;
import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchApptAdapter;
import com.fenvarix.handandstonetexas.formcommons.utils.DialogUtils;
import com.fenvarix.handandstonetexas.formcommons.utils.RxUtil;
import com.fenvarix.handandstonetexas.home.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class SearchByNameActivity extends AppCompatActivity implements SearchByNameMvpView {

    @Inject SearchByNamePresenter presenter;
    @Inject SearchApptAdapter apptAdapter;
    ArrayAdapter<String> searchAdapter;
    /**
     * Last list of names from setClientNames; the filter checks typed text against it, and
     * setClientNames swaps the reference for the presenter's list rather than copying it.
     */
    List<String> clients = new ArrayList<>(30);
    private ActivitySearchByNameBinding binding;
    private AlertDialog errorAlertDialog;
    private CompositeSubscription subscription;
    private boolean called = false;
    /**
     * Set by setClientNames so the filter drops the one text-change emission caused by its own
     * setText; the filter clears it again.
     */
    private boolean AutoPopUp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_by_name);
        // Injection must run before attachView below, because presenter is null until this call
        // fills it.
        MainApplication.getComponent(this).inject(this);
        presenter.attachView(this);

        searchAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        binding.searchAutoCompleteField.setAdapter(searchAdapter);
        subscription = new CompositeSubscription();
        // The dropdown opens from 2 typed characters, though a new fetch needs more than 3.
        binding.searchAutoCompleteField.setThreshold(2);
        // Only the latest text is emitted after 700 ms without typing, so a pause in typing leads
        // to at most one request rather than one per keystroke.
        subscription.add(RxTextView.textChanges(binding.searchAutoCompleteField).debounce(700, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                // Only fetch suggestions for new text longer than 3 chars that isn't already a known client
                .filter(charSequence -> {
                    boolean result = true;
                    boolean contains = false;
                    boolean trueChange = true;

                    if (charSequence.toString().replace("\\s", "").length() > 3) {
                        // Ends true if any client equals the text, ignoring case; once a match is
                        // found the flag stays true for the rest of the loop.
                        for (String client : clients) {
                            if (!contains) {
                                contains = client.equalsIgnoreCase(charSequence.toString());
                            } else
                                contains = true;
                        }
                    }
                    // Runs on every debounced emission, before the fetch decision, so the button
                    // tracks whether the text names a known client; for text of 3 characters or
                    // fewer it is always disabled.
                    binding.submitSearch.setEnabled(contains);
                    if (AutoPopUp) {
                        trueChange = false;
                        AutoPopUp = false;
                    }
                    // Example: with clients ["Ann Lee"], typing "ann lee" enables submit and
                    // fetches nothing, "anne" fetches suggestions, and "ann" does neither.
                    if (charSequence.length() <= 3 || contains || !trueChange)
                        result = false;
                    return result;
                })
                .subscribe(charSequence -> {
                    filterText(charSequence);
                }));

        RecyclerView recyclerView = binding.clientNameList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(apptAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen starts clean, and the field is editable again even if a
        // previous submit disabled it.
        binding.submitSearch.setEnabled(false);
        binding.searchAutoCompleteField.setEnabled(true);

        // The resulting empty-text emission fails the length check, so it triggers no fetch.
        binding.searchAutoCompleteField.setText("");
    }

    public void submitClientName(View view) {
        // The field stays disabled while the lookup runs; onResume or clientIdFailed enables it
        // again.
        binding.searchAutoCompleteField.setEnabled(false);
        presenter.getClientIdFromName(binding.searchAutoCompleteField.getText().toString());
    }

    final void filterText(CharSequence charSequence) {
        presenter.fetchNameSuggestions(charSequence.toString());
    }

    @Override
    public void showProgress(boolean show) {
        // Posts to the UI thread so the presenter can call this from whichever thread its
        // callbacks run on.
        runOnUiThread(() -> progress(show));
    }

    @Override
    public void showError(boolean show) {
        runOnUiThread(() -> error(show));
    }

    private void progress(boolean show) {
        binding.searchListProgress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void error(boolean show) {
        // Any earlier dialog is closed first so only the newest one is tracked; showError(false)
        // just closes it.
        DialogUtils.dismiss(errorAlertDialog);
        if (show) {
            errorAlertDialog = DialogUtils.showAlert(this,
                    "Error! Please try again after checking your network configurations");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's detachView releases its pending requests, and unsubscribing here stops
        // the text watcher from calling filterText after destruction.
        presenter.detachView();
        RxUtil.unsubscribe(subscription);
    }

    @Override
    public void setNoResultsFound(boolean show) {
        binding.noResultAlert.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setClientNames(List<String> clientNames) {
        clients = clientNames;
        searchAdapter.clear();
        searchAdapter.addAll(clientNames);
        searchAdapter.notifyDataSetChanged();
        AutoCompleteTextView sear = binding.searchAutoCompleteField;
        // Setting the current text again raises a text change so the field filters against the new
        // names; setSelection then moves the cursor back to the end.
        sear.setText(sear.getText());
        sear.setSelection(sear.getText().length());
        // Marks that change as self-made so the filter skips it instead of fetching again for the
        // same text.
        AutoPopUp = true;
    }

    @Override
    public void clientIdSuccess() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(Globals.INTENT_FROM_STAFF_ACCESS, true);
        // MainActivity receives the name exactly as it stands in the field.
        intent.putExtra(Globals.INTENT_FROM_CLIENT_NAME, binding.searchAutoCompleteField.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void clientIdFailed() {
        // Lets the user edit the name again after a failed lookup, undoing the disable in
        // submitClientName.
        binding.searchAutoCompleteField.setEnabled(true);
    }
}
