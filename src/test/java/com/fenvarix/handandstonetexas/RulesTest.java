/*
 * Tests rules of the presenter and helpers without the backend. Form submission pairs values with
 * leaf fields and picks the client id. GlobalFunc writes and reads checkbox, note and date
 * answers, and the appointment filter, date formats and checkbox group behaviour are checked too.
 * Java dynamic proxies play the REST service and the MVP view, so each call can be recorded and
 * answered.
 */
package com.fenvarix.handandstonetexas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.clientintake.ClientIntakeMvpView;
import com.fenvarix.handandstonetexas.clientintake.ClientformPresenter;
import com.fenvarix.handandstonetexas.customview.DateEditText;
import com.fenvarix.handandstonetexas.formcommons.contants.GlobalFunc;
import com.fenvarix.handandstonetexas.formcommons.models.keyrequest.FormObject;
import com.fenvarix.handandstonetexas.formcommons.models.request.FieldValueObject;
import com.fenvarix.handandstonetexas.formcommons.models.request.ResponseObject;
import com.fenvarix.handandstonetexas.formcommons.models.searchAppt.AppointmentObject;
import com.fenvarix.handandstonetexas.formcommons.pattern.DataBindingAdapters;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchApptAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Fields are set directly; only name and service matter to the filter.
     */
    static AppointmentObject appointment(String name, String service) {
        AppointmentObject appointment = new AppointmentObject();
        appointment.name = name;
        appointment.service = service;
        return appointment;
    }

    /**
     * The proxy implements just the given interface and sends every call to handler; type must be
     * an interface or Proxy throws.
     */
    static <T> T fake(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    /**
     * Only the label matters to GlobalFunc; the id gives each box a distinct id.
     */
    static CheckBox box(int id, String label) {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        box.setId(id);
        box.setText(label);
        return box;
    }

    @Test
    public void formValuesArePairedWithTheLeafFieldsInOrderAndSentForTheStaffsClient() throws Exception {
        // The field tree has roots 1 and 5, with 2 under 1 and both 3 and 4 under 2. So the leaves
        // in order are 3, 4 and 5, and only they should receive values.
        FormObject form = new Gson().fromJson("{'form_id':'40','fields':["
                + "{'form_salon_field_id':'1','form_salon_field_parent_id':'0'},"
                + "{'form_salon_field_id':'2','form_salon_field_parent_id':'1'},"
                + "{'form_salon_field_id':'3','form_salon_field_parent_id':'2'},"
                + "{'form_salon_field_id':'4','form_salon_field_parent_id':'2'},"
                + "{'form_salon_field_id':'5','form_salon_field_parent_id':'0'}]}", FormObject.class);
        List<ResponseObject> posted = new ArrayList<>();
        // A one-element array lets the lambda see the flag flip later.
        boolean[] offline = {true};
        FormRestService rest = fake(FormRestService.class, (proxy, method, args) -> {
            if (method.getName().equals("getFormFieldKeys")) {
                return offline[0] ? Observable.error(new IOException("offline")) : Observable.just(form);
            }
            // Any call other than getFormFieldKeys is taken as the post, with the ResponseObject
            // as its second argument.
            posted.add((ResponseObject) args[1]);
            return Observable.just(new Gson().fromJson("{'status':true}", JsonObject.class));
        });
        List<String> calls = new ArrayList<>();
        // The second constructor argument is passed as null.
        ClientformPresenter presenter = new ClientformPresenter(rest, null, new PreferenceHelper(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())));
        presenter.attachView(fake(ClientIntakeMvpView.class, (proxy, method, args) -> {
            // Each view call is logged as its name plus the first argument, for example
            // "showProgress false".
            calls.add(method.getName() + (args == null ? "" : " " + args[0]));
            return null;
        }));

        List<Throwable> crashes = new ArrayList<>();
        // A failed key request must not escape to the thread; any throwable reaching this handler
        // fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        presenter.submitFormData("client_intake_form", "a");
        // With keys unavailable, the presenter must still end by hiding progress.
        AppTest.waitFor(() -> calls.contains("showProgress false"));
        assertEquals(List.of(), crashes);

        offline[0] = false;
        presenter.submitFormData("client_intake_form", "a", Arrays.asList("b", null));
        // Without a saved client id the presenter reports the error and posts nothing.
        AppTest.waitFor(() -> calls.contains("showInsertionError Client Id invalid"));
        assertEquals(0, posted.size());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SAVED_CLIENT_ID_NEW", "77").putString("SAVED_CLIENT_ID", "88").commit();
        presenter.submitFormData("client_intake_form", "a", Arrays.asList("b", null));
        AppTest.waitFor(() -> calls.contains("showSuccess"));
        ResponseObject sent = posted.get(0);
        assertEquals("88", sent.clientId);
        assertEquals("40", sent.formId);
        List<String> pairs = new ArrayList<>();
        for (FieldValueObject value : sent.fieldValueObjects) {
            pairs.add(value.getFormFieldId() + "=" + value.getFormFieldValue());
        }
        // The values a, b and null go to leaves 3, 4 and 5; the null is sent as an empty string.
        assertEquals(Arrays.asList("3=a", "4=b", "5="), pairs);
    }

    @Test
    public void savedAnswersReadBackIntoTheirBoxesTextsAndDates() {
        Context app = RuntimeEnvironment.getApplication();
        CheckBox heat = box(1, "Heat pack");
        EditText note = new EditText(app);
        note.setText("Lower back");
        // An unchecked box yields an empty string whatever its note holds.
        assertEquals("", GlobalFunc.getCheckedText(heat, note));
        heat.setChecked(true);
        String sent = GlobalFunc.getCheckedText(heat, note);
        assertEquals("Heat pack:Lower back", sent);
        CheckBox heatAgain = box(2, "Heat pack");
        EditText noteAgain = new EditText(app);
        // The saved text is split on the given separator. The box whose label matches the first
        // part is checked, and the rest goes into the edit text.
        GlobalFunc.setplusdata(":", sent, noteAgain, heatAgain);
        assertTrue(heatAgain.isChecked());
        assertEquals("Lower back", noteAgain.getText().toString());

        CheckBox yes = box(3, "Yes");
        CheckBox no = box(4, "No");
        EditText which = new EditText(app);
        // "No@" checks only the "No" box; the empty remainder leaves the text empty.
        GlobalFunc.setplusdata("@", "No@", which, yes, no);
        assertTrue(no.isChecked());
        assertFalse(yes.isChecked());
        assertEquals("", which.getText().toString());

        DateEditText date = new DateEditText(app);
        GlobalFunc.setDateEtValue(date, "2025-06-15");
        assertEquals("2025-06-15", GlobalFunc.getDateString(date));
        // Both the dashed year-first form and the slashed month-first form read back year-first
        // with dashes.
        GlobalFunc.setDateEtValue(date, "06/15/2025");
        assertEquals("2025-06-15", GlobalFunc.getDateString(date));
    }

    @Test
    public void theAppointmentFilterMatchesNamesAndServicesAndAWiderQueryBringsRowsBack() {
        SearchApptAdapter adapter = new SearchApptAdapter();
        adapter.setAppointments(Arrays.asList(appointment("Anna Reyes", "Swedish Massage"),
                appointment("Daniel Kim", "Hot Stone Massage")));
        // Matching ignores case and also searches the service.
        adapter.filterClients("HOT STONE");
        assertEquals(1, adapter.getItemCount());
        adapter.filterClients("zz");
        assertEquals(0, adapter.getItemCount());
        // An empty query restores both rows, so each filter starts from the full list rather than
        // the last narrowed one.
        adapter.filterClients("");
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void datesAreSentPaddedAndShownAsTimes() {
        Calendar now = Calendar.getInstance();
        // The month is +1 because Calendar.MONTH counts from zero; each part is zero-padded and
        // joined by slashes.
        assertEquals(String.format("%04d/%02d/%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH)), GlobalFunc.getTodaysDateInFormat());
        TextView time = new TextView(RuntimeEnvironment.getApplication());
        // Only the time part of the appointment string is shown.
        DataBindingAdapters.setApptDate(time, "03-07-2026 01:05 PM");
        assertEquals("01:05 PM", time.getText().toString());
        // Input that cannot be parsed gives an empty string instead of an exception.
        assertEquals("", GlobalFunc.formatDateStr("tomorrow", "yyyy-MM-dd", "MM/dd/yyyy"));
    }

    @Test
    public void checkBoxGroupsSendTheirLabelsAndKeepTheirRules() {
        CheckBox yes = box(1, "Yes");
        CheckBox no = box(2, "No");
        // With neither box checked the answer is empty; otherwise it is the checked box's label.
        assertEquals("", GlobalFunc.getyesnoCheckbox(yes, no));
        no.setChecked(true);
        assertEquals("No", GlobalFunc.getyesnoCheckbox(yes, no));

        // Mode 1 makes the pair exclusive, so checking one clears the other.
        GlobalFunc.ControlCheckBox(1, yes, no);
        yes.performClick();
        assertFalse(no.isChecked());

        CheckBox arthritis = box(3, "Arthritis");
        CheckBox asthma = box(4, "Asthma");
        CheckBox none = box(5, "None of the above");
        // In mode 11 several boxes may be checked and are joined by commas in argument order.
        // Clicking the last box, "None of the above", clears the rest.
        GlobalFunc.ControlCheckBox(11, arthritis, asthma, none);
        arthritis.performClick();
        asthma.performClick();
        assertEquals("Arthritis,Asthma", GlobalFunc.getListFromCheckBoxes(arthritis, asthma, none));
        none.performClick();
        assertEquals("None of the above", GlobalFunc.getListFromCheckBoxes(arthritis, asthma, none));
        assertTrue(none.isChecked());
    }
}
