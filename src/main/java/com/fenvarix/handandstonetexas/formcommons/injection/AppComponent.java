/*
 * Declares the singleton object graph built from AppModule and the six activities it can fill with
 * dependencies. Each inject overload sets the injected fields of one activity type, so an activity
 * must call its matching inject before it reads them.
 */
package com.fenvarix.handandstonetexas.formcommons.injection;

import com.fenvarix.handandstonetexas.clientintake.ClientIntakeActivity;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchByAppointmentsActivity;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyname.SearchByNameActivity;
import com.fenvarix.handandstonetexas.formcommons.stafflogin.StaffLoginActivity;
import com.fenvarix.handandstonetexas.home.MainActivity;
import com.fenvarix.handandstonetexas.intakehistory.IntakeHistoryActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(ClientIntakeActivity clientIntakeActivity);

    void inject(SearchByAppointmentsActivity searchAppointmentsActivity);

    void inject(SearchByNameActivity searchByNameActivity);

    void inject(StaffLoginActivity staffLoginActivity);

    void inject(MainActivity mainActivity);

    void inject(IntakeHistoryActivity intakeHistoryActivity);

}
