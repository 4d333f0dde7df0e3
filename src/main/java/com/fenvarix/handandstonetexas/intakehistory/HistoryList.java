/*
 * Gson maps the submitted-forms reply onto a status flag and a Data payload, read through getters;
 * either stays null when the JSON leaves it out.
 */
package com.fenvarix.handandstonetexas.intakehistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped reply of the submitted forms list.
 */
public class HistoryList {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

}
