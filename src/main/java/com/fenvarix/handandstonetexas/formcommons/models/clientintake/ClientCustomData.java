/*
 * Gson-mapped record of one client's intake answers: each public field takes the value of the JSON
 * key named in its SerializedName annotation, and an instance travels inside ClientData as
 * clientCustomData. Most answers are held as plain strings, while the four yes/no "before"
 * questions are typed Object so they accept whatever JSON type arrives.
 */
package com.fenvarix.handandstonetexas.formcommons.models.clientintake;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientCustomData {

    /**
     * Gson matches the annotation string, not the Java field name, so each key must keep the
     * payload's exact spelling; renaming a field alone keeps the mapping. Expose only has an
     * effect when the Gson instance is built to exclude fields without it.
     */
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("salon_id")
    @Expose
    public String salonId;

    @SerializedName("slc_id")
    @Expose
    public String slcId;

    @SerializedName("client_id")
    @Expose
    public String clientId;


    @SerializedName("reffered_by")
    @Expose
    public String reffered_by;

    @SerializedName("marital_status")
    @Expose
    public String marital_status;


    @SerializedName("emerg_relation")
    @Expose
    public String emerg_relation;


    @SerializedName("occupation")
    @Expose
    public String occupation;


    @SerializedName("name_of_practitioner")
    @Expose
    public String nameOfPractitioner;

    @SerializedName("list_diagnosed_conditions")
    @Expose
    public String listDiagnosedConditions;


    /**
     * Typed Object, so Gson keeps the JSON type: true becomes Boolean.TRUE, "yes" a String and 1 a
     * Double 1.0, and readers must check the type before casting.
     */
    @SerializedName("have_lashes_before")
    @Expose
    public Object haveLashesBefore;


    @SerializedName("lashes_date")
    @Expose
    public String lashesDate;

    @SerializedName("professional_massage")
    @Expose
    public String professionalMassage;

    @SerializedName("goals_massage_session")
    @Expose
    public String goalsMassageSession;

    @SerializedName("height")
    @Expose
    public String height;

    @SerializedName("weight")
    @Expose
    public String weight;

    /**
     * Same Object handling as haveLashesBefore; an absent key or JSON null leaves this null.
     */
    @SerializedName("have_professional_massage_before")
    @Expose
    public Object haveProfessionalMassageBefore;


    @SerializedName("children")
    @Expose
    public String children;




    /**
     * Also Object, so routineCareForWhat is the only plain-string companion; compare this flag by
     * type, not by string equality.
     */
    @SerializedName("have_routine_care_past")
    @Expose
    public Object haveRoutineCarePast;

    @SerializedName("routine_care_for_what")
    @Expose
    public String routineCareForWhat;

    @SerializedName("is_allergic_facial")
    @Expose
    public String isAllergicFacial;


    @SerializedName("facial_so_what")
    @Expose
    public String facialSoWhat;


    @SerializedName("have_waxing_before")
    @Expose
    public Object haveWaxingBefore;


    @SerializedName("is_alergic_lashes")
    @Expose
    public String isAlergicLashes;


    @SerializedName("waxing_date")
    @Expose
    public String waxingDate;

    @SerializedName("lashes_so_what")
    @Expose
    public String lashesSoWhat;

    @SerializedName("discomfort_image")
    @Expose
    public String discomfortImage;


    @SerializedName("hear_about_us")
    @Expose
    public String hearAboutUs;

    @SerializedName("intake_signature")
    @Expose
    public String intakeSignature;

    @SerializedName("intake_date")
    @Expose
    public String intakeDate;

    @SerializedName("emerg_name")
    @Expose
    public String emergName;

    @SerializedName("emerg_phone")
    @Expose
    public String emergPhone;

    @SerializedName("created_date")
    @Expose
    public String createdDate;

    @SerializedName("updated_date")
    @Expose
    public String updatedDate;
}
