/*
 * Lists a client's earlier submissions of one form, lets the user narrow them by typing part of
 * the submission date, and returns the chosen entry to the launching screen. onCreate reads the
 * form name and "form_id2" from the intent, then service fetches the history behind a blocking
 * progress dialog and hands it to HistoryAdapter. Typing filters the kept list in onTextChanged.
 * Tapping a row stores its entry id in preferences and finishes with RESULT_OK. An error or a
 * false status shows a dialog that closes the screen.
 */
package com.fenvarix.handandstonetexas.intakehistory;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.R;
import com.fenvarix.handandstonetexas.formcommons.MainApplication;
import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;
import com.fenvarix.handandstonetexas.formcommons.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class IntakeHistoryActivity extends AppCompatActivity implements HistoryOnclickInterface, TextWatcher {
    RecyclerView recyclerView;
    HistoryAdapter historyAdapter;
    /**
     * The full fetched history, used as the source for every filter. It starts empty, so typing
     * before the response arrives yields no rows.
     */
    List<ListOfForm> list = new ArrayList<>();
    @Inject
    FormRestService formRestService;
    @Inject
    PreferenceHelper preferenceHelper;
    EditText autoCompleteTextView;
    ProgressDialog progressDialog;
    ProgressBar progressBar, progressbar2;
    SharedPreferences sh;
    TextView textView1;

    String form_id;
    /**
     * Kept so onDestroy can end the request if the screen closes first.
     */
    Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intake_history);
        // Must run before service(), which reads formRestService and preferenceHelper.
        MainApplication.getComponent(this).inject(this);
        sh = getSharedPreferences("client", MODE_PRIVATE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // The user cannot dismiss the dialog; only onCompleted or onError closes it.
        progressDialog.setCancelable(false);

        progressBar = (ProgressBar) findViewById(R.id.progressBar2);
        progressbar2 = (ProgressBar) findViewById(R.id.search_progress);

        autoCompleteTextView = (EditText) findViewById(R.id.search_auto_complete_field);
        autoCompleteTextView.addTextChangedListener(this);

        progressbar2.setVisibility(View.GONE);
        textView1 = (TextView) findViewById(R.id.textView4);
        textView1.setVisibility(View.GONE);

        TextView textView = (TextView) findViewById(R.id.textView3);
        textView.setText(getIntent().getStringExtra("form_name") + " HISTORY");

        // Read before service(), which sends it as the form id. A missing extra gives null.
        form_id = getIntent().getStringExtra("form_id2");

        service();

        recyclerView = (RecyclerView) findViewById(R.id.forms_history);
        historyAdapter = new HistoryAdapter(this);
        historyAdapter.setClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(historyAdapter);
    }

    /**
     * Requests submitted forms for the fixed salon id, the client id stored in preferences, this
     * form id and the module id. With status true and a non-null form list, that list becomes both
     * the filter source and the adapter data. A true status with a null list leaves the screen
     * empty and shows no dialog. A false status or an error shows "No history found" and reveals
     * textView4.
     */
    public void service() {
        progressDialog.show();
        String salonId = Globals.SALON_ID;
        String clientid = preferenceHelper.getPreferences(Globals.CLIENT_ID);
        Log.e("Client_id", "service: " + clientid + "  " + salonId + " " + form_id + " " + Globals.MODULE_ID);

        Observable<HistoryList> obs = RxUtil.getThreadSafe(
                formRestService.getListHistory("https://forms.example/wsforms/submittedFormsList", salonId, form_id, clientid, Globals.MODULE_ID)
        );

        subscription = obs.subscribe(new Subscriber<HistoryList>() {
            @Override
            public void onCompleted() {
                // The dialog is dismissed only here and in onError, not in onNext.
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                Log.e("History Error", "onError: " + e.getMessage());
                progressDialog.dismiss();
                alertpop();
                textView1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(HistoryList historyList) {
                boolean status = historyList.getStatus();
                if (status == true) {
                    if (historyList.getData().getListOfForms() != null) {
                        // The reference is kept as is: setdata copies it for display, while
                        // onTextChanged filters this original.
                        list = historyList.getData().getListOfForms();
                        historyAdapter.setdata(list);
                    }
                } else {
                    alertpop();
                    textView1.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The list argument comes from the adapter, so position indexes the currently visible rows.
     * The entry id is saved under "Unique_formid" and "History" is set to true before the
     * submission date goes back as "result", with "return" set to "1".
     */
    @Override
    public void onclick(View view, int position, List<ListOfForm> list) {
        final ListOfForm listOfForm = list.get(position);
        preferenceHelper.putPreferences("Unique_formid", listOfForm.getUniqueEntryId());
        Log.d("TAG", "onclick:List Of Forms "+listOfForm.getUniqueEntryId());
        preferenceHelper.putPreferences("History", true);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", listOfForm.getSubmittedOn());
        returnIntent.putExtra("return", "1");
        Log.d("TAG", "onclick: "+listOfForm.getUniqueEntryId() + "  " + listOfForm.getSubmittedOn());
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * The dialog cannot be cancelled. Its single button finishes the activity, so seeing this
     * message ends the screen.
     */
    public void alertpop() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("No history found");
        builder.setCancelable(false);
        builder.setNegativeButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the history request's subscription through RxUtil, since its callbacks touch this
        // activity's dialog and views.
        RxUtil.unsubscribe(subscription);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    /**
     * Keeps entries whose submission date contains the typed text, ignoring case. An empty query
     * matches every entry and restores the full list. The search spinner shown here is hidden
     * again in afterTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        progressbar2.setVisibility(View.VISIBLE);
        List<ListOfForm> filterNames = new ArrayList<>();
        Log.e("List size", "onQueryTextChange: " + list.size());
        for (ListOfForm listOfForm : list) {

            String date = listOfForm.getSubmittedOn().toLowerCase();

            if (date.contains(s.toString().toLowerCase())) {
                filterNames.add(listOfForm);
                Log.w("list of data", "onTextChanged: " + listOfForm.getSubmittedOn());
            }

        }
        // Gives the adapter a fresh list on each keystroke, while the full list stays in the list
        // field for the next filter.
        historyAdapter.setFilter(filterNames);

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Hides the spinner shown in onTextChanged. Both run for the same edit, so it is visible
        // only briefly.
        progressbar2.setVisibility(View.GONE);
    }
}
