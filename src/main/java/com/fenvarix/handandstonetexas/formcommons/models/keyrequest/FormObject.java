package com.fenvarix.handandstonetexas.formcommons.models.keyrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response for a form's field list. The fields list starts null and stays null unless the JSON has
 * a "fields" key. status defaults to false when that key is absent.
 */
public class FormObject {

    @SerializedName("fields")
    @Expose
    public List<FieldKeyObject> fields = null;
    @SerializedName("form_id")
    @Expose
    public String formId;
    @SerializedName("status")
    @Expose
    public boolean status;

    @SerializedName("message")
    @Expose
    public String message;


    /**
     * Returns the live list, not a copy, so changes to it affect this object.
     */
    public List<FieldKeyObject> getFields() {
        return fields;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getFormId() {
        return formId;
    }

    /**
     * Reports only the number of fields, not their contents, or null without a fields key. The
     * label says fieldValueObjects, but the count is of fields.
     */
    @Override
    public String toString() {
        return "FormObject{" +
                "fieldValueObjects=" + (fields == null ? null : fields.size()) +
                ", status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
