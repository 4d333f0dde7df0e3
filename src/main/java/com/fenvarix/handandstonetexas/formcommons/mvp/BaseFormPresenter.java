/*
 * Loads a client's saved form data from REST endpoints, uploads form images to S3, and posts
 * filled-in form values back, reporting progress and results to the attached view. Each request
 * reads the client id from preferences; staff access uses CLIENT_ID, other access uses
 * CLIENT_ID_NEW. Image uploads share the flags array: each finished upload marks its slot, and
 * checkToSubmitData tells the view once every slot is true. Form submission first fetches the
 * form's field keys, stores formId, drops parent fields, pairs the remaining keys with the values
 * by position and posts them. Every request subscription goes into one CompositeSubscription,
 * which detachView releases.
 */
package com.fenvarix.handandstonetexas.formcommons.mvp;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.google.gson.JsonObject;
import com.fenvarix.handandstonetexas.formcommons.contants.GlobalFunc;
import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.models.keyrequest.FieldKeyObject;
import com.fenvarix.handandstonetexas.formcommons.models.keyrequest.FormObject;
import com.fenvarix.handandstonetexas.formcommons.models.request.FieldValueObject;
import com.fenvarix.handandstonetexas.formcommons.models.request.ResponseObject;
import com.fenvarix.handandstonetexas.formcommons.models.response.DataFieldObject;
import com.fenvarix.handandstonetexas.formcommons.models.response.MainDataObject;
import com.fenvarix.handandstonetexas.formcommons.pattern.Amazons3UploadService;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;
import com.fenvarix.handandstonetexas.formcommons.utils.RxUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import static android.content.ContentValues.TAG;

/**
 * Generic presenter that loads, uploads and submits form data.
 */

public class BaseFormPresenter<T extends BaseFormView> extends BasePresenter<T> {

    /**
     * Collects every request subscription made here so that detachView can release them all with
     * one RxUtil.unsubscribe call.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    private FormRestService formRestService;

    private Amazons3UploadService uploadService;

    /**
     * One completion slot per accepted image in the most recent uploadImagesToS3 call; each new
     * call replaces the array, and it stays null until the first call.
     */
    private boolean[] flags;

    /**
     * Set from the field-key response inside submitFormData and read by putValuesToKeys when
     * building the post body, so it is null until a key lookup has succeeded.
     */
    private String formId;

    private PreferenceHelper preferenceHelper;

