/*
 * Fetches a client's intake record to prefill the view, uploads bitmaps through the upload
 * service, and sends new or changed client details to the forms backend. Every network call is
 * added to one CompositeSubscription, which detachView releases along with the cached record, so
 * the view must stay attached between those points. A successful submit or update stores the
 * returned client id and the last submitted name in preferences, under staff or new-client keys,
 * and then calls submitSecond on the view. Globals.valueq is sent with a new submission and reset
 * to 1 after every response or error.
 */
package com.fenvarix.handandstonetexas.clientintake;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.JsonObject;
import com.fenvarix.handandstonetexas.formcommons.contants.GlobalFunc;
import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.models.clientintake.ClientIntakeObject;
import com.fenvarix.handandstonetexas.formcommons.mvp.BasePresenter;
import com.fenvarix.handandstonetexas.formcommons.pattern.Amazons3UploadService;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;
import com.fenvarix.handandstonetexas.formcommons.utils.RxUtil;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import static android.content.ContentValues.TAG;

class ClientProfilePresenter extends BasePresenter<ClientIntakeMvpView> {
    private Amazons3UploadService uploadService;
    private PreferenceHelper preferenceHelper;
    private ClientIntakeObject clientIntakeObject;
    private FormRestService formRestService;
    /**
     * Completion flags for the current upload batch, one per image, indexed by each callback's
     * image identifier. The array is replaced at the start of every batch.
     */
    private boolean[] flags;
    /**
     * Holds every fetch and request subscription so detachView can release them together.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Inject
    public ClientProfilePresenter(FormRestService formRestService,
                                  Amazons3UploadService uploadService,
                                  PreferenceHelper preferenceHelper) {
        this.formRestService = formRestService;
        this.uploadService = uploadService;
        this.preferenceHelper = preferenceHelper;
        fromSearch = false;
    }

    /**
     * Set from outside. When true, loadAutoPopulateData fetches even when the client name is blank
     * or null.
     */
    boolean fromSearch = false;

