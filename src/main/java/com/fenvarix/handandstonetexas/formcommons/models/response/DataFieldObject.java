/*
 * Holds one saved form entry from a MainDataObject reply: its ids, version, submit time and field
 * values in server order, which getValueOf reads back by position.
 */
package com.fenvarix.handandstonetexas.formcommons.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DataFieldObject {
    @SerializedName("lastSubmittedOn")
    @Expose
    public
    String lastSubmittedOn;
    @SerializedName("form_data_version")
    @Expose
    public
    String formDataVersion;
    @SerializedName("uniqueEntryId")
    @Expose
    public
    String uniqueEntryId;
    @SerializedName("salon_id")
    @Expose
    public
    String salonId;
    @SerializedName("form_id")
    @Expose
    public
    String formId;
    @SerializedName("module_id")
    @Expose
    public
    String moduleId;
    @SerializedName("client_id")
    @Expose
    public
    String clientId;
    @SerializedName("fieldsList")
    @Expose
    public
    List<FieldsList> fieldsList = new ArrayList<>();

    /**
     * Looks up by list position, not by formFieldId, so on a three-entry list index 2 gives the
     * third value, while index 5 or a null list throws, is logged and yields an empty string.
     */
    public String getValueOf(int index) {
        String returnStr;
        try {
            returnStr = fieldsList.get(index).formFieldValue;
        } catch (Exception e) {
            Timber.e(e);
            returnStr = "";
        }

        return returnStr;
    }
}
