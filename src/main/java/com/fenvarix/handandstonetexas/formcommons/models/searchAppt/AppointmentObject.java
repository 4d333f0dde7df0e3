/*
 * Holds one appointment from the fetchTodaysAppointments reply, with every field kept as a string,
 * including the check-in flag and the date.
 */
package com.fenvarix.handandstonetexas.formcommons.models.searchAppt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentObject {
    @SerializedName("name")
    @Expose
    public
    String name;
    @SerializedName("service")
    @Expose
    public
    String service;
    @SerializedName("iempname")
    @Expose
    public
    String iempname;
    @SerializedName("clientid")
    @Expose
    public
    String clientid;
    @SerializedName("slc_id")
    @Expose
    public
    String slcId;
    @SerializedName("appointmentdate")
    @Expose
    public
    String appointmentdate;
    @SerializedName("isCheckedIn")
    @Expose
    public
    String isCheckedIn;
    @SerializedName("reply_status")
    @Expose
    public
    String replyStatus;
    @SerializedName("appt_status")
    @Expose
    public
    String apptStatus;
    @SerializedName("salon_id")
    @Expose
    public
    String salonId;
    @SerializedName("id")
    @Expose
    public String id;

    /**
     * Joins name and service after stripping all whitespace from the service, so "Guest One" with
     * "Hot Stone 60" gives "Guest One, HotStone60"; a null service throws, while a null name
     * prints as null.
     */
    @Override
    public String toString() {
        return name + ", " + service.replaceAll("\\s", "");
    }
}
