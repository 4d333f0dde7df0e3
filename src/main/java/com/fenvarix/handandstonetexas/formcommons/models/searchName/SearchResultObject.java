/*
 * Parses the fetchClientByName reply; the 100 passed to ArrayList is only a starting capacity, not
 * a limit on how many names are kept.
 */
package com.fenvarix.handandstonetexas.formcommons.models.searchName;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchResultObject {
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("client_names")
    @Expose
    public List<String> clientNames = new ArrayList<>(100);
    @SerializedName("msg")
    @Expose
    public String msg;
}
