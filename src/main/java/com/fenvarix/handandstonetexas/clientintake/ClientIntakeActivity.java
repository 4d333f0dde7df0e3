/*
 * Shows a client intake form, fills it for a known client, checks the entries, uploads six
 * signature images and then sends the client profile and the form answers to the server. onCreate
 * finds this form's id in Globals.staffFormModels and sets isUpdate when a stored client name
 * exists; in that case it asks one presenter for the profile (setClientIntakeData) and the other
 * for saved answers. A Submit or Update tap runs submitFormFunc for storage permission, then
 * uploadImages for validation and the upload; setImageUrl stores each returned URL and
 * setUploadImageComplete calls submitFormtoServer. submitFormtoServer copies every field into the
 * valueN, valuexN, valueyN and valuetN members that submitSecond later passes on, so submitSecond
 * reads nothing useful until submitFormtoServer has run.
 */
package com.fenvarix.handandstonetexas.clientintake;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fenvarix.handandstonetexas.R;
import com.fenvarix.handandstonetexas.databinding.ActivityClientIntakeBinding;
import com.fenvarix.handandstonetexas.formcommons.MainApplication;
import com.fenvarix.handandstonetexas.formcommons.contants.GlobalFunc;
import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.models.clientintake.ClientCustomData;
import com.fenvarix.handandstonetexas.formcommons.models.clientintake.ClientIntakeObject;
import com.fenvarix.handandstonetexas.formcommons.models.clientintake.ClientProfileData;
import com.fenvarix.handandstonetexas.formcommons.models.response.DataFieldObject;
import com.fenvarix.handandstonetexas.formcommons.pattern.PreferenceHelper;
import com.fenvarix.handandstonetexas.formcommons.utils.DialogUtils;
import com.fenvarix.handandstonetexas.intakehistory.IntakeHistoryActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The screen acts as the view for two presenters and listens to the Home and Email boxes, which
 * drive the text and email confirmation radio pairs through onCheckedChanged.
 */
