/*
 * Wraps the fetchFormData and fetchHistoryData replies; the boxed status stays null when the key
 * is absent, and data stays an empty list when the key is missing.
 */
package com.fenvarix.handandstonetexas.formcommons.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MainDataObject {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<DataFieldObject> data = new ArrayList<>();

}
