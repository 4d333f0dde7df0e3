/*
 * Gson-mapped description of one salon form field: its name, id, parent field id, owning form id
 * and label; FormObject holds a list of these.
 */
package com.fenvarix.handandstonetexas.formcommons.models.keyrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldKeyObject {

    @SerializedName("form_salon_field_name")
    @Expose
    public String formSalonFieldName;
    @SerializedName("form_salon_field_id")
    @Expose
    public String formSalonFieldId;
    @SerializedName("form_salon_field_parent_id")
    @Expose
    public String formSalonFieldParentId;
    @SerializedName("salon_form_id")
    @Expose
    public String salonFormId;
    @SerializedName("form_salon_field_label")
    @Expose
    public String formSalonFieldLabel;

    @Override
    public String toString() {
        // Prints all five fields, each in single quotes; a null field shows as 'null', which reads
        // the same as the text null.
        return "FieldKeyObject{" +
                "formSalonFieldName='" + formSalonFieldName + '\'' +
                ", formSalonFieldId='" + formSalonFieldId + '\'' +
                ", formSalonFieldParentId='" + formSalonFieldParentId + '\'' +
                ", salonFormId='" + salonFormId + '\'' +
                ", formSalonFieldLabel='" + formSalonFieldLabel + '\'' +
                '}';
    }
}