public class ClientIntakeActivity extends AppCompatActivity implements ClientIntakeMvpView, CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the "return" extra sent back by the history screen; only the value "1" switches the
     * form into history mode.
     */
    private String returnvalue;
    /**
     * One request code is used both for the app settings screen launch and for the runtime
     * permission request, and onRequestPermissionsResult matches it before uploading.
     */
    private static final int ACCESS_PERMISSION = 9;
    /**
     * Read from the zip field in uploadImages and reused unchanged in both the profile data and
     * valuey6 in submitFormtoServer.
     */
    String zipCode;
    /**
     * Rebuilt by parseData on every submit and passed only on the update path to
     * presenter.updateFormData.
     */
    HashMap<String, String> hashMap;
    /**
     * Handles the profile load, the signature upload and the profile submit or update.
     */
    @Inject
    ClientProfilePresenter presenter;
    private ActivityClientIntakeBinding binding;
    /**
     * showProgress dismisses the previous dialog before creating a new one, so repeated calls keep
     * at most one on screen.
     */
    private ProgressDialog progressDialog;
    private AlertDialog errorAlertDialog;
    /**
     * signUrl to signUrl5 stay empty until setImageUrl fills them by index 0 to 5;
     * submitFormtoServer copies them into the odd value33 to value43 members and signUrl also into
     * the custom intake signature.
     */
    private String signUrl = "";
    private String signUrl1 = "";
    private String signUrl2 = "";
    private String signUrl3 = "";
    private String signUrl4 = "";
    private String signUrl5 = "";
    private AlertDialog insertionErrorAlert;
    /**
     * Becomes true in onCreate only when a non-blank client name is stored; it selects the Update
     * button over Submit and the update call over the submit call in submitFormtoServer.
     */
    private boolean isUpdate = false;
    String email;
    /**
     * name is captured and trimmed in uploadImages and reformatted in submitFormtoServer; phoneu
     * is checked for exactly ten characters before any upload.
     */
    String phoneu="",name="";
    /**
     * Reads and writes the stored client ids and names, the employee type and the first-time
     * permission flag.
     */
    @Inject
    PreferenceHelper preferenceHelper;
    /**
     * Loads saved or historical answers and sends the answers built by submitSecond.
     */
    @Inject
    ClientformPresenter formPresenter;
    /**
     * phone and alternative are overwritten from the phone fields each time submitFormtoServer
     * runs, before they are split into area code and number.
     */
    String phone = "",telephone = "",alternative = "",phone1 = "",telephone1 = "",alternative1 = "";
    /**
     * customData and data are assigned only in setClientIntakeData; submitFormtoServer writes the
     * edited values back into these same objects before turning them into hashMap.
     */
    ClientCustomData customData;
    ClientProfileData data;
    /**
     * dobDate is built in uploadImages as year, month and day joined by "-"; value0 to value44
     * receive the question answers in submitFormtoServer and are forwarded in submitSecond.
     */
    String dobDate, value0,
            value1,
            value2,
            value3,
            value4,
            value5,
            value6,
            value7,
            value8,
            value9,
            value10,
            value11,
            value12,
            value13,
            value14,
            value15,
            value16,
            value17,
            value18,
            value19,
            value20,
            value21,
            value22,
            value23,
            value24,
            value25,
            value26,
            value27,
            value28,
            value29,
            value30,
            value31,
            value32,
            value33,
            value34,
            value35,
            value36,
            value37,
            value38,
            value39,
            value40,
            value41,
            value42,
            value43,
            value44;
    /**
     * valuey1 to valuey15 copy the personal fields, valuex1 to valuex6 hold the checked text of
     * six box pairs, and valuet0 to valuet2 hold the terms name, its date and the therapist note.
     */
    String valuet0, valuet1, valuet2, valuex1, valuex2, valuex3, valuex4, valuex5, valuex6, valuey1, valuey2, valuey3, valuey4, valuey5, valuey6, valuey7, valuey8,valuey9,valuey10,valuey11,valuey12,valuey13,valuey14,valuey15;
    String Emmail, CBPname = "", webname = "", eventname = "";
    int no1 = 3, no2 = 3;
    /**
     * Stays 0 and FORM_NAME stays empty when no staff form model is named client_intake_form; that
     * 0 is then sent as "0" to the presenters.
     */
    int FORM_ID = 0;
    String FORM_NAME = "";
    /**
     * Comes from the launching intent and chooses between the staff and non-staff preference keys
     * for the client name and client id.
     */
    boolean isStaffAccess;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before the presenters attach, so any view callback they make can
        // already reach binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client_intake);
        // Injection must happen before attachView, since both presenters are injected fields.
        MainApplication.getComponent(this).inject(this);
        presenter.attachView(this);
        formPresenter.attachView(this);
        // Every model is checked and nothing breaks the loop, so when several share the name the
        // last match sets FORM_ID, FORM_NAME and Globals.FORM_ID_2.
        for (int i = 0; i < Globals.staffFormModels.size(); i++) {
            if (Globals.staffFormModels.get(i).getForm_name().equals("client_intake_form")) {
                FORM_ID = Globals.staffFormModels.get(i).getForm_id();
                Globals.FORM_ID_2 = ""+FORM_ID;
                FORM_NAME = Globals.staffFormModels.get(i).getForm_name();
                Log.d("TAG", "onCreate: " + FORM_ID + "  " + FORM_NAME);
            }
        }
        isStaffAccess = getIntent().getBooleanExtra(Globals.INTENT_FROM_STAFF_ACCESS, false);
        // Either stored id key enables the prefill path; the name key actually read then depends
        // on whether staff access was requested.
        if (preferenceHelper.isKeyAvailable(Globals.CLIENT_ID_NEW) || preferenceHelper.isKeyAvailable(Globals.CLIENT_ID)) {
            String clientName;
            if (isStaffAccess) {
                clientName = preferenceHelper.getPreferences(Globals.ONLINE_CLIENT_NAME);
                // The history row is made visible only on the staff path.
                binding.historyLayout.setVisibility(View.VISIBLE);

            } else {
                clientName = preferenceHelper.getPreferences(Globals.ONLINE_CLIENT_NAME_NEW);
            }
            // A null or blank name leaves isUpdate false, so the form stays a fresh Submit form
            // and nothing is loaded.
            if (clientName != null && !clientName.trim().isEmpty()) {
                isUpdate = true;
                String typeOfEmployee = preferenceHelper.getPreferences("typeOfEmplyoee");
                Log.e("data", "onCreate: " + typeOfEmployee);
                // Any employee type other than frontDesk, owner or ownerAndStylist gets the
                // personal fields masked and disabled. typeOfEmployee must be non-null here.
                if (typeOfEmployee.equals("frontDesk") || typeOfEmployee.equals("owner") || typeOfEmployee.equals("ownerAndStylist")) {
                    Log.e("data", "onCreate: logic true ");
                } else {
                    hideClientPersonalData();
                }
                // The profile arrives through setClientIntakeData and the saved answers are
                // requested with the form id as a string; both results come back through the view
                // callbacks.
                presenter.loadAutoPopulateData(clientName);
                formPresenter.fetchSavedData(isStaffAccess, FORM_ID + "");
            }
        }

        binding.onhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "onCreate: "+FORM_ID+"  "+FORM_NAME);
                // The history screen gets request code 1, but onActivityResult checks only the
                // result code and the "return" extra.
                startActivityForResult(new Intent(ClientIntakeActivity.this, IntakeHistoryActivity.class).putExtra("form_name","Client Intake Form").putExtra("form_id2",FORM_ID+""), 1);
            }
        });
        // Runs after isUpdate is settled so the right one of the two buttons is visible from the
        // start.
        showSubmitOrUpdate();
        binding.submitForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is hidden before work starts so a second tap cannot start a second
                // submit; each failure path shows it again through showSubmitOrUpdate,
                // onFailSubmit or onFailUpdate.
                if (GlobalFunc.isNetworkOnline(ClientIntakeActivity.this)) {
                    binding.submitForm.setVisibility(View.GONE);
                    submitFormFunc();
                } else {
                    // Offline taps only show the network error and leave the button visible.
                    showError(true);
                    binding.submitForm.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.updateForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Update follows the same path as Submit; submitFormtoServer later decides between
                // update and submit from isUpdate.
                if (GlobalFunc.isNetworkOnline(ClientIntakeActivity.this)) {
                    binding.updateForm.setVisibility(View.GONE);
                    submitFormFunc();
                } else {
                    binding.updateForm.setVisibility(View.VISIBLE);
                    showError(true);
                }
            }
        });
        // Checking Home or Email mirrors into the confirmation radio pairs through
        // onCheckedChanged.
        binding.Home.setOnCheckedChangeListener(this);
        binding.Email.setOnCheckedChangeListener(this);
        // The form date and each signature date are set to today and made non-clickable, so the
        // dates sent are the day of filling in.
        binding.today.setTodaysDate();
        binding.today.clickable(false);
        binding.nameDate1.setTodaysDate();
        binding.field86.setTodaysDate();
        binding.field861.setTodaysDate();
        binding.field862.setTodaysDate();
        binding.field863.setTodaysDate();
        binding.field864.setTodaysDate();
        binding.field865.setTodaysDate();
        binding.nameDate1.clickable(false);
        binding.field86.clickable(false);
        binding.field861.clickable(false);
        binding.field862.clickable(false);
        binding.field863.clickable(false);
        binding.field864.clickable(false);
        binding.field865.clickable(false);

        // Each call links one question's boxes; the same groups are read back with
        // getListFromCheckBoxes or getyesnoCheckbox in submitFormtoServer, so a change to one list
        // must be mirrored in the other.
        GlobalFunc.ControlCheckBox(1,binding.value0, binding.value1, binding.value2, binding.value3, binding.value4);
        GlobalFunc.ControlCheckBox(1,binding.value6, binding.value7);
        GlobalFunc.ControlCheckBox(1,binding.value8, binding.value9);
        GlobalFunc.ControlCheckBox(1,binding.value11, binding.value12);
        GlobalFunc.ControlCheckBox(1,binding.value15, binding.value16);
        GlobalFunc.ControlCheckBox(1,binding.value48, binding.value49);
        GlobalFunc.ControlCheckBox(1,binding.value50, binding.value51);
        GlobalFunc.ControlCheckBox(1,binding.value50, binding.value51);
        GlobalFunc.ControlCheckBox(1,binding.value54, binding.value55);
        GlobalFunc.ControlCheckBox(1,binding.value71, binding.value72);
        GlobalFunc.ControlCheckBox(1,binding.value90, binding.value91);
        GlobalFunc.ControlCheckBox(1,binding.value103, binding.value104);
        GlobalFunc.ControlCheckBox(11,binding.value18, binding.value19, binding.value20, binding.value21, binding.value22);
        GlobalFunc.ControlCheckBox(11,binding.value23, binding.value24, binding.value25, binding.value26, binding.value27, binding.value28,binding.value29, binding.value30, binding.value31, binding.value32, binding.value33, binding.value34,binding.value35, binding.value36, binding.value37, binding.value38, binding.value39,
                binding.value40, binding.value41, binding.value42, binding.value43, binding.value44, binding.value45,binding.value46, binding.value47X1, binding.value47Na, binding.value47);
        GlobalFunc.ControlCheckBox(11,binding.value73, binding.value74, binding.value75, binding.value76, binding.value77, binding.value78, binding.value79, binding.value80);
        GlobalFunc.ControlCheckBox(11,binding.value82, binding.value83, binding.value84, binding.value85, binding.value86, binding.value87, binding.value88);
        GlobalFunc.ControlCheckBox(11,binding.value92, binding.value93, binding.value94, binding.value95, binding.value96, binding.value97);
        GlobalFunc.ControlCheckBox(1,binding.value58, binding.value59, binding.value60, binding.value61);
    }

    @Override
    public void showProgress(boolean show) {
        // A new dialog replaces any earlier one instead of stacking on it.
        if (show) {
            DialogUtils.dismiss(progressDialog);
            progressDialog = DialogUtils.showProgress(this, "Loading...");
        } else {
            DialogUtils.dismiss(progressDialog);
        }
    }

    /**
     * Sets the text-confirmation radio pair to match the Home box.
     */
    public void confirmText(boolean b) {
        GlobalFunc.setTrueFalse(binding.confirmationsTextTrue,binding.confirmationsTextFalse,b);
    }

    /**
     * Sets the email-confirmation radio pair to match the Email box.
     */
    public void confirmEmail(boolean b) {
        GlobalFunc.setTrueFalse(binding.confirmationsEmailTrue,binding.confirmationsEmailFalse,b);
    }


    @Override
    public void showError(boolean show) {
        // The previous alert is dismissed first, so calling with false only closes it and calling
        // with true replaces it.
        DialogUtils.dismiss(errorAlertDialog);
        if (show) {
            errorAlertDialog = DialogUtils.showAlert(this, "Error! Please try again after checking your network configurations");
        }
    }

    /**
     * A null intent or a missing "return" extra throws here, and the exception is caught and
     * logged, leaving the form unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            try {
                returnvalue = data.getStringExtra("return");
                if (returnvalue.equals("1")) {
                    // The label shows the history screen's "result" extra, and OnHistoryProfile
                    // then loads and locks that entry.
                    binding.onhistorydate.setText("History of " + data.getStringExtra("result"));
                    OnHistoryProfile();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        formPresenter.detachView();
    }

    /**
     * Turns the form into a read-only view of one history entry: the answers are requested, the
     * Update button is hidden, every input is disabled and each signature pad is swapped for the
     * image view that setData fills.
     */
    public void OnHistoryProfile() {
        formPresenter.fetchHistoryData(isStaffAccess, FORM_ID + "");
        binding.updateForm.setVisibility(View.GONE);

        GlobalFunc.setViewsDisable(this,binding.value0, binding.value1, binding.value2, binding.value3, binding.value4, binding.value5, binding.value6, binding.value7, binding.value8, binding.value9, binding.value10, binding.value11, binding.value12, binding.value13, binding.value14, binding.value15,
                binding.value16, binding.value17, binding.value18, binding.value19, binding.value20, binding.value21, binding.value22, binding.value23, binding.value24, binding.value25, binding.value26, binding.value27, binding.value28, binding.value29, binding.value30, binding.value31, binding.value32, binding.value33, binding.value34,
                binding.value35, binding.value36,  binding.value37, binding.value38, binding.value39, binding.value40, binding.value41, binding.value42, binding.value43, binding.value44, binding.value45, binding.value46, binding.value47, binding.value48, binding.value49, binding.value50, binding.value51, binding.value52, binding.value53,
                binding.value54, binding.value55, binding.value56, binding.value57, binding.value58,binding.value59,binding.value60,binding.value61,binding.value62,binding.value63,binding.value64,binding.value65,binding.value66,binding.value67,binding.value68,binding.value69,binding.value70,binding.value71,binding.value72,binding.value73,binding.value74,binding.value75,
                binding.value76, binding.value77, binding.value78, binding.value79, binding.value80, binding.value81, binding.value82, binding.value83, binding.value84, binding.value85, binding.value86, binding.value87, binding.value88, binding.value89, binding.value90,
                binding.value91, binding.value92, binding.value93, binding.value94, binding.value95, binding.value96, binding.value97, binding.value98, binding.value99, binding.value100, binding.value101, binding.value102, binding.value103, binding.value104, binding.value105, binding.value106, binding.value107, binding.value108, binding.value109,
                binding.value110, binding.value111, binding.value112, binding.value113, binding.value114, binding.value115, binding.value116, binding.value117, binding.value118, binding.value119, binding.valuea8, binding.valuea9, binding.valuea15, binding.valuea16, binding.valueb15, binding.valueb16, binding.name,
                binding.Occupation, binding.Address, binding.City, binding.State, binding.zipcode, binding.Phone, binding.AlternatePhone, binding.birthyear, binding.birthmonth, binding.birthdate, binding.email, binding.EmergencyName, binding.EmergencyContact, binding.refered, binding.Email, binding.Home,
                binding.hearAboutus, binding.therapistNote, binding.name1, binding.nameDate1, binding.value47Na, binding.value47Other, binding.value47X1,binding.value68Other);
        // Pads and image views pair as clientSignature with field471, clientSignature2 with
        // field472 and so on to clientSignature6 with field476, matching the Glide loads in
        // setData.
        binding.clientSignature.setVisibility(View.GONE);
        binding.field471.setVisibility(View.VISIBLE);
        binding.clientSignature2.setVisibility(View.GONE);
        binding.field86.setEnabled(false);
        binding.field472.setVisibility(View.VISIBLE);
        binding.field861.setEnabled(false);
        binding.clientSignature3.setVisibility(View.GONE);
        binding.field473.setVisibility(View.VISIBLE);
        binding.field862.setEnabled(false);
        binding.clientSignature4.setVisibility(View.GONE);
        binding.field474.setVisibility(View.VISIBLE);
        binding.field863.setEnabled(false);
        binding.clientSignature5.setVisibility(View.GONE);
        binding.field475.setVisibility(View.VISIBLE);
        binding.field864.setEnabled(false);
        binding.clientSignature6.setVisibility(View.GONE);
        binding.field476.setVisibility(View.VISIBLE);
        binding.field865.setEnabled(false);
    }

    @Override
    public void setUploadImageComplete() {
        // The upload finishing is the only signal that starts the server submit after a Submit or
        // Update tap.
        submitFormtoServer();
    }

    @Override
    public void showInsertionError(String message) {
        // An earlier insertion alert is closed before the new message is shown.
        DialogUtils.dismiss(insertionErrorAlert);
        insertionErrorAlert = DialogUtils.showAlert(this, message);
    }

    /**
     * Collects every field, fills the profile objects and the answer members, then either updates
     * the existing client with hashMap or submits a new one with separate arguments.
     */
    private void submitFormtoServer() {
        String lastName = "";
        String nameParts[];
        String firstName = "";
        // Everything after the first word becomes the last name. Example: "Ann Marie Lee" gives
        // firstName "Ann" and lastName "Marie Lee " before trimming; a doubled space yields an
        // empty part that the trims remove.
        if (name.contains(" ")){
            nameParts = name.split(" ");
            firstName = nameParts[0];
            for(int j=1;j<nameParts.length;j++){
                lastName = lastName +nameParts[j]+" ";
            }
            name = firstName.trim() +" "+ lastName.trim();
            name = name.trim();
            Log.d("call", "submitFormtoServer: calling with space"+name);
        }else {
            firstName = name.trim();
            Log.d("call", "submitFormtoServer: calling without space"+name);
        }

        String occupation = GlobalFunc.getStringFromEt(binding.Occupation);
        String address = GlobalFunc.getStringFromEt(binding.Address);
        String city = GlobalFunc.getStringFromEt(binding.City);
        String state = GlobalFunc.getStringFromEt(binding.State);
        phone = GlobalFunc.getStringFromEt(binding.Phone);
        alternative = GlobalFunc.getStringFromEt(binding.AlternatePhone);
        String emergency_contact = GlobalFunc.getStringFromEt(binding.EmergencyContact);
        String emergency_name = GlobalFunc.getStringFromEt(binding.EmergencyName);
        String phoneCode = "";
        String phoneNumber = "";
        String teleCode = "";
        String teleNumber = "";
        // The first three characters become the area code and the rest the number, so "5125550100"
        // gives "512" and "5550100". A value shorter than three characters throws, which is caught
        // and leaves both parts empty, as happens with an empty alternate phone.
        try {
            phoneCode = phone.substring(0, 3);
            phoneNumber = phone.substring(3, phone.length());
        } catch (Exception e) {

        }
        try {
            teleCode = alternative.substring(0, 3);
            teleNumber = alternative.substring(3, alternative.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String howDidYouHear = GlobalFunc.getStringFromEt(binding.hearAboutus);
        String referby = GlobalFunc.getStringFromEt(binding.refered);
        // Stays 0 if reading the radio group throws; trueOrfalse turns only 1 into true.
        int confirmationText = 0;
        try {
            confirmationText = GlobalFunc.getInt(binding.confirmationsTextRadioGroup, binding.confirmationsTextTrue, binding.confirmationsTextFalse);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int confirmationEmail = 0;
        try {
            confirmationEmail = GlobalFunc.getInt(binding.confirmationsEmailRadioGroup, binding.confirmationsEmailTrue, binding.confirmationsEmailFalse);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("TAG", "submitFormtoServer: end of first");
        // Answers are read in form order. Several of them are joined with "@" to a free-text
        // field, such as boxes "A" with text "pain" giving "A@pain" or nothing at all giving "@";
        // setData splits them back with setplusdata.
        value0 = GlobalFunc.getListFromCheckBoxes(binding.value0, binding.value1, binding.value2, binding.value3, binding.value4);
        value1 = GlobalFunc.getStringFromEt(binding.value5);
        value2 = GlobalFunc.getyesnoCheckbox(binding.value6, binding.value7);

        value3 = GlobalFunc.getyesnoCheckbox(binding.value8, binding.value9);
        String value3t = GlobalFunc.getStringFromEt(binding.value10);
        value3 = value3 + "@" + value3t;

        value4 = GlobalFunc.getyesnoCheckbox(binding.valuea8, binding.valuea9);

        value5 = GlobalFunc.getyesnoCheckbox(binding.value11, binding.value12);

        value6 = GlobalFunc.getStringFromEt(binding.value13);
        value7 = GlobalFunc.getStringFromEt(binding.value14);
        value8 = GlobalFunc.getyesnoCheckbox(binding.value15, binding.value16);
        value9 = GlobalFunc.getyesnoCheckbox(binding.valuea15, binding.valuea16);
        value10 = GlobalFunc.getyesnoCheckbox(binding.valueb15, binding.valueb16);
        value11 = GlobalFunc.getStringFromEt(binding.value17);
        value12 = GlobalFunc.getListFromCheckBoxes(binding.value18, binding.value19, binding.value20, binding.value21, binding.value22);

        value13 = GlobalFunc.getListFromCheckBoxes(binding.value23, binding.value24, binding.value25, binding.value26, binding.value27, binding.value28,binding.value29, binding.value30, binding.value31, binding.value32, binding.value33, binding.value34,binding.value35, binding.value36, binding.value37, binding.value38, binding.value39,
                binding.value40, binding.value41, binding.value42, binding.value43, binding.value44, binding.value45,binding.value46, binding.value47X1, binding.value47Na, binding.value47);
        String value13x = GlobalFunc.getStringFromEt(binding.value47Other);
        value13 = value13 + "@" + value13x;

        value14 = GlobalFunc.getyesnoCheckbox(binding.value48, binding.value49);

        value15 = GlobalFunc.getyesnoCheckbox(binding.value50, binding.value51);
        value16 = GlobalFunc.getStringFromEt(binding.value52);
        value17 = GlobalFunc.getStringFromEt(binding.value53);
        value18 = GlobalFunc.getyesnoCheckbox(binding.value54, binding.value55);

        value19 = GlobalFunc.getStringFromEt(binding.value56);
        value20 = GlobalFunc.getStringFromEt(binding.value57);

        value21 = GlobalFunc.getListFromCheckBoxes(binding.value58,binding.value59,binding.value60,binding.value61);
        String value21t = GlobalFunc.getStringFromEt(binding.value69);
        value21 = value21 + "@" + value21t;

        value22 = GlobalFunc.getListFromCheckBoxes(binding.value62, binding.value63, binding.value64, binding.value65, binding.value66, binding.value67, binding.value68);
        String value22x = GlobalFunc.getStringFromEt(binding.value68Other);
        value22 = value22 + "@" + value22x;


        value23 = GlobalFunc.getStringFromEt(binding.value70);
        value24 = GlobalFunc.getyesnoCheckbox(binding.value71, binding.value72);

         value25 = GlobalFunc.getListFromCheckBoxes(binding.value73, binding.value74, binding.value75, binding.value76, binding.value77, binding.value78, binding.value79, binding.value80);
        String value25t = GlobalFunc.getStringFromEt(binding.value81);
        value25 = value25 + "@" + value25t;

        value26= GlobalFunc.getListFromCheckBoxes(binding.value82, binding.value83, binding.value84, binding.value85, binding.value86, binding.value87, binding.value88);
        String value26t = GlobalFunc.getStringFromEt(binding.value89);
        value26 = value26 + "@" + value26t;

        value27= GlobalFunc.getyesnoCheckbox(binding.value90, binding.value91);

        value28 = GlobalFunc.getListFromCheckBoxes(binding.value92, binding.value93, binding.value94, binding.value95, binding.value96, binding.value97);

        value29 = GlobalFunc.getListFromCheckBoxes(binding.value98, binding.value99, binding.value100, binding.value101, binding.value102);
        value30 = GlobalFunc.getyesnoCheckbox(binding.value103, binding.value104);
        value31= GlobalFunc.getListFromCheckBoxes(binding.value105, binding.value106);
        value32= GlobalFunc.getStringFromEt(binding.value107);
        // Each pair gives the text of its checked view; setData later restores these six values
        // with ":" as the separator.
        valuex1= GlobalFunc.getCheckedText(binding.value108, binding.value109);
        valuex2= GlobalFunc.getCheckedText(binding.value110, binding.value111);
        valuex3= GlobalFunc.getCheckedText(binding.value112, binding.value113);
        valuex4= GlobalFunc.getCheckedText(binding.value114, binding.value115);
        valuex5= GlobalFunc.getCheckedText(binding.value116, binding.value117);
        valuex6= GlobalFunc.getCheckedText(binding.value118, binding.value119);
        valuet0 = GlobalFunc.getStringFromEt(binding.name1);
        valuet1 = GlobalFunc.getDateString(binding.nameDate1);
        valuet2 = GlobalFunc.getStringFromEt(binding.therapistNote);
        // Signature URLs and their dates alternate from value33 to value44, in pad order from
        // clientSignature to clientSignature6.
        value33 = signUrl;
        value34 = GlobalFunc.getDateString(binding.field86);
        value35 = signUrl1;
        value36 = GlobalFunc.getDateString(binding.field861);
        value37 = signUrl2;
        value38 = GlobalFunc.getDateString(binding.field862);
        value39 = signUrl3;
        value40 = GlobalFunc.getDateString(binding.field863);
        value41 = signUrl4;
        value42 = GlobalFunc.getDateString(binding.field864);
        value43 = signUrl5;
        value44 = GlobalFunc.getDateString(binding.field865);
        Log.d("TAG", "submitFormtoServer: end of second");
        // The personal fields are copied into valuey1 to valuey15 so that submitSecond can send
        // them with the answers.
        valuey1 = name;
        valuey2 = occupation;
        valuey3 = address;
        valuey4 = city;
        valuey5 = state;
        valuey6 = zipCode;
        // Rejoining the split parts gives back the typed phone whenever it had at least three
        // characters, and an empty string otherwise.
        valuey7 = phoneCode + phoneNumber;
        valuey8 = teleCode + teleNumber;
        valuey9 = dobDate;
        valuey10 = email;
        valuey11 = emergency_name;
        valuey12 = emergency_contact;
        valuey13 = howDidYouHear;
        valuey14 = GlobalFunc.getListFromCheckBoxes(binding.Home,binding.Email);
        valuey15 = referby;
        // data and customData come from setClientIntakeData; if that has not run they are null,
        // the exception is caught and logged, and hashMap is not rebuilt.
        try
        {
            data.firstName = firstName.trim();
            data.lastName = lastName.trim();
            data.address1 = address;
            data.city = city;
            data.state = state;
            data.zipCode = zipCode;
            data.homeAreaCode = phoneCode;
            data.homePhoneNumber = phoneNumber;
            data.cellAreaCode = teleCode;
            data.cellPhoneNumber = teleNumber;
            data.emailAddress = email;
            // Both the update and submit paths send the fixed value "Male".
            data.sex = "Male";
            data.birthday = dobDate;

            customData.hearAboutUs = howDidYouHear;
            customData.intakeSignature = signUrl;
            customData.emergName = emergency_name;
            customData.reffered_by = referby;
            customData.emergPhone = emergency_contact;
            customData.occupation = occupation;
            // One email choice sets both confirmViaEmail and sendEmails, and one text choice sets
            // both cell phone and SMS confirmation.
            data.confirmViaEmail = trueOrfalse(confirmationEmail);
            data.sendEmails = trueOrfalse(confirmationEmail);
            data.confirmViaCellPhone = trueOrfalse(confirmationText);
            data.confirmViaSMS = trueOrfalse(confirmationText);
            // parseData runs after every edit has been written, so hashMap carries the current
            // values.
            parseData(data,customData);
        }
        catch (Exception e)
        {
            Log.d("TAG", "submitFormtoServer: "+e.getMessage());
            e.printStackTrace();
        }
        // Re-reads the same intent extra as the field, so it selects the same client id key that
        // onCreate used for the name key.
        boolean isStaffAccess = getIntent().getBooleanExtra(Globals.INTENT_FROM_STAFF_ACCESS, false);
        if (isUpdate) {
            String clientId;
            if (!isStaffAccess) {
                clientId = preferenceHelper.getPreferences(Globals.CLIENT_ID_NEW);
            } else {
                clientId = preferenceHelper.getPreferences(Globals.CLIENT_ID);
            }
            Log.d("TAG", "submitFormtoServer: "+clientId);
            binding.updateForm.setVisibility(View.GONE);
           // The update sends the whole hashMap plus Globals.valueq and the trimmed name for the
           // stored client id.
           presenter.updateFormData(clientId, isStaffAccess, hashMap,Globals.valueq,name.trim());
        } else {
            binding.submitForm.setVisibility(View.GONE);
            // The confirmation values are each passed twice, matching the paired flags set on data
            // above.
            presenter.submitFormData(isStaffAccess, name.trim(), address, city, state, zipCode, phoneCode, phoneNumber, teleNumber, teleCode, email, dobDate, howDidYouHear, signUrl, emergency_name, emergency_contact, occupation, confirmationEmail, confirmationEmail, confirmationText, confirmationText, 0, 0, "Male", referby);
        }
    }

    /**
     * Only 1 maps to true; 0 and any other number give false.
     */
    public boolean trueOrfalse(int value) {
        if (value == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showToast(String message) {
        DialogUtils.showToast(this, message);
        // Every toast is paired with a 300 ms vibration.
        Vibrator vibrator =
                (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(300);
    }

    @Override
    public void setImageUrl(String imagePath, int imageIdentifier) {
        // Identifiers 0 to 5 fill signUrl to signUrl5; any other identifier is ignored.
        switch (imageIdentifier) {
            case 0:
                signUrl = imagePath;
                break;
            case 1:
                signUrl1 = imagePath;
                break;
            case 2:
                signUrl2 = imagePath;
                break;
            case 3:
                signUrl3 = imagePath;
                break;
            case 4:
                signUrl4 = imagePath;
                break;
            case 5:
                signUrl5 = imagePath;
                break;
        }
    }

    /**
     * Fills the answers from saved or history data by position in fieldData; the positions do not
     * follow the member numbers used when collecting, for example the value5 text comes from
     * position 0 and the first box group from position 1.
     */
    @Override
    public void setData(DataFieldObject fieldData) {

        Log.d("Calling", "setData: "+fieldData.getValueOf(0)+"  "+fieldData.getValueOf(1));
        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(1),binding.value0, binding.value1, binding.value2, binding.value3, binding.value4);

        GlobalFunc.setEditTextValue(binding.value5,fieldData.getValueOf(0));

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(2),binding.value6, binding.value7);

        // "@" values are split into the boxes and the free-text field given first, undoing the
        // joins made in submitFormtoServer.
        GlobalFunc.setplusdata("@",fieldData.getValueOf(3),binding.value10,binding.value8, binding.value9);


        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(4),binding.value11, binding.value12);

        GlobalFunc.setEditTextValue(binding.value13,fieldData.getValueOf(5));


        GlobalFunc.setEditTextValue(binding.value14,fieldData.getValueOf(6));

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(7),binding.value15, binding.value16);

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(8),binding.valuea15, binding.valuea16);

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(9),binding.valueb15, binding.valueb16);

        GlobalFunc.setEditTextValue(binding.value17,fieldData.getValueOf(10));

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(11),binding.value18, binding.value19, binding.value20, binding.value21, binding.value22);

        GlobalFunc.setplusdata("@",fieldData.getValueOf(12),binding.
                value47Other, binding.value23, binding.value24, binding.value25, binding.value26, binding.value27, binding.value28,binding.value29, binding.value30, binding.value31, binding.value32, binding.value33, binding.value34,binding.value35, binding.value36, binding.value37, binding.value38, binding.value39,
                binding.value40, binding.value41, binding.value42, binding.value43, binding.value44, binding.value45,binding.value46, binding.value47, binding.value47Na, binding.value47X1);

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(13),binding.value48, binding.value49);

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(14),binding.value50, binding.value51);

        GlobalFunc.setEditTextValue(binding.value52,fieldData.getValueOf(15));

        GlobalFunc.setEditTextValue(binding.value53,fieldData.getValueOf(16));

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(17),binding.value54, binding.value55);

        GlobalFunc.setplusdata("@",fieldData.getValueOf(18),binding.value69, binding.value58,binding.value59,binding.value60,binding.value61);

        GlobalFunc.setplusdata("@",fieldData.getValueOf(19),binding.value68Other, binding.value62, binding.value63, binding.value64, binding.value65, binding.value66, binding.value67, binding.value68);

        GlobalFunc.setEditTextValue(binding.value70,fieldData.getValueOf(20));

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(21),binding.value71, binding.value72);

        GlobalFunc.setplusdata("@",fieldData.getValueOf(22),binding.value81, binding.value73, binding.value74, binding.value75, binding.value76, binding.value77, binding.value78, binding.value79, binding.value80);

        GlobalFunc.setplusdata("@",fieldData.getValueOf(23),binding.value89, binding.value82, binding.value83, binding.value84, binding.value85, binding.value86, binding.value87, binding.value88);

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(24),binding.value90, binding.value91);

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(25),binding.value92, binding.value93, binding.value94, binding.value95, binding.value96, binding.value97);

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(26),binding.value98, binding.value99, binding.value100, binding.value101, binding.value102);

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(27),binding.value103, binding.value104);

        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(28),binding.value105, binding.value106);

        GlobalFunc.setEditTextValue(binding.value107,fieldData.getValueOf(29));

        String url=fieldData.getValueOf(30);
        // Each signature URL is loaded by Glide into the image view that OnHistoryProfile makes
        // visible in place of the pad.
        Glide.with(this).load(url).into(binding.field471);

        GlobalFunc.setDateEtValue(binding.field86,fieldData.getValueOf(31));
        url=fieldData.getValueOf(32);
        Glide.with(this).load(url).into(binding.field472);

        GlobalFunc.setDateEtValue(binding.field861,fieldData.getValueOf(33));
        url=fieldData.getValueOf(34);
        Glide.with(this).load(url).into(binding.field473);

        GlobalFunc.setDateEtValue(binding.field862,fieldData.getValueOf(35));
        url=fieldData.getValueOf(36);
        Glide.with(this).load(url).into(binding.field474);

        GlobalFunc.setDateEtValue(binding.field863,fieldData.getValueOf(37));
        url=fieldData.getValueOf(38);
        Glide.with(this).load(url).into(binding.field475);

        GlobalFunc.setDateEtValue(binding.field864,fieldData.getValueOf(39));

        // The valuea8 and valuea9 pair, collected as value4, is restored from position 40.
        GlobalFunc.setCheckedCheckBoxes(fieldData.getValueOf(40),binding.valuea8, binding.valuea9);

        GlobalFunc.setEditTextValue(binding.value56,fieldData.getValueOf(41));

        GlobalFunc.setEditTextValue(binding.value57,fieldData.getValueOf(42));
        // These six pairs use ":" as the separator, with the second view named getting the first
        // part of the stored value.
        GlobalFunc.setplusdata(":",fieldData.getValueOf(43),binding.value109,binding.value108);
        GlobalFunc.setplusdata(":",fieldData.getValueOf(44),binding.value111,binding.value110);
        GlobalFunc.setplusdata(":",fieldData.getValueOf(45),binding.value113,binding.value112);
        GlobalFunc.setplusdata(":",fieldData.getValueOf(46),binding.value115,binding.value114);
        GlobalFunc.setplusdata(":",fieldData.getValueOf(47),binding.value117,binding.value116);
        GlobalFunc.setplusdata(":",fieldData.getValueOf(48),binding.value119,binding.value118);

        // Positions 49 to 63 are not read here; the terms name, its date, the therapist note, the
        // last signature and its date come from positions 64 to 68.
        GlobalFunc.setEditTextValue(binding.name1,fieldData.getValueOf(64));

        GlobalFunc.setDateEtValue(binding.nameDate1,fieldData.getValueOf(65));

        GlobalFunc.setEditTextValue(binding.therapistNote,fieldData.getValueOf(66));
        url=fieldData.getValueOf(67);
        Glide.with(this).load(url).into(binding.field476);

        GlobalFunc.setDateEtValue(binding.field865,fieldData.getValueOf(68));
    }

    @Override
    public void submitForm() {
        // Submits without a new upload, so the signature URLs already held are the ones sent.
        submitFormtoServer();
    }

    /**
     * Checks storage permission before uploadImages runs. writePermission and readPermission are
     * true when the permission is NOT granted, and readPermission is also true on API levels up to
     * JELLY_BEAN.
     */
    private void submitFormFunc() {

        boolean setWrite = false;
        boolean setRead = false;

        boolean writePermission =       ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        boolean readPermission = Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN ||       ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        boolean writePermissionRationale =      ActivityCompat.shouldShowRequestPermissionRationale(this,  Manifest.permission.WRITE_EXTERNAL_STORAGE);


        boolean readPermissionRationale =       ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        Timber.e("permissions writePer %s readPer %s writePermR %s readPermR %s", writePermission, readPermission, writePermissionRationale, readPermissionRationale);


        // shouldShowRequestPermissionRationale is true after an earlier denial, so each flag here
        // means the permission was refused once before.
        if ((writePermission && writePermissionRationale)) {
            setWrite = true;
        }
        if (readPermission && readPermissionRationale) {
            setRead = true;
        }
        Timber.e("setWrite %s setRead %s ", setWrite, setRead);


        // The first-time flag is stored only after a pass with both permissions granted, so before
        // that a refused permission sends the user to the app's settings screen and after it the
        // in-app request is used.
        if ((setWrite || setRead) && !preferenceHelper.isKeyAvailable(Globals.IS_FIRST_TIME_PERMISSIONS)) {
            Timber.e("in settings", setWrite, setRead);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Request Permission");
            alertDialog.setMessage("Willow Spa Intake Form app need permission to access memory card to save images on upload");
            alertDialog.setPositiveButton("Accept", (dialogInterface, i) -> {

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, ACCESS_PERMISSION);
            });
            alertDialog.setNegativeButton("Reject", (dialogInterface, i) -> {
                showSubmitOrUpdate();
            });
            alertDialog.show();
        } else {
            if (writePermission || readPermission) {
                Timber.e("on screen ", setWrite, setRead);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("Request Permission");
                alertDialog.setMessage("Willow Spa Intake Form app need permission to access memory card to save images on upload");
                alertDialog.setPositiveButton("Accept", (dialogInterface, i) -> {

                    // Only the permissions still missing are requested, and the answer arrives in
                    // onRequestPermissionsResult under ACCESS_PERMISSION.
                    ArrayList<String> permissionsList = new ArrayList<>(3);
                    if (readPermission)
                        permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (writePermission)
                        permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), ACCESS_PERMISSION);
                });
                alertDialog.setNegativeButton("REJECT", (dialogInterface, i) -> {
                    // Rejecting just restores the button hidden by the tap.
                    showSubmitOrUpdate();
                });
                alertDialog.show();
            } else {
                // The upload starts first and the first-time flag is recorded after it.
                uploadImages();
                preferenceHelper.putBoolPreferences(Globals.IS_FIRST_TIME_PERMISSIONS, true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == ACCESS_PERMISSION) {
            // Only the first grant result is checked. When read and write were both requested read
            // is listed first, so a granted read with a refused write still starts the upload.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                uploadImages();
            } else {
                showSubmitOrUpdate();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs the validation steps in a fixed order and starts the upload only when all pass; each
     * failure restores the button, shows one message and stops.
     */
    private void uploadImages() {
         name = GlobalFunc.getStringFromEt(binding.name).trim();
        email = GlobalFunc.getStringFromEt(binding.email);
        // Empty date fields give "--", two characters, which fails the length check; "1990-04-07"
        // has ten characters and passes.
        dobDate = GlobalFunc.getStringFromEt(binding.birthyear) + "-" + GlobalFunc.getStringFromEt(binding.birthmonth) + "-" + GlobalFunc.getStringFromEt(binding.birthdate);
        zipCode = GlobalFunc.getStringFromEt(binding.zipcode);
        String birthYear = GlobalFunc.getStringFromEt(binding.birthyear);
        phoneu = GlobalFunc.getStringFromEt(binding.Phone);
        valuet0 = GlobalFunc.getStringFromEt(binding.name1);
        int birthMonth = 0;
        int birthDay = 0;
        // A missing or non-numeric month or day leaves 0, which the range checks below reject.
        try {
            birthMonth = Integer.parseInt(GlobalFunc.getStringFromEt(binding.birthmonth));
            birthDay = Integer.parseInt(GlobalFunc.getStringFromEt(binding.birthdate));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "uploadImages: PHONE"+phoneu);
        // The phone must be exactly ten characters, so formatting characters such as spaces or
        // brackets make it fail.
        if (!name.isEmpty() && !email.isEmpty() && dobDate.length()>= 8 && !zipCode.isEmpty() && phoneu.length()==10 && !valuet0.isEmpty()) {
            // Days are checked only against 1 to 31, not against the month's length, and a year
            // needs at least four characters.
            if (birthYear.length()>=4 && birthMonth>=1 && birthMonth<=12 && birthDay>=1 && birthDay<=31) {
                // Signature pads 1, 2 and 6 must be complete for every client; pads 3, 4 and 5 are
                // checked only for clients under 18.
                if (binding.clientSignature.getSignComplete() == 1 && binding.clientSignature2.getSignComplete() == 1 && binding.clientSignature6.getSignComplete() == 1) {
                    // Negating getDiffYears gives the age. Example: birth year 15 before the
                    // current one with the birthday later this year gives -15, plus 1 for the
                    // birthday not yet reached, so -14 and age 14, which counts as under 18.
                    if (-getDiffYears()<18) {
                        Log.d("TAG", "uploadImages: Date"+getDiffYears());
                        // The three extra sections are shown for a minor and hidden again below
                        // for an adult.
                        binding.sq1.setVisibility(View.VISIBLE);
                        binding.sq2.setVisibility(View.VISIBLE);
                        binding.sq3.setVisibility(View.VISIBLE);
                        // Only the first missing pad of the three is named, and the return stops
                        // before the email check and the upload.
                        if(binding.clientSignature3.getSignComplete() != 1 || binding.clientSignature4.getSignComplete() != 1 || binding.clientSignature5.getSignComplete() != 1){
                            showSubmitOrUpdate();
                            if (binding.clientSignature3.getSignComplete() != 1) {
                                showToast("you are under 18 .Please sign SIGNATURE");
                            }else if(binding.clientSignature4.getSignComplete() != 1){
                                showToast("you are under 18 .Please sign Client Signature");
                            }else if (binding.clientSignature5.getSignComplete() != 1) {
                                showToast("you are under 18 .Please sign Signature");
                            }

                            return;
                        }
                        }
                    else
                    {
                        binding.sq1.setVisibility(View.GONE);
                        binding.sq2.setVisibility(View.GONE);
                        binding.sq3.setVisibility(View.GONE);
                    }
                    // The email format is checked last, after the date and the signatures have
                    // passed.
                    boolean isValid = GlobalFunc.isValidEmail(email);
                    if (isValid) {
                        // All six pad images are passed in pad order, including pads 3 to 5 for
                        // adults.
                        presenter.uploadImagesToS3(binding.clientSignature.getSignatureImage(), binding.clientSignature2.getSignatureImage(), binding.clientSignature3.getSignatureImage(), binding.clientSignature4.getSignatureImage(), binding.clientSignature5.getSignatureImage(), binding.clientSignature6.getSignatureImage());
                    } else {
                        showSubmitOrUpdate();
                        showToast("Please enter a valid email!");
                    }

                } else {
                    showSubmitOrUpdate();
                    // Only the first unsigned required pad is reported.
                    if (binding.clientSignature.getSignComplete() !=1) {
                        showToast("Please sign Client Signature 1");
                    }else if (binding.clientSignature2.getSignComplete() !=1) {
                        showToast("Please sign Client Signature MT/LE");
                    }else if (binding.clientSignature6.getSignComplete() !=1) {
                        showToast("Please sign Signature ");
                    }
                }
            }else {
                showSubmitOrUpdate();
                // Reports only the first date part that fails, checking year, then month, then
                // day.
                if (birthYear.length()<4) {
                    showToast("Year should be in YYYY format");
                }else if (birthMonth<1 || birthMonth>12){
                    showToast("Month should be between 01 to 12");
                }else if (birthDay<1 || birthDay>31){
                    showToast("Day should be between 01 to 31");
                }
            }
        } else {
            showSubmitOrUpdate();
            // Only the first missing field is reported, checked in the same order as the condition
            // above.
            if (name.isEmpty()){
                showToast("Name required");
            }else if (email.isEmpty()){
            showToast("Email required");
             }else if (dobDate.length()<8){
            showToast("Date of Birth required");
            } else if (zipCode.isEmpty()){
            showToast("Zip Code required");
            }else if (phoneu.length()!=10){
            showToast("Phone required");
            }else if (valuet0.isEmpty()){
                showToast("Name at Terms is required");
            }
        }
    }

    /**
     * LocalDate.parse needs the ISO yyyy-MM-dd form, so a dobDate such as "1990-4-7" throws
     * DateTimeParseException; otherwise this is true once 18 full years have passed since the
     * birth date.
     */
    public boolean diffDate() {
        LocalDate date = LocalDate.parse(dobDate);
        LocalDate today = LocalDate.now();
        Period p = Period.between(date, today);
        if (p.getYears() >= 18) {
            return true;
        }
        return false;
    }

    // Returns the client's age as a negative number of years.
    public int getDiffYears()
    {
        // SimpleDateFormat parses leniently by default, so single-digit months and days as typed
        // in the form are accepted here.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = formatter.parse(dobDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar today = getCalendar(new Date());
        Calendar birth = getCalendar( date );

        // Starts from birth year minus current year, then adds 1 when this year's birthday has not
        // come yet, checking the month first and the day when the months are equal.
        int yeardiff = (birth.get(Calendar.YEAR) - today.get(Calendar.YEAR));
        if(today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            yeardiff++;
        }
        Log.e("TAG", "getDiffYears: "+yeardiff +"     >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" );
        return yeardiff;
    }

    /**
     * Returns a US-locale calendar set to the given moment, used only to read its year, month and
     * day.
     */
    public static Calendar getCalendar( Date date) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

        @Override
    public void showSuccess() {
        // Shows the message and leaves the screen through DialogUtils.
        DialogUtils.showAlertAndExit(this, "Submitted !");
    }

    /**
     * Masks the personal fields with the password variation and then disables them along with the
     * name; the name field is disabled but not masked.
     */
    private void hideClientPersonalData() {
        binding.Address.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.Phone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.AlternatePhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.birthmonth.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.birthdate.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.birthyear.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.City.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.State.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.zipcode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.EmergencyName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.EmergencyContact.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        GlobalFunc.setViewsDisable(this, binding.EmergencyContact,binding.EmergencyName,binding.City,binding.State,binding.zipcode,binding.name,binding.Address,binding.Phone,binding.AlternatePhone,binding.birthdate,binding.birthmonth,binding.birthyear,binding.email);
    }

    @Override
    public void setClientIntakeData(ClientIntakeObject clientIntakeObject) {
         // The profile objects are kept so that submitFormtoServer can later write edits back into
         // them and send them whole on update.
         data = clientIntakeObject.data.clientProfileData;
         customData = clientIntakeObject.data.clientCustomData;
        GlobalFunc.setEditTextValue(binding.name,clientIntakeObject.data.clientName);
        GlobalFunc.setEditTextValue(binding.Occupation, customData.occupation);
        GlobalFunc.setEditTextValue(binding.Address, data.address1);
        GlobalFunc.setEditTextValue(binding.City, data.city);
        GlobalFunc.setEditTextValue(binding.State, data.state);
        GlobalFunc.setEditTextValue(binding.zipcode,data.zipCode);
        // Area code and number are joined back into one field, the reverse of the split in
        // submitFormtoServer.
        GlobalFunc.setEditTextValue(binding.Phone, data.homeAreaCode + data.homePhoneNumber);
        GlobalFunc.setEditTextValue(binding.AlternatePhone, data.cellAreaCode + data.cellPhoneNumber);
        GlobalFunc.setDobdate(binding.birthmonth, binding.birthdate,binding.birthyear,data.birthday);
        GlobalFunc.setEditTextValue(binding.email,data.emailAddress);
        GlobalFunc.setEditTextValue(binding.EmergencyName, customData.emergName);
        GlobalFunc.setEditTextValue(binding.EmergencyContact, customData.emergPhone);
        GlobalFunc.setEditTextValue(binding.hearAboutus,customData.hearAboutUs);
        GlobalFunc.setEditTextValue(binding.refered, customData.reffered_by);

        try {
            // Each radio pair is set in its own try so that a failure on one still lets the other
            // be set.
            GlobalFunc.setTrueFalse(binding.confirmationsTextTrue,binding.confirmationsTextFalse,data.confirmViaSMS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GlobalFunc.setTrueFalse(binding.confirmationsEmailTrue,binding.confirmationsEmailFalse,data.confirmViaEmail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The boxes are only ever checked here, never unchecked; checking one fires
        // onCheckedChanged, which sets its radio pair again.
        if (data.confirmViaSMS){
            binding.Home.setChecked(true);
        }
        if (data.confirmViaEmail){
            binding.Email.setChecked(true);
        }
    }

    /**
     * Sends the personal copies first, then the answers, with the terms name and date placed
     * before the signature members and the therapist note before the last signature; the order is
     * the one formPresenter.submitFormData expects.
     */
    public void submitSecond(){
        formPresenter.submitFormData(FORM_NAME,valuey1,valuey2,valuey3,valuey4,valuey5,valuey6,valuey7,valuey8,valuey9,valuey10,valuey11,valuey12,valuey13,valuey14,valuey15,
                value0,value1,value2,value3,value4,value5,value6,value7,value8,value9,value10,value11,value12,value13,value14,value15,value16,value17,value18,value19,value20,value21,value22,value23,value24,value25,value26,value27,
                value28,value29,value30,value31,value32,valuet0,valuet1,value33,value34,value35,value36,value37,value38,value39,value40,value41,value42,valuet2,value43,value44,valuex1,valuex2,valuex3,valuex4,valuex5,valuex6);
    }
    @Override
    public void showFetchError() {
        DialogUtils.showToast(this,"Failed to fetch intake Form!");
    }

    @Override
    public void showDialogAndCreate(String s,String name) {
        // Passes the message and client name to DialogUtils, which shows the dialog.
        DialogUtils.showAlertAndCreate(this, s,name);
    }

    @Override
    public void onFailSubmit() {
        // Shows Submit again after a failed submit, undoing the hide done by the click handler.
        binding.submitForm.setVisibility(View.VISIBLE);
    }
    @Override
    public void onFailUpdate() {
        // Shows Update again after a failed update.
        binding.updateForm.setVisibility(View.VISIBLE);
    }

    // Shows Submit for a new client or Update for an existing one, so the user can try again.
    private void showSubmitOrUpdate() {
        // Called on every path that stops before a server call, undoing the hide done by the click
        // handlers.
        binding.submitForm.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
        binding.updateForm.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns both profile objects into one flat map of strings for the update call: each is
     * serialised with Gson and every top-level key is copied, profile keys first and custom keys
     * after, so a key present in both ends up with the custom value.
     */
    private void parseData(ClientProfileData clientProfileData,ClientCustomData clientCustomData) {

        // Gson leaves out null fields by default, so fields that are null have no entry in the
        // map.
        String json = new Gson().toJson(clientProfileData);
        String json1 = new Gson().toJson(clientCustomData);
        hashMap = new HashMap<String, String>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Iterator<String> iter = jsonObject.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            Object o = null;
            try {
                o = jsonObject.get(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Only keys exactly equal to "id" or "Address1" are renamed, to "Id" and "Address";
            // every other key keeps the name Gson gave it.
            if (key.equals("id"))
            {
                key="Id";
            }

            if (key.equals("Address1"))
            {
                key = "Address";
            }
            // Values are stored as text, so booleans become "true" or "false" and nested objects
            // become their JSON text.
            hashMap.put(key, o.toString());
        }

        JSONObject jsonObject1 = null;
        try {
            jsonObject1 = new JSONObject(json1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Iterator<String> iter1 = jsonObject1.keys();
        while (iter1.hasNext()) {
            String key = iter1.next();
            Object o = null;
            try {
                o = jsonObject1.get(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            hashMap.put(key, o.toString());
        }
        Log.v("xxxxx", "hashmap data : " + hashMap.toString());
    }

    /**
     * Splits a "year-month-day" string into the three fields and hides the year and its dash. A
     * value with fewer than three parts throws, which is caught and logged, leaving any parts
     * already set in place.
     */
    private void setDob(EditText birthmonth, EditText birthdate, EditText birthyear, String birthday) {
        try {
            String[] temp = birthday.split("-");
            birthyear.setText(temp[0]);
            birthyear.setVisibility(View.INVISIBLE);
            binding.yearDash.setVisibility(View.INVISIBLE);
            birthmonth.setText(temp[1]);
            birthdate.setText(temp[2]);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Home drives the text confirmation pair and Email drives the email confirmation pair;
        // other views are ignored.
        switch (compoundButton.getId()) {
            case R.id.Home:
                confirmText(b);
                break;
            case R.id.Email:
                confirmEmail(b);
                break;
        }
    }

}
