package com.fenvarix.handandstonetexas.intakehistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One submitted entry of a form: when it was sent and the id to fetch it by.
 */
public class ListOfForm {

    /**
     * Both fields stay null when the reply omits them. submittedOn is kept as the server's text
     * and is not parsed here.
     */
    @SerializedName("submittedOn")
    @Expose
    private String submittedOn;
    @SerializedName("uniqueEntryId")
    @Expose
    private String uniqueEntryId;

    public String getSubmittedOn() {
        return submittedOn;
    }

    public String getUniqueEntryId() {
        return uniqueEntryId;
    }

}