    /**
     * Serves the cached record when one exists; otherwise it fetches only for a non-blank name or
     * when fromSearch is set. A blank name with fromSearch false does nothing, not even show
     * progress.
     */
    public void loadAutoPopulateData(String clientName) {
        Log.d(TAG, "loadAutoPopulateData: " + clientName);
        if (clientIntakeObject == null) {
            if ((clientName != null && !clientName.trim().isEmpty()) || fromSearch) {
                getMvpView().showProgress(true);
                Observable<ClientIntakeObject> obs =
                        formRestService.getIntakeClientData("https://formsbackend.example/wsIntakeForms_new/getClientDetails", Globals.SALON_ID, clientName);

                Subscription subscription = RxUtil.getThreadSafe(obs)

                        .subscribe(new Subscriber<ClientIntakeObject>() {
                            @Override
                            public void onCompleted() {
                                getMvpView().showProgress(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                getMvpView().showProgress(false);
                                // Network or parse errors only hide progress and log. The view
                                // gets no error callback here, unlike the false-status case.
                                Timber.e(e);
                            }

                            @Override
                            public void onNext(ClientIntakeObject clientIntakeObject) {
                                // Only a record with status true is cached, so a failed lookup is
                                // tried again on the next call.
                                if (clientIntakeObject.status) {
                                    ClientProfilePresenter.this.clientIntakeObject = clientIntakeObject;
                                    getMvpView().setClientIntakeData(clientIntakeObject);
                                } else {
                                    getMvpView().showFetchError();
                                }
                            }
                        });

                compositeSubscription.add(subscription);

            }
        } else {
            getMvpView().setClientIntakeData(clientIntakeObject);
        }
    }

    /**
     * Each image is written to a file and uploaded with its index, and the file is deleted after
     * either outcome. Completion is reported only when every flag of the current batch is true.
     * With no images, no callback runs, so progress stays shown and nothing is reported.
     */
    public void uploadImagesToS3(Bitmap... images) {
        getMvpView().showProgress(true);

        // Rebuilding the array starts a new batch; a callback still pending from an older batch
        // marks its own array and leaves this one alone.
        final boolean[] batch = new boolean[images.length];
        flags = batch;
        for (int i = 0; i < flags.length; i++) {
            flags[i] = false;
        }

        for (int i = 0; i < images.length; i++) {
            Bitmap imageNow = images[i];

            final File file1 = GlobalFunc.saveBitmap(imageNow);

            Timber.d("file name is %s", file1);

            uploadService.uploadImage(file1.getName(), file1,
                    new Amazons3UploadService.UploadCallbackAdapter(i) {
                        @Override
                        public void onError(Exception e) {
                            super.onError(e);

                            Timber.e(e, "failed for %s", file1.getName());

                            // A failed image leaves its flag false, so this batch never reaches
                            // setUploadImageComplete; only the progress indicator is hidden.
                            getMvpView().showProgress(false);
                            file1.delete();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();

                            Timber.d("upload complete");

                            // The identifier picks both the view's image slot and the flag to set,
                            // so it must lie between 0 and images.length - 1.
                            int identifier = getImageIdentifier();
                            // The public URL is the fixed image path plus the file name, because
                            // the file was uploaded under that name.
                            getMvpView().setImageUrl(Globals.IMG_PUBLIC_PATH + file1.getName(), identifier);

                            batch[identifier] = true;

                            file1.delete();

                            if (batch == flags) {
                                checkToSubmitData();
                            }
                        }
                    });
        }
    }

    /**
     * ANDs all flags and logs them as a list such as "true,false,". For [true, true] it reports
     * completion; for [true, false] it waits for the other upload.
     */
    private void checkToSubmitData() {
        if (flags != null) {
            StringBuilder stringBuilder = new StringBuilder();
            boolean result = true;

            for (boolean flag : flags) {
                stringBuilder.append(flag).append(",");
                result = result && flag;
            }

            Timber.d(stringBuilder.toString());

            if (result) {
                getMvpView().setUploadImageComplete();
            }
        }
    }

    /**
     * Last name passed to a submit or update. It is read when a response arrives, so the saved
     * name comes from whichever call set it last.
     */
    private String name = "";

    /**
     * The same id is sent in two argument positions of the update call. Any error or response
     * resets Globals.valueq to 1. On success, the returned client id is saved under staff or
     * new-client keys before submitSecond.
     */
    public void updateFormData(final String id, boolean isStaffAccess, HashMap<String, String> finalMap, int valueq, String name) {
        this.name = name;
        getMvpView().showProgress(true);

        // The request runs on a new thread and its callbacks run on the Android main thread, where
        // the view is touched.
        Subscription subscription = formRestService.updateClientIntakeForm(
                "https://formsbackend.example/wsIntakeForms_new/putClientDetailsUpdate_clone", id, id, Globals.SALON_ID, finalMap, valueq)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        getMvpView().showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().onFailUpdate();
                        Globals.valueq = 1;
                        getMvpView().showProgress(false);

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        Globals.valueq = 1;
                        // The reads of status, and on failure key, message and clientName, have no
                        // fallback, so the response must carry these fields.
                        boolean status = jsonObject.get("status").getAsBoolean();
                        if (status) {
                            String clientId = jsonObject.get("data")
                                    .getAsJsonObject().get("clientId").getAsString();

                            Timber.d("clientId %s", clientId);
                            if (isStaffAccess) {
                                saveStaffClient(clientId);
                            } else {
                                saveNewClientId(clientId);
                            }

                            getMvpView().submitSecond();
                        } else {
                            // A failed status calls onFailUpdate first. For client N and message
                            // M, key 1 then asks with the text "N! M. Or Would you like to
                            // update", and any other key shows M as an insertion error.
                            getMvpView().onFailUpdate();
                            int key = jsonObject.get("key").getAsInt();
                            String msg = jsonObject.get("message").getAsString();
                            String clientName = jsonObject.get("clientName").getAsString();

                            if (key == 1) {
                                getMvpView().showDialogAndCreate(clientName + "! " + msg + ". Or Would you like to update", "");
                            } else {
                                getMvpView().showInsertionError(msg);
                            }
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * Checks four fields before any request is sent. Name and zip need at least 3 characters,
     * counted before trimming. Email must be non-blank and valid. Dob must be non-blank and free
     * of the letters M, D and Y. These four strings must be non-null.
     */
    void submitFormData(boolean isStaffAccess, String name, String address, String city, String state, String zip, String phonecode, String phonenumber, String cellNumber, String cellCode, String email, String dob, String hear, String sign, String emergName, String emergPhone, String occupation, int sendEmails, int confirmViaEmail, int confirmViaCellPhone, int confirmViaSms, int confirmSpecials, int confirmPromotions, String sex, String referred) {
        String invalidAttrs = "";

        if (name.length() < 3) {
            invalidAttrs += "Name";
        }

        if (zip.length() < 3) {
            if (!invalidAttrs.isEmpty()) {
                invalidAttrs += ",";
            }
            invalidAttrs += "ZipCode";
        }

        if (email.trim().isEmpty() || !GlobalFunc.isValidEmail(email)) {
            if (!invalidAttrs.isEmpty()) {
                invalidAttrs += ",";
            }
            invalidAttrs += "Email";
        }

        // Any leftover M, D or Y rejects the date, so both "MM/DD/YYYY" and "04/DD/1990" fail.
        if (dob.trim().isEmpty() || dob.contains("M") || dob.contains("D") || dob.contains("Y")) {
            if (!invalidAttrs.isEmpty()) {
                // Date Of Birth is joined with " and " while the others use commas. For example,
                // name "Al", zip "12" and dob "MM/DD/YYYY" give "Invalid Name,ZipCode and Date Of
                // Birth".
                invalidAttrs += " and ";
            }
            invalidAttrs += "Date Of Birth";
        }

        // Any invalid field shows a toast and sends nothing.
        if (!invalidAttrs.isEmpty()) {
            getMvpView().showToast("Invalid " + invalidAttrs);
        } else {

            this.name = name;

            getMvpView().showProgress(true);

            Timber.d("name %s ,zipCode %s, emailAddress %s, dateOfBirth %s",
                    name, zip, email, dob);

            // The name is trimmed only here, so "  A" passes the length check yet is sent as "A".
            Subscription subscription = RxUtil.getThreadSafe(formRestService.putClientIntakeForm(
                    "https://formsbackend.example/wsIntakeForms_new/putClientDetailsAdd", Globals.SALON_ID, sex, referred,
                    name.trim(), address, city, state, zip, phonecode, phonenumber,
                    cellNumber, cellCode, email, dob, hear, sign, emergName, emergPhone,
                    occupation, sendEmails, confirmViaEmail, confirmViaCellPhone, confirmViaSms, confirmSpecials, confirmPromotions, Globals.valueq))
                            .subscribe(new Subscriber<JsonObject>() {
                                @Override
                                public void onCompleted() {
                                    getMvpView().showProgress(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    getMvpView().onFailSubmit();
                                    Globals.valueq = 1;
                                    getMvpView().showProgress(false);
                                }

                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    Globals.valueq = 1;
                                    boolean status = jsonObject.get("status").getAsBoolean();
                                    if (status) {
                                        String clientId = null;
                                        // A missing clientId is caught and leaves the value null,
                                        // and that null is then saved to preferences as it is. The
                                        // key, read after the try, must still be present.
                                        try {
                                            clientId = jsonObject.get("data")
                                                    .getAsJsonObject().get("clientId").getAsString();
                                        } catch (Exception ee) {
                                            ee.printStackTrace();
                                        }
                                        int key = jsonObject.get("key").getAsInt();
                                        Log.d(TAG, "onNext: " + key + "  " + clientId);

                                        Timber.d("clientId %s", clientId);
                                        if (isStaffAccess) {
                                            saveStaffClient(clientId);
                                        } else {
                                            saveNewClientId(clientId);
                                        }

                                        getMvpView().submitSecond();
                                    } else {
                                        getMvpView().onFailSubmit();
                                        String msg = jsonObject.get("message").getAsString();
                                        Log.d("message", "onNext: " + msg);
                                        int key = jsonObject.get("key").getAsInt();
                                        String clientName = jsonObject.get("clientName").getAsString();
                                        // Key 1 shows the dialog titled "Hi " plus the client
                                        // name; any other key shows the message as an insertion
                                        // error.
                                        if (key == 1) {
                                            getMvpView().showDialogAndCreate(msg + " Or Would you like to continue as a new client ( Note: Please try with a different name ).", "Hi " + clientName);
                                        } else {
                                            getMvpView().showInsertionError(msg);
                                        }
                                    }
                                }
                            });

            compositeSubscription.add(subscription);
        }
    }

    /**
     * Staff-access saves use CLIENT_ID and ONLINE_CLIENT_NAME, while other saves use the _NEW
     * keys, so the two sets never overwrite each other.
     */
    private void saveStaffClient(String clientId) {
        Log.d(TAG, "saveStaffClient: OLD" + clientId);
        preferenceHelper.putPreferences(Globals.CLIENT_ID, clientId);
        preferenceHelper.putPreferences(Globals.ONLINE_CLIENT_NAME, name.trim());
    }

    /**
     * Non-staff counterpart of saveStaffClient, storing the trimmed name from the last submit or
     * update.
     */
    private void saveNewClientId(String clientId) {
        Log.d(TAG, "saveNewClientId:NEW " + clientId);
        preferenceHelper.putPreferences(Globals.CLIENT_ID_NEW, clientId);
        preferenceHelper.putPreferences(Globals.ONLINE_CLIENT_NAME_NEW, name.trim());
    }

    /**
     * Clearing the cached record makes the next loadAutoPopulateData fetch again. All pending
     * subscriptions are passed to RxUtil.unsubscribe together.
     */
    @Override
    public void detachView() {
        super.detachView();

        clientIntakeObject = null;

        RxUtil.unsubscribe(compositeSubscription);
    }
}
