/*
 * Holds the parsed payload of the submitted-forms response: Gson fills listOfForms from the
 * "ListOfForms" key, and the field stays null when that key is absent.
 */
package com.fenvarix.handandstonetexas.intakehistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("ListOfForms")
    @Expose
    private List<ListOfForm> listOfForms = null;

    public List<ListOfForm> getListOfForms() {
        return listOfForms;
    }

    public void setListOfForms(List<ListOfForm> listOfForms) {
        this.listOfForms = listOfForms;
    }

}
