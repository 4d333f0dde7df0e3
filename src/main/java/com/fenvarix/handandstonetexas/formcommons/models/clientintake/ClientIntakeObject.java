/*
 * Top-level response: client data plus status, message and staff notes; a missing status key
 * leaves status false, indistinguishable from an explicit false.
 */
package com.fenvarix.handandstonetexas.formcommons.models.clientintake;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientIntakeObject {

    @SerializedName("data")
    @Expose
    public ClientData data;
    @SerializedName("status")
    @Expose
    public boolean status;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("staff_notes")
    @Expose
    public String staffNotes;
}