    public BaseFormPresenter(FormRestService formRestService, Amazons3UploadService uploadService, PreferenceHelper preferenceHelper) {
        this.formRestService = formRestService;
        this.uploadService = uploadService;
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * With staff access, both the client id and the stored "Unique_formid" entry id are sent;
     * otherwise uniqueEntryId stays null. The request is skipped only when clientId is null, so an
     * empty id is still sent, unlike in fetchSavedData. Errors only hide the progress indicator
     * and show no message.
     */
    public void fetchHistoryData(boolean isStaffAccess, String formId) {

        String clientId = null;
        String uniqueEntryId = null;
        if (isStaffAccess) {
            clientId = preferenceHelper.getPreferences(Globals.CLIENT_ID);
             uniqueEntryId = preferenceHelper.getPreferences("Unique_formid");
            Log.d(TAG, "fetchHistoryData: "+  clientId + "............... client id"+  uniqueEntryId);
        } else {
            clientId = preferenceHelper.getPreferences(Globals.CLIENT_ID_NEW);
            Log.d(TAG, "fetchHistoryData NEW: "+  clientId + "............... client id"+  uniqueEntryId);
        }
        if (clientId != null) {
            getMvpView().showProgress(true);

            Log.e(TAG, "fetchHistoryData: "+clientId +"  " + Globals.SALON_ID+ " "+  formId+ " " +Globals.MODULE_ID+" "+uniqueEntryId );
            Observable<MainDataObject> obs = formRestService.fetchHistoryData("https://api.example/wsforms/get_form_data", Globals.SALON_ID,
                    clientId, formId, Globals.MODULE_ID, uniqueEntryId);

            Subscription subscription = RxUtil.getThreadSafe(obs)
                    .subscribe(new Subscriber<MainDataObject>() {
                        @Override
                        public void onCompleted() {
                            getMvpView().showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            getMvpView().showProgress(false);
                        }

                        @Override
                        public void onNext(MainDataObject mainDataObject) {
                            Log.d(TAG, "onNext: "+ mainDataObject.toString());
                            List<DataFieldObject> dataObject = mainDataObject.data;
                            // Only the first record reaches the view; an empty data list leaves
                            // the view unchanged apart from hiding progress.
                            if (dataObject.size() > 0) {
                                getMvpView().setData(dataObject.get(0));
                            }

                        }
                    });

            compositeSubscription.add(subscription);
        }
    }

    /**
     * Loads the last submitted form for the client and needs a non-null, non-empty client id;
     * otherwise it does nothing, not even show progress.
     */
    public void fetchSavedData(boolean isStaffAccess, String formId) {

        String clientId = null;
        if (isStaffAccess) {
            clientId = preferenceHelper.getPreferences(Globals.CLIENT_ID);
        } else {
            clientId = preferenceHelper.getPreferences(Globals.CLIENT_ID_NEW);
        }

        if (clientId != null && !clientId.isEmpty()) {
            getMvpView().showProgress(true);

            Observable<MainDataObject> obs = formRestService.fetchFormData("https://api.example/wsforms/get_last_submitted_form_data", Globals.SALON_ID,
                    clientId, formId, Globals.MODULE_ID);

            Subscription subscription = RxUtil.getThreadSafe(obs)
                    .subscribe(new Subscriber<MainDataObject>() {
                        @Override
                        public void onCompleted() {
                            getMvpView().showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            getMvpView().showProgress(false);
                        }

                        @Override
                        public void onNext(MainDataObject mainDataObject) {
                            List<DataFieldObject> dataObject = mainDataObject.data;
                            if (dataObject.size() > 0) {
                                getMvpView().setData(dataObject.get(0));
                            }

                        }
                    });

            compositeSubscription.add(subscription);
        }

    }


    /**
     * Only Bitmap and Uri arguments are kept, and the identifier given to the view is the position
     * in that filtered list, not in the arguments. For example, (bitmap, "x", uri) keeps two
     * images, and the Uri reports identifier 1.
     */
    public void uploadImagesToS3(WeakReference<Context> context, Object... images) {
        getMvpView().showProgress(true);

        List<Object> imagesList = new ArrayList<>(images.length);

        // Observable.from with no scheduler emits synchronously, so imagesList is fully filled
        // before the flags array is sized below.
        Observable.from(Arrays.asList(images)).filter(image -> image instanceof Bitmap ||
                image instanceof Uri).doOnNext(imagesList::add).subscribe();

        // Java already fills a new boolean array with false; the loop below sets the same value
        // explicitly.
        flags = new boolean[imagesList.size()];

        for (int i = 0; i < imagesList.size(); i++) {
            flags[i] = false;

        }


        for (int i = 0; i < imagesList.size(); i++) {
            Object myObject = imagesList.get(i);
            File file = null;

            if (myObject instanceof Bitmap) {
                Timber.d("image %s is bitmap", i);

                Bitmap imageNow = (Bitmap) myObject;
                // Bitmaps are written to a file first because the upload service takes a File.
                file = GlobalFunc.saveBitmap(imageNow);

            }

            if (myObject instanceof Uri) {
                Timber.d("image %s is uri", i);

                Uri uri = (Uri) myObject;
                file = GlobalFunc.getFileFromUri(context.get(), uri);

            }

            if (file != null) {
                File finalFile = file;
                Timber.d("started for %s", finalFile);

                // The loop index i is passed to the adapter and read back with getImageIdentifier
                // in onComplete, so each callback marks its own slot even when uploads finish out
                // of order.
                uploadService.uploadImage(finalFile.getName(), file, new Amazons3UploadService
                        .UploadCallbackAdapter(i) {
                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        Log.d(TAG, "onError: IN IMAGE UPLOAD");
                        Timber.e(e, "failed for %s", finalFile.getName());
                        getMvpView().showProgress(false);
                        finalFile.delete();

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        Timber.w("completed for id %s ", getImageIdentifier());
                        int identifier = getImageIdentifier();
                        // The public URL is IMG_PUBLIC_PATH plus the file name, which is also the
                        // key the file was uploaded under.
                        getMvpView().setImageUrl(Globals.IMG_PUBLIC_PATH + finalFile.getName(),
                                identifier);

                        // The slot is marked before the check below so that this upload counts
                        // toward completion.
                        flags[identifier] = true;

                        finalFile.delete();

                        checkToSubmitData();
                    }
                });
            } else {
                // Nothing to upload for this entry, so count it as done.
                flags[i] = true;
                Timber.d("cannot create a image file");
            }


        }
        // Completes the batch at once when no entry gave a file to upload.
        checkToSubmitData();
    }

