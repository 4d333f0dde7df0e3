/*
 * Holds one field of a fetched form entry, using the same two JSON keys that FieldValueObject
 * writes on submission.
 */
package com.fenvarix.handandstonetexas.formcommons.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldsList {
    @SerializedName("form_field_id")
    @Expose
    public
    String formFieldId;
    @SerializedName("form_field_value")
    @Expose
    public
    String formFieldValue;
}
