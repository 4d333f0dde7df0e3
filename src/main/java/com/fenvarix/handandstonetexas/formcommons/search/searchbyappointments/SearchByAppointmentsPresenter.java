/*
 * Loads today's appointments for the staff id saved in preferences and pushes them to the attached
 * view. fetchByAppt shows progress, then builds the request from that staff id, the salon id and
 * today's formatted date, and subscribes. Completion hides progress, and an error also raises the
 * error alert. The subscription is stored so detachView can cancel a request still in flight.
 */
package com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments;

import android.util.Log;

import com.fenvarix.handandstonetexas.formcommons.contants.GlobalFunc;
import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.models.searchAppt.TodaysClientsObject;
import com.fenvarix.handandstonetexas.formcommons.mvp.BasePresenter;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;
import com.fenvarix.handandstonetexas.formcommons.utils.RxUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

import static android.content.ContentValues.TAG;

public class SearchByAppointmentsPresenter extends BasePresenter<SearchByAppointmentsMvpView> {

    private FormRestService formRestService;
    private PreferenceHelper preferenceHelper;
    private Subscription subscription;

    @Inject
    public SearchByAppointmentsPresenter(FormRestService formRestService,PreferenceHelper preferenceHelper) {
        this.formRestService = formRestService;
        this.preferenceHelper = preferenceHelper;
    }

    public void fetchByAppt() {
        // A fetch can start with no view attached; in that case progress and the empty-state flag
        // are simply not touched.
        if (isViewAttached()) {
            getMvpView().showProgress(true);
            getMvpView().setNoApptFound(false);
        }

        // The staff id read from preferences is added to the end of the path, and getStaffId reads
        // preferences again for the log line.
        String url = "https://api.salon-service.example/wsprovider/appointments/" + getStaffId();
        Log.e(TAG, "fetchByAppt: "+getStaffId() );
        String salonId = Globals.SALON_ID;
        String todaysDate = GlobalFunc.getTodaysDateInFormat();
        Timber.d("todays date is %s", todaysDate);
        Observable<TodaysClientsObject> obs = RxUtil.getThreadSafe(formRestService.fetchTodaysAppointments(url, salonId, todaysDate));
        // Only the most recent subscription is kept, and that is the one detachView cancels.
        subscription = obs.subscribe(new Subscriber<TodaysClientsObject>() {
            @Override
            public void onCompleted() {
                // Completion only hides progress; the data itself arrives earlier through onNext.
                if (isViewAttached())
                    getMvpView().showProgress(false);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                if (isViewAttached()) {
                    // The alert is raised before progress is hidden, and both happen only while a
                    // view is attached.
                    getMvpView().showError(true);
                    getMvpView().showProgress(false);
                }
            }

            @Override
            public void onNext(TodaysClientsObject todaysClientsObject) {
                // Only a true status passes appointments on; a false status, no appointments
                // today, shows the no-appointments state. This callback checks no attachment
                // before calling the view.
                if (todaysClientsObject.status) {
                    getMvpView().setAppointments(todaysClientsObject.appointments);
                } else {
                    getMvpView().setNoApptFound(true);
                }
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels the stored request after the base detach, so its callbacks stop once the screen
        // is gone.
        RxUtil.unsubscribe(subscription);
    }
    public String getStaffId(){
        return preferenceHelper.getPreferences(Globals.SAVE_STAFF_ID);
    }
}