    // Notifies the view once every image slot has finished uploading.
    private void checkToSubmitData() {
        // The result is the AND of all flags, so one false slot blocks the view callback. An empty
        // array (no Bitmap or Uri given) yields true and completes at once. A null array, before
        // any upload call, does nothing.
        boolean result = true;

        if (flags != null) {
            StringBuilder stringBuilder = new StringBuilder();

            // Each flag is also appended to a comma-separated trace for the debug log.
            for (boolean flag : flags) {
                stringBuilder.append(flag).append(",");

                if (result && flag) {
                    result = true;
                } else {
                    result = false;
                }


            }

            Timber.d(stringBuilder.toString());

            if (result) {
                getMvpView().setUploadImageComplete();
            }

        }
    }


    /**
     * Values are flattened in argument order: Strings are added, Lists are added element by
     * element as Strings, and anything else is ignored. For example, ("a", ["b", "c"], 5) gives
     * [a, b, c]. This order decides which field key each value is paired with.
     */
    public void submitFormData(String formName, Object... values) {
        getMvpView().showProgress(true);

        List<String> strings = new ArrayList<>();

        for (Object value : values) {

            if (value instanceof String) {
                strings.add((String) value);
            }

            if (value instanceof List) {
                strings.addAll((List<String>) value);
            }
        }

        String[] arrayValues = strings.toArray(new String[strings.size()]);
        Log.e("arraylist", "submitFormData: "+arrayValues.length );


        // Asks the server for the field keys of the form named formName.
        Observable<FormObject> obs = formRestService.getFormFieldKeys("https://api.example/wsforms/form_fields_information",
                Globals.SALON_ID, Globals.MODULE_ID, formName);

        Subscription subscription = RxUtil.getThreadSafe(obs)
                .map(formObject -> {
                    // Storing formId here is a side effect that the later post depends on.
                    formId = formObject.getFormId();
                    return formObject.fields;
                })
                .flatMap(list -> Observable.from(list))
                .toList()
                .doOnNext(fieldKeyObjects ->
                        postDataWithFieldKeys(fieldKeyObjects, arrayValues))
                .doOnError(e -> {
                    Timber.e(e);
                    getMvpView().showProgress(false);
                })
                // doOnError has handled a failure; the empty handler keeps it from crashing the app.
                .subscribe(fieldKeyObjects -> { }, e -> { });

        compositeSubscription.add(subscription);
    }

    /**
     * The log line prints both counts but does not enforce that they match; the pairing rules are
     * in putValuesToKeys.
     */
    private void postDataWithFieldKeys(List<FieldKeyObject> fieldKeyObjects, String... values) {


        List<FieldKeyObject> list = filterParents(fieldKeyObjects);
        Timber.d("invalid no of keys fieldKeyObjects.size() %s == values.length %s", list.size(),
                values.length);

        putValuesToKeys(list, values);

    }

