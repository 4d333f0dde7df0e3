/*
 * Parses the fetchTodaysAppointments reply; the list key is the capitalized Appointments, and when
 * that key is absent the list stays empty rather than null.
 */
package com.fenvarix.handandstonetexas.formcommons.models.searchAppt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TodaysClientsObject {
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("appt_type")
    @Expose
    public String apptType;
    @SerializedName("Appointments")
    @Expose
    public List<AppointmentObject> appointments = new ArrayList<>();
}
