/*
 * Declares the Retrofit calls to the form backend, each returning an RxJava Observable that
 * performs its POST when subscribed. Every method takes the full endpoint through @Url, so the
 * interface fixes no paths. Most methods send form-encoded fields, while postFormData alone sends
 * a converted body. Replies are parsed into the model classes or left as a raw JsonObject.
 */
package com.fenvarix.handandstonetexas.formcommons.pattern;

import com.google.gson.JsonObject;
import com.fenvarix.handandstonetexas.formcommons.models.clientintake.ClientIntakeObject;
import com.fenvarix.handandstonetexas.formcommons.models.keyrequest.FormObject;
import com.fenvarix.handandstonetexas.formcommons.models.request.ResponseObject;
import com.fenvarix.handandstonetexas.formcommons.models.response.MainDataObject;
import com.fenvarix.handandstonetexas.formcommons.models.searchAppt.TodaysClientsObject;
import com.fenvarix.handandstonetexas.formcommons.models.searchName.SearchResultObject;
import com.fenvarix.handandstonetexas.formcommons.models.staffaccess.PinResponseObject;
import com.fenvarix.handandstonetexas.intakehistory.HistoryList;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface FormRestService {

    /**
     * The Retrofit converter the caller configured turns the ResponseObject into the request body.
     */
    @POST
    Observable<JsonObject> postFormData(@Url String url, @Body ResponseObject responseObject);

    /**
     * Sends the record Id, the client and salon ids, each dataMap entry as its own field, and the
     * int flag as decimal text. A dataMap key equal to one of the named fields is sent twice
     * rather than replaced.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonObject> updateClientIntakeForm(@Url String url, @Field("Id") String id,
                                                  @Field("client_id") String clientId,
                                                  @Field("salon_id") String salonId,
                                                  @FieldMap Map<String, String> dataMap,
                                                  @Field("isEmailCheck") int sendEmail);

    /**
     * Sends the same fields as fetchFormData plus uniqueEntryId, which matches the DataFieldObject
     * field of that name; the reply parses into MainDataObject.
     */
    @FormUrlEncoded
    @POST
    Observable<MainDataObject> fetchHistoryData(@Url String url,
                                                @Field("salon_id") String salonId,
                                                @Field("client_id") String clientId,
                                                @Field("form_id") String formId,
                                                @Field("module_id") String moduleId,
                                                @Field("uniqueEntryId") String uniqueEntryId);

    @FormUrlEncoded
    @POST
    Observable<MainDataObject> fetchFormData(@Url String url,
                                             @Field("salon_id") String salonId,
                                             @Field("client_id") String clientId,
                                             @Field("form_id") String formId,
                                             @Field("module_id") String moduleId);


    /**
     * The parameter named id is sent as client_id. Its position differs from fetchFormData, so
     * callers pass the client and form ids in swapped places.
     */
    @FormUrlEncoded
    @POST
    Observable<HistoryList> getListHistory(@Url String url, @Field("salon_id") String salonId,
                                           @Field("form_id") String formId,
                                           @Field("client_id") String id,
                                           @Field("module_id") String moduleId);

    /**
     * Looks up by form_name, not form_id, and parses the reply into FormObject.
     */
    @FormUrlEncoded
    @POST
    Observable<FormObject> getFormFieldKeys(@Url String url, @Field("salon_id") String salonId,
                                            @Field("module_id") String moduleId,
                                            @Field("form_name") String formName);

    /**
     * Sends salon_id and client_name; the reply stays a raw JsonObject, so callers must read its
     * keys directly.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonObject> getClientIdFromName(@Url String url, @Field("salon_id") String salonId,
                                               @Field("client_name") String clientName);

    /**
     * Sends the email, password, salon code, device type and push token as form fields in the
     * body; the reply stays a raw JsonObject.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonObject> loginStaff(@Url String url,
                                      @Field("email") String email,
                                      @Field("password") String password,
                                      @Field("salon_code") String salonCode,
                                      @Field("device_type") String deviceType,
                                      @Field("push_token") String pushToken
    );

    /**
     * Every argument is positional and most are Strings, so a swapped pair still compiles.
     * CellPhoneNumber comes before CellAreaCode, while the home pair puts the area code first. The
     * seven int flags go out as decimal text.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonObject> putClientIntakeForm(@Url String url,
                                               @Field("salon_id") String salonId,
                                               @Field("Sex") String Sex,
                                               @Field("reffered_by") String reffered_by,
                                               @Field("Name") String Name,
                                               @Field("Address") String Address,
                                               @Field("City") String City,
                                               @Field("St") String St,
                                               @Field("ZipCode") String ZipCode,
                                               @Field("HomeAreaCode") String HomeAreaCode,
                                               @Field("HomePhoneNumber") String HomePhoneNumber,
                                               @Field("CellPhoneNumber") String CellPhoneNumber,
                                               @Field("CellAreaCode") String CellAreaCode,
                                               @Field("EmailAddress") String EmailAddress,
                                               @Field("Birthday") String Birthday,
                                               @Field("hear_about_us") String hear_about_us,
                                               @Field("intake_signature") String intake_signature,
                                               @Field("emerg_name") String emerg_name,
                                               @Field("emerg_phone") String emerg_phone,
                                               @Field("occupation") String occupation,
                                               @Field("SendEmails") int SendEmails,
                                               @Field("ConfirmViaEmail") int ConfirmViaEmail,
                                               @Field("ConfirmViaCellPhone") int ConfirmViaCellPhone,
                                               @Field("ConfirmViaSMS") int ConfirmViaSMS,
                                               @Field("confirm_specials") int confirm_specials,
                                               @Field("confirm_promotions") int confirm_promotions,
                                               @Field("isEmailCheck") int sendEmail
    );

    /**
     * Reads a client's intake data by client_name within a salon into ClientIntakeObject.
     */
    @FormUrlEncoded
    @POST
    Observable<ClientIntakeObject> getIntakeClientData(@Url String url,
                                                       @Field("salon_id") String salonId,
                                                       @Field("client_name") String clientName);

    /**
     * Sends specific_date in whatever string format the caller builds; the reply parses into
     * TodaysClientsObject.
     */
    @FormUrlEncoded
    @POST
    Observable<TodaysClientsObject> fetchTodaysAppointments(@Url String url,
                                                            @Field("salon_id") String salonId,
                                                            @Field("specific_date") String specificDate
    );

    /**
     * Sends the same fields as getIntakeClientData and getClientIdFromName, but the reply parses
     * into SearchResultObject with its list of names.
     */
    @FormUrlEncoded
    @POST
    Observable<SearchResultObject> fetchClientByName(@Url String url,
                                                     @Field("salon_id") String salonId,
                                                     @Field("client_name") String clientName
    );

    /**
     * Sends the passcode as a form field; the reply parses into PinResponseObject, whose
     * dataObject holds the staff access rights.
     */
    @FormUrlEncoded
    @POST
    Observable<PinResponseObject> authorizePasscode(@Url String url,
                                                    @Field("salon_id") String salonId,
                                                    @Field("passcode") String passcode
    );
}