    // Removes fields that are parents of other fields, keeping only leaf fields.
    private List<FieldKeyObject> filterParents(List<FieldKeyObject> fieldKeyObjects) {
        // Collects every parent id other than "0", then removes any field whose own id is in that
        // set, changing and returning the list it was given. For example, A(id 1, parent 0), B(id
        // 2, parent 1) and C(id 3, parent 1) give the set {1}, so A is removed and B and C remain.
        HashSet<String> parentsIdList = new HashSet<>();

        for (int i = 0; i < fieldKeyObjects.size(); i++) {
            String parentId = fieldKeyObjects.get(i).formSalonFieldParentId;
            if (!parentId.equals("0")) {
                parentsIdList.add(parentId);
            }
        }

        Iterator<String> iterator = parentsIdList.iterator();

        // Removals are gathered first and applied afterwards, because removing from
        // fieldKeyObjects while looping over it would throw ConcurrentModificationException.
        List<FieldKeyObject> removableList = new ArrayList<>();

        while (iterator.hasNext()) {
            String idNow = iterator.next();

            for (FieldKeyObject fieldKeyObject : fieldKeyObjects) {
                if (fieldKeyObject.formSalonFieldId.equals(idNow)) {
                    removableList.add(fieldKeyObject);
                }
            }
        }

        for (FieldKeyObject fieldKeyObject : removableList) {
            Timber.d("removed %s", fieldKeyObject.toString());
            fieldKeyObjects.remove(fieldKeyObject);
        }


        Timber.d("now filter list size is %s", fieldKeyObjects.size());


        return fieldKeyObjects;
    }

    private void putValuesToKeys(List<FieldKeyObject> fieldKeyObjects, String... values) {

        // Null values become empty strings, so every posted value is non-null.
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null)
                values[i] = "";
        }

        List<FieldValueObject> fieldValueObjects = new ArrayList<>(fieldKeyObjects.size());

        try {
            // Keys and values are paired by index. With 5 keys and 3 values, values[3] throws, the
            // catch logs it, and only 3 pairs are posted. Values beyond the key count are ignored.
            for (int i = 0; i < fieldKeyObjects.size(); i++) {

                fieldValueObjects.add(new FieldValueObject(fieldKeyObjects.get(i).formSalonFieldId, values[i]));

            }
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            // Whatever values were mapped are posted, even if mapping stopped early.
            String clientId = null;
            Log.d(TAG, "putValuesToKeyswe: " + preferenceHelper.getPreferences(Globals.CLIENT_ID_NEW));
            Log.d(TAG, "putValuesToKeyswe: " + preferenceHelper.getPreferences(Globals.CLIENT_ID));

            // CLIENT_ID is checked second, so it wins when both keys are available, whatever
            // access mode was used to load the form.
            if (preferenceHelper.isKeyAvailable(Globals.CLIENT_ID_NEW)) {
                clientId = preferenceHelper.getPreferences(Globals.CLIENT_ID_NEW);
            }
            if (preferenceHelper.isKeyAvailable(Globals.CLIENT_ID)) {
                clientId = preferenceHelper.getPreferences(Globals.CLIENT_ID);
            }

            Log.d(TAG, "putValuesToKeys: " + clientId);

            if (clientId != null) {

                // Combines the salon and module globals, the formId stored earlier, the chosen
                // client id and the mapped pairs.
                ResponseObject responseObject = new ResponseObject(Globals.SALON_ID, this.formId,
                        Globals.MODULE_ID, clientId, fieldValueObjects);

                Subscription subscription = RxUtil.getThreadSafe(formRestService.postFormData("https://api.example/wsforms/save_form_fields_data", responseObject))
                        .subscribe(new Subscriber<JsonObject>() {
                            @Override
                            public void onCompleted() {
                                getMvpView().showProgress(false);

                                Timber.d("completed sent keys");
                            }

                            @Override
                            public void onError(Throwable e) {
                                getMvpView().showProgress(false);
                            }

                            @Override
                            public void onNext(JsonObject jsonObject) {
                                // The server's boolean "status" field decides between success and
                                // the insertion error; progress is also hidden in onCompleted.
                                boolean status = jsonObject.get("status").getAsBoolean();
                                if (status) {
                                    getMvpView().showProgress(false);
                                    getMvpView().showSuccess();
                                    
                                } else {
                                    getMvpView().showInsertionError("Something went wrong. please try again");
                                }
                            }
                        });

                compositeSubscription.add(subscription);

            } else {
                // No client id is stored, so progress is hidden and an error is shown instead of
                // posting.
                getMvpView().showProgress(false);
                getMvpView().showInsertionError("Client Id invalid");
            }

        }



    }

    @Override
    public void detachView() {
        super.detachView();
        RxUtil.unsubscribe(compositeSubscription);
    }
}
