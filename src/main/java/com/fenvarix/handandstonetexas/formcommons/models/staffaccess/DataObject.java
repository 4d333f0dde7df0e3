/*
 * Holds a staff member's access rights from the authorizePasscode reply: the staff and owner
 * values, the allowed_forms strings and a client-profile flag.
 */
package com.fenvarix.handandstonetexas.formcommons.models.staffaccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataObject {
    @SerializedName("staff_id")
    @Expose
    public String staffId;
    @SerializedName("owner_employee")
    @Expose
    public String ownerEmployee;
    @SerializedName("allowed_forms")
    @Expose
    public List<String> allowedForms = new ArrayList<String>();
    /**
     * This is a primitive, so a reply without this key leaves it false.
     */
    @SerializedName("access_to_clients_profile")
    @Expose
    public boolean accessToClientsProfile;

}
