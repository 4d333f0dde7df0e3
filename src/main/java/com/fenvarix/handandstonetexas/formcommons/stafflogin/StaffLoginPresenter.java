/*
 * Checks the sign-in input, posts it to the staff login endpoint through FormRestService, and
 * turns a successful reply into global state and preferences before telling the view. On success
 * it clears preferences and copies the salon id, storage bucket and key values, and server base
 * path into Globals. It then saves or removes the remembered credentials, picks the id of the
 * Forms module, rebuilds the shared form list and stores the staff id. The subscription field
 * holds the request in flight so detachView can cancel it. Both loginAuth and getSavedFields call
 * back into the attached view.
 */
package com.fenvarix.handandstonetexas.formcommons.stafflogin;

import android.util.Log;

import com.google.gson.JsonObject;
import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.mvp.BasePresenter;
import com.fenvarix.handandstonetexas.formcommons.pattern.FormRestService;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;
import com.fenvarix.handandstonetexas.formcommons.utils.RxUtil;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

public class StaffLoginPresenter extends BasePresenter<StaffLoginMvpView> {

    private FormRestService formRestService;
    private Subscription subscription;
    private PreferenceHelper preferenceHelper;

    @Inject
    StaffLoginPresenter(FormRestService formRestService, PreferenceHelper preferenceHelper) {
        this.formRestService = formRestService;
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * All three inputs are trimmed first; if any is empty afterwards (for example a password of
     * three spaces), the required-fields alert is shown and no request is sent.
     */
    public void loginAuth(String email, String password, String salonCode, boolean rememberCredentials) {
        String emailText = filterText(email);
        String passwordText = filterText(password);
        String salonCodeText = filterText(salonCode);
        if (emailText.isEmpty() || passwordText.isEmpty() || salonCodeText.isEmpty()) {
            getMvpView().showAlertNeedFields();
        } else {
            // The push id is always sent as an empty string.
            String gcmId = "";
            Observable<JsonObject> obs = formRestService.loginStaff("https://staffapi.example/wsprovider/stafflogin_intake", emailText, passwordText, salonCodeText, Globals.DEVICE_TYPE, gcmId);

            // Shows progress and hides any earlier network alert before the request is subscribed.
            getMvpView().showProgress(true);
            getMvpView().showError(false);
            subscription = RxUtil.getThreadSafe(obs).subscribe(new Subscriber<JsonObject>() {
                @Override
                public void onCompleted() {
                    // Progress is hidden only on completion or error, not in onNext, so it stays
                    // visible while the reply is processed.
                    getMvpView().showProgress(false);
                }

                @Override
                public void onError(Throwable e) {
                    Timber.w(e);

                    getMvpView().showProgress(false);
                    getMvpView().showError(true);
                }

                @Override
                public void onNext(JsonObject jsonObject) {
                    JSONObject responseJson=null;
                    // A false status only reports invalid credentials and leaves preferences and
                    // Globals untouched.
                    boolean status = jsonObject.get("status").getAsBoolean();
                    if (status) {
                        // Because every preference is cleared first, only the values written below
                        // survive a successful login, including the staff id saved at the end.
                        preferenceHelper.clearAll();
                        Globals.SALON_ID = jsonObject.get("salon_id").getAsString();
                        Globals.AMAZON_BUCKET = jsonObject.get("S3BucketName").getAsString();
                        Globals.AMAZON_ACCESS_KEY = jsonObject.get("S3AccessKey").getAsString();
                        Globals.AMAZON_SECRET_KEY = jsonObject.get("S3SecretKey").getAsString();
                        Globals.IMG_PUBLIC_PATH = jsonObject.get("ServerBaseUrl").getAsString();
                        // With remember-me set, the trimmed values are saved so getSavedFields can
                        // read them back later; otherwise all three keys are removed.
                        if (rememberCredentials) {
                            preferenceHelper.putPreferences(Globals.SAVE_STAFF_EMAIL, emailText);
                            preferenceHelper.putPreferences(Globals.SAVE_STAFF_PASSWORD, passwordText);
                            preferenceHelper.putPreferences(Globals.SAVE_SALON_CODE, salonCodeText);
                        } else {
                            preferenceHelper.removePreference(Globals.SAVE_STAFF_EMAIL);
                            preferenceHelper.removePreference(Globals.SAVE_STAFF_PASSWORD);
                            preferenceHelper.removePreference(Globals.SAVE_SALON_CODE);
                        }

                        String staffId = jsonObject.get("staff_id").getAsString();
                        Timber.d("Staff id is %s", staffId);

                        try {
                             // The Gson tree is parsed again into org.json so the modules and
                             // forms arrays can be read by key.
                             responseJson = new JSONObject(jsonObject.toString());

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                        try {
                            JSONArray jsonArray = responseJson.getJSONArray("modules");

                            // Each module whose type equals Forms overwrites MODULE_ID. For
                            // example, with modules Forms 3, Reports 5 and Forms 7, MODULE_ID ends
                            // up as 7.
                            for (int i =0; i<jsonArray.length(); i++) {

                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                String module_id = jsonObject1.getString("module_id");
                                String module_type = jsonObject1.getString("module_type");
                                String module_name = jsonObject1.getString("module_name");

                                if(module_type.equals("Forms")){
                                    Globals.MODULE_ID = module_id;
                                    Log.d("GifHeaderParser", "onNext: " + module_id + "  module type  " +module_type + "  module name   "+module_name);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                        try {
                            // The shared list is emptied before reading, so it holds only this
                            // reply's forms; a missing forms array is caught below and leaves the
                            // list empty.
                            Globals.staffFormModels.clear();

                            JSONArray jsonArray = responseJson.getJSONArray("forms");

                            for (int i =0; i<jsonArray.length(); i++) {
                                StaffFormModel formModel = new StaffFormModel();
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                String form_id = jsonObject1.getString("form_id");
                                String form_name = jsonObject1.getString("form_name");

                                // form_id arrives as a string and is parsed, so "12" becomes 12.
                                formModel.setForm_id(Integer.parseInt(form_id));

                                formModel.setForm_name(form_name);

                                Globals
                                        .staffFormModels.add(formModel);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The staff id is written after clearAll, so it stays saved whether or not
                        // remember-me is set; refreshVariables runs only once every new Globals
                        // value is in place.
                        preferenceHelper.putPreferences(Globals.SAVE_STAFF_ID, staffId);
                        Globals.refreshVariables();

                        Timber.d("salon id is %s", Globals.SALON_ID);
                        getMvpView().loginSuccess();
                    } else {
                        getMvpView().loginFailed();
                    }

                }
            });
        }
    }

    /**
     * Strips only leading and trailing whitespace; spaces inside the text are kept.
     */
    private String filterText(String text) {
        return text.trim();
    }

    /**
     * Reads the three remembered values and passes them straight to the view; whatever
     * getPreferences returns for an absent key is used as is.
     */
    public void getSavedFields() {
        String name = preferenceHelper.getPreferences(Globals.SAVE_STAFF_EMAIL);
        String password = preferenceHelper.getPreferences(Globals.SAVE_STAFF_PASSWORD);
        String salonCode = preferenceHelper.getPreferences(Globals.SAVE_SALON_CODE);
        getMvpView().populateFields(name, password, salonCode);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Drops a sign-in still on its way, so its answer never reaches a closed screen.
        RxUtil.unsubscribe(subscription);
    }


}
