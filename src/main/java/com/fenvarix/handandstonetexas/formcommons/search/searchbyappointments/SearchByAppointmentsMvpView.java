/*
 * Contract the presenter uses to drive the appointments screen: it adds delivery of the fetched
 * list and a no-appointments toggle to the base view calls.
 */
package com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments;

import com.fenvarix.handandstonetexas.formcommons.models.searchAppt.AppointmentObject;
import com.fenvarix.handandstonetexas.formcommons.mvp.BaseMvpView;

import java.util.List;

public interface SearchByAppointmentsMvpView extends BaseMvpView {

    void setAppointments(List<AppointmentObject> appointments);

    void setNoApptFound(boolean show);
}
