/*
 * Process-wide settings and constants for the form screens. The public static non-final fields are
 * mutable, shared by any code that reads or writes them, and have no synchronization. The final
 * strings are fixed keys, form names and endpoint addresses. Most endpoints are built by appending
 * a path to one private base address.
 */
package com.fenvarix.handandstonetexas.formcommons.contants;

import com.fenvarix.handandstonetexas.formcommons.stafflogin.StaffFormModel;

import java.util.ArrayList;
import java.util.List;

public class Globals {



    /**
     * These start as literal defaults and can be reassigned from anywhere, so their current value
     * depends on which code last wrote them.
     */
    public static String SALON_ID="";
    public static String   MODULE_ID= "";
    public static String    FORM_ID_1="";
    public static String    FORM_ID_2="";
    public static String    FORM_ID_3="92";
    public static String   FORM_ID_4=    "86";
    public static String    FORM_ID_5="98";
    public static String   FORM_ID_6=  "42";
    public static String FORM_ID_7="41";
    public static String  FORM_ID_8= "40";
    public static String AMAZON_BUCKET="";
    public static String   AMAZON_ACCESS_KEY="";
    public static String   AMAZON_SECRET_KEY="";

    public static String   IMG_PUBLIC_PATH="";
    public static String    unique_id="";
    public static  String form_version = "";

    public static void refreshVariables()
    {
    }

    public static int valueq = 1;

    /**
     * One shared, unsynchronized list instance; additions or removals through this reference are
     * seen by every reader.
     */
    public static List<StaffFormModel> staffFormModels = new ArrayList<>();

    public static final String SALON_NAME = "Riverbend Spa Intake Form";

    public static final String INTENT_FROM_CLIENT_NAME ="fromClientName";
    public static final String ONLINE_CLIENT_NAME ="SAVED_CLIENT_NAME";
    public static final String CLIENT_ID ="SAVED_CLIENT_ID";
    public static final String ONLINE_CLIENT_NAME_NEW ="SAVED_CLIENT_NAME";
    public static final String CLIENT_ID_NEW ="SAVED_CLIENT_ID_NEW";
    public static final String SAVE_CLIENT_NAME ="saved_client_name";
    public static final String INTENT_FROM_STAFF_ACCESS ="fromStaffAccess";
    public static final String SAVE_CLIENT_FORMS_ACCESS ="savedClientFormsAccess";
    public static final String SAVE_SALON_CODE ="SalonCode";
    public static final String SAVE_STAFF_ID ="staffId";
    public static final String SAVE_STAFF_PASSWORD ="staffPassword";
    public static final String SAVE_STAFF_EMAIL ="staffEmail";


    /**
     * The base ends with a slash, so the paths appended below start without one. Two of them also
     * end with a slash, unlike the rest.
     */
    private static final String SERVER_URL = "https://forms-backend.example/";
    public static final String URL_STAFF_LOGIN = SERVER_URL + "wsprovider/stafflogin_intake";
    public static final String URL_AUTH_PINCODE = SERVER_URL + "wsprovider/staff_login_by_passcode/";
    public static final String URL_FETCH_FORM_DATA = SERVER_URL + "wsforms/get_last_submitted_form_data";
    public static final String URL_FETCH_HISTORY_DATA = SERVER_URL + "wsforms/get_form_data";
    public static final String SAVE_FORM_DATA_URL = SERVER_URL + "wsforms/save_form_fields_data";
    public static final String URL_GET_FORMFIELD_KEYS_URL = SERVER_URL + "wsforms/form_fields_information";
    public static final String URL_GET_TODAYS_APPT = SERVER_URL + "wsprovider/appointments/";
    public static final String URL_SEARCH_CLIENTS = SERVER_URL + "wsputclient/getNameSuggestions";


    /**
     * Written as full literals rather than built from the base above, so changing that base does
     * not change these five addresses.
     */
    public static final String URL_FETCH_INTAKE_FORM_DATA = "https://forms-backend.example/wsIntakeForms_new/getClientDetails";
    public static final String CLIENT_INTAKE_URL = "https://forms-backend.example/wsIntakeForms_new/putClientDetailsAdd";
    public static final String CLIENT_INTAKE_UPDATE_URL = "https://forms-backend.example/wsIntakeForms/putClientDetailsUpdate";
    public static final String CLIENT_INTAKE_UPDATE_URL_CLONE = "https://forms-backend.example/wsIntakeForms_new/putClientDetailsUpdate_clone";
    public static final String URL_GET_CLIENT_ID_BY_NAME ="https://forms-backend.example/wsIntakeForms_new/getClientDetails";

    public static final String IS_FIRST_TIME_PERMISSIONS ="isFirstPermission";

    public static final String DEVICE_TYPE = "Android";

    /**
     * Fixed form name strings used as identifiers; the spelling must stay as written wherever they
     * are matched.
     */
    public static final String FORM2_NAME= "health_questionnaire_for_massage_therapy";
    public static final String FORM3_NAME= "manual_lymphatic_drainage_massage_therapy";
    public static final String FORM4_NAME= "pregnancy_massage_health_questionnarie";
    public static final String FORM5_NAME= "massage_therapy_session_notes";


}
