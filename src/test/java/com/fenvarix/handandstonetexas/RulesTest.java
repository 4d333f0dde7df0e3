package com.fenvarix.handandstonetexas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.formcommons.contants.GlobalFunc;
import com.fenvarix.handandstonetexas.formcommons.models.searchAppt.AppointmentObject;
import com.fenvarix.handandstonetexas.formcommons.pattern.DataBindingAdapters;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchApptAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    static AppointmentObject appointment(String name, String service) {
        AppointmentObject appointment = new AppointmentObject();
        appointment.name = name;
        appointment.service = service;
        return appointment;
    }

    static CheckBox box(int id, String label) {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        box.setId(id);
        box.setText(label);
        return box;
    }

    @Test
    public void theAppointmentFilterMatchesNamesAndServicesAndAWiderQueryBringsRowsBack() {
        SearchApptAdapter adapter = new SearchApptAdapter();
        adapter.setAppointments(Arrays.asList(appointment("Anna Reyes", "Swedish Massage"),
                appointment("Daniel Kim", "Hot Stone Massage")));
        adapter.filterClients("HOT STONE");
        assertEquals(1, adapter.getItemCount());
        adapter.filterClients("zz");
        assertEquals(0, adapter.getItemCount());
        adapter.filterClients("");
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void datesAreSentPaddedAndShownAsTimes() {
        Calendar now = Calendar.getInstance();
        assertEquals(String.format("%04d/%02d/%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH)), GlobalFunc.getTodaysDateInFormat());
        TextView time = new TextView(RuntimeEnvironment.getApplication());
        DataBindingAdapters.setApptDate(time, "03-07-2026 01:05 PM");
        assertEquals("01:05 PM", time.getText().toString());
        assertEquals("", GlobalFunc.formatDateStr("tomorrow", "yyyy-MM-dd", "MM/dd/yyyy"));
    }

    @Test
    public void checkBoxGroupsSendTheirLabelsAndKeepTheirRules() {
        CheckBox yes = box(1, "Yes");
        CheckBox no = box(2, "No");
        assertEquals("", GlobalFunc.getyesnoCheckbox(yes, no));
        no.setChecked(true);
        assertEquals("No", GlobalFunc.getyesnoCheckbox(yes, no));

        GlobalFunc.ControlCheckBox(1, yes, no);
        yes.performClick();
        assertFalse(no.isChecked());

        CheckBox arthritis = box(3, "Arthritis");
        CheckBox asthma = box(4, "Asthma");
        CheckBox none = box(5, "None of the above");
        GlobalFunc.ControlCheckBox(11, arthritis, asthma, none);
        arthritis.performClick();
        asthma.performClick();
        assertEquals("Arthritis,Asthma", GlobalFunc.getListFromCheckBoxes(arthritis, asthma, none));
        none.performClick();
        assertEquals("None of the above", GlobalFunc.getListFromCheckBoxes(arthritis, asthma, none));
        assertTrue(none.isChecked());
    }
}
