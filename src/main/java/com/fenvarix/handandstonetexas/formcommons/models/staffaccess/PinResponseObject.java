/*
 * Parses the authorizePasscode reply; the data key maps to dataObject, which stays null when the
 * reply omits it.
 */
package com.fenvarix.handandstonetexas.formcommons.models.staffaccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PinResponseObject {
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public DataObject dataObject;
}
