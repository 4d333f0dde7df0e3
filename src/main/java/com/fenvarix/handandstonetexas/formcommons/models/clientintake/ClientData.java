/*
 * Groups one client's records for the intake form: the salon profile and the custom intake answers
 * as nested objects, beside the salon and slc ids and the client's name.
 */
package com.fenvarix.handandstonetexas.formcommons.models.clientintake;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientData {

    @SerializedName("clientProfileData")
    @Expose
    public ClientProfileData clientProfileData;

    @SerializedName("clientCustomData")
    @Expose
    public ClientCustomData clientCustomData;


    @SerializedName("salon_id")
    @Expose
    public String salonId;


    @SerializedName("slc_id")
    @Expose
    public String slcId;

    @SerializedName("client_name")
    @Expose
    public String clientName;


}
