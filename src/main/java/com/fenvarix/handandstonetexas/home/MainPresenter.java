/*
 * Sends a staff passcode to the server and acts on the answer. authorizePasscode shows progress,
 * calls the auth endpoint off the main thread and takes the result on the main thread. An accepted
 * passcode saves the allowed forms and rights in PreferenceHelper and shows or hides the searches;
 * a refused one passes the server's message to the view. The view must be attached before
 * authorizePasscode is called, and detachView cancels the request in flight.
 */
package com.fenvarix.handandstonetexas.home;

import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.models.staffaccess.DataObject;
import com.fenvarix.handandstonetexas.formcommons.models.staffaccess.PinResponseObject;
import com.fenvarix.handandstonetexas.formcommons.mvp.BasePresenter;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;
import com.fenvarix.handandstonetexas.formcommons.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

/**
 * Checks a staff passcode and keeps the rights that come back with it.
 */
public class MainPresenter extends BasePresenter<MainMvpView> {

    private FormRestService formRestService;
    private PreferenceHelper preferenceHelper;
    /**
     * The latest request, kept so detachView can cancel it.
     */
    private Subscription subscription;

    /**
     * Built by MainPresenter_Factory with both dependencies from the graph.
     */
    @Inject
    public MainPresenter(FormRestService formRestService, PreferenceHelper preferenceHelper) {
        this.formRestService = formRestService;
        this.preferenceHelper = preferenceHelper;
    }

    public void authorizePasscode(String passcode) {
        // Clears any earlier error before the new attempt.
        getMvpView().showProgress(true);
        getMvpView().showError(false);
        // Trims the passcode, so "1234 " is sent as "1234"; a null passcode would throw here.
        subscription = RxUtil.getThreadSafe(formRestService.authorizePasscode(Globals.URL_AUTH_PINCODE,
                Globals.SALON_ID, passcode.trim()))
                .subscribe(new Subscriber<PinResponseObject>() {
                    @Override
                    public void onCompleted() {
                        // Hides the progress dialog once the stream ends without error.
                        getMvpView().showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request, such as a network error, logs the throwable, hides
                        // progress and shows the error alert.
                        Timber.e(e);
                        getMvpView().showProgress(false);
                        getMvpView().showError(true);
                    }

                    @Override
                    public void onNext(PinResponseObject pinResponseObject) {
                        // status false means the passcode was refused; the view gets the server's
                        // message.
                        if (pinResponseObject.status) {
                            DataObject data = pinResponseObject.dataObject;
                            // Saved before the view is told, so screens opened later read the new
                            // rights.
                            preferenceHelper.saveListAllowedForms(data.allowedForms);
                            // Saved under the same key MainActivity reads in onCreate, so the
                            // searches stay visible on later visits.
                            preferenceHelper.putPreferences(Globals.SAVE_CLIENT_FORMS_ACCESS, data.accessToClientsProfile);
                            // The key is spelled this way; readers of this value must use the same
                            // spelling.
                            preferenceHelper.putPreferences("typeOfEmplyoee", data.ownerEmployee);
                            getMvpView().showSearchOptions(data.accessToClientsProfile);
                        } else {
                            getMvpView().passcodeRefused(pinResponseObject.message);
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        // Unsubscribing stops callbacks from reaching a view that is no longer attached.
        super.detachView();
        RxUtil.unsubscribe(subscription);
    }
}
