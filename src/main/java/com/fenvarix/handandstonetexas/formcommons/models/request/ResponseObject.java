/*
 * Forms the JSON body that FormRestService.postFormData sends: the salon, form, module and client
 * ids plus the filled-in field entries.
 */
package com.fenvarix.handandstonetexas.formcommons.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseObject {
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
    /**
     * The key is fieldsList, the same name that DataFieldObject reads back from fetched data; the
     * null start value is always replaced by the constructor's argument.
     */
    @SerializedName("fieldsList")
    @Expose
    public
    List<FieldValueObject> fieldValueObjects = null;

    public ResponseObject(String salonId, String formId, String moduleId, String clientId, List<FieldValueObject> fieldValueObjects) {
        this.salonId = salonId;
        this.formId = formId;
        this.moduleId = moduleId;
        this.clientId = clientId;
        this.fieldValueObjects = fieldValueObjects;
    }

}
