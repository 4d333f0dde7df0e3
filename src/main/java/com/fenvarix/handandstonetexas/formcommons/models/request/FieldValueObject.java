/*
 * Holds one form field's id and value for an outgoing submission; Gson writes the pair under
 * form_field_id and form_field_value, and ResponseObject carries a list of them under fieldsList.
 */
package com.fenvarix.handandstonetexas.formcommons.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldValueObject {
    @SerializedName("form_field_id")
    @Expose
    public
    String formFieldId;
    @SerializedName("form_field_value")
    @Expose
    public
    String formFieldValue;

    public FieldValueObject(String formFieldId, String formFieldValue) {
        this.formFieldId = formFieldId;
        this.formFieldValue = formFieldValue;
    }

    public String getFormFieldId() {
        return formFieldId;
    }

    public String getFormFieldValue() {
        return formFieldValue;
    }

}
