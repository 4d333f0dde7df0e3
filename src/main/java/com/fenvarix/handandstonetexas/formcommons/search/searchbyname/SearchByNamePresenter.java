/*
 * Calls the backend for the name-search screen. fetchNameSuggestions turns a partial name into a
 * list of client names, and getClientIdFromName resolves a chosen name to a client ID kept in
 * preferences. Both requests pass through RxUtil.getThreadSafe, report progress, errors and
 * results to the attached view, and add their subscription to one shared composite. Both call
 * getMvpView straight away, so a view must be attached through attachView first. detachView hands
 * the composite to RxUtil.unsubscribe.
 */
package com.fenvarix.handandstonetexas.formcommons.search.searchbyname;

import com.google.gson.JsonObject;
import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.models.searchName.SearchResultObject;
import com.fenvarix.handandstonetexas.formcommons.mvp.BasePresenter;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;
import com.fenvarix.handandstonetexas.formcommons.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SearchByNamePresenter extends BasePresenter<SearchByNameMvpView> {

    private FormRestService formRestService;

    /**
     * Collects every request subscription so detachView can release them together.
     */
    private CompositeSubscription compositeSubscription;
    private PreferenceHelper preferenceHelper;

    @Inject
    public SearchByNamePresenter(FormRestService formRestService, PreferenceHelper preferenceHelper) {
        this.formRestService = formRestService;
        this.preferenceHelper = preferenceHelper;
        this.compositeSubscription = new CompositeSubscription();
    }

    public void fetchNameSuggestions(String searchTerm) {
        Timber.d("fething for %s", searchTerm);
        // Shows the spinner and hides any earlier no-results notice before the request starts.
        getMvpView().showProgress(true);
        getMvpView().setNoResultsFound(false);
        String url = "https://backend.example/wsputclient/getNameSuggestions";
        Timber.d("url is %s, %s, %s", url, Globals.SALON_ID, searchTerm);
        Subscription subscription = RxUtil.getThreadSafe(formRestService.fetchClientByName(url, Globals.SALON_ID, searchTerm))
                .subscribe(new Subscriber<SearchResultObject>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        Timber.d("started");
                    }

                    @Override
                    public void onCompleted() {
                        // Progress is hidden on completion or on error, never in onNext.
                        getMvpView().showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        getMvpView().showError(true);
                        getMvpView().showProgress(false);
                    }

                    @Override
                    public void onNext(SearchResultObject searchResultObject) {
                        // A false status leads to no view call at all; a true status updates the
                        // dropdown only if at least one name came back, and an empty or null list
                        // shows the no-results notice.
                        if (searchResultObject.status) {
                            List<String> clientNames = searchResultObject.clientNames;
                            Timber.d("client name are %s ", clientNames);
                            if (clientNames != null && clientNames.size() > 0) {
                                getMvpView().setClientNames(clientNames);
                            } else {
                                getMvpView().setNoResultsFound(true);
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void detachView() {
        super.detachView();
        RxUtil.unsubscribe(compositeSubscription);
    }

    public String getStaffId() {
        return preferenceHelper.getPreferences(Globals.SAVE_STAFF_ID);
    }

    void getClientIdFromName(final String clientName) {
        Timber.d("client searching %s", clientName);
        String url = "https://backend.example/wsIntakeForms_new/getClientDetails";
        getMvpView().showProgress(true);
        Subscription subscription = RxUtil.getThreadSafe(formRestService.getClientIdFromName(url, Globals.SALON_ID, clientName)).subscribe(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                // Runs after onNext when the stream completes normally, so the name is saved under
                // SAVE_CLIENT_NAME whether or not the status was true.
                saveClientName(clientName);
                getMvpView().showProgress(false);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                getMvpView().showError(true);
                // Re-enables the field so the user can retry after a failed request.
                getMvpView().clientIdFailed();
                getMvpView().showProgress(false);
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                // Expects a boolean status and, when it is true, data.client_id; for example
                // {status: true, data: {client_id: 42}} stores the string "42".
                boolean status = jsonObject.get("status").getAsBoolean();
                Timber.d("response %s", jsonObject);
                if (status) {
                    String clientId = jsonObject.get("data").getAsJsonObject().get("client_id").getAsString();
                    Timber.d("clientId is %s ", clientId);
                    // Name and ID are both stored before clientIdSuccess opens the next screen.
                    preferenceHelper.putPreferences(Globals.ONLINE_CLIENT_NAME, clientName);
                    preferenceHelper.putPreferences(Globals.CLIENT_ID, clientId);
                    Timber.d("clieasdfa", preferenceHelper.getPreferences(Globals.CLIENT_ID));
                    getMvpView().clientIdSuccess();
                } else {
                    // A false status counts as no match: the notice shows and the field becomes
                    // editable again.
                    getMvpView().setNoResultsFound(true);
                    getMvpView().clientIdFailed();
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    private void saveClientName(String clientName) {
        preferenceHelper.putPreferences(Globals.SAVE_CLIENT_NAME, clientName);
    }


}
