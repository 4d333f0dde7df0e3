/*
 * Gson-mapped client profile whose keys mostly use capitalized names, carried inside ClientData as
 * clientProfileData. Nearly every value is kept as a string even when it holds a flag, count,
 * amount or date, so callers parse it themselves; only the cell, SMS and email confirmation flags
 * and SendEmails are booleans, and confirm_promotions and confirm_specials are ints.
 */
package com.fenvarix.handandstonetexas.formcommons.models.clientintake;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientProfileData {

    @SerializedName("ObjectState")
    @Expose
    public String objectState;
    @SerializedName("Id")
    @Expose
    public String id;
    @SerializedName("GlobalId")
    @Expose
    public String globalId;
    @SerializedName("GuestId")
    @Expose
    public String guestId;
    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("mname")
    @Expose
    public String mname;
    @SerializedName("LastName")
    @Expose
    public String lastName;
    @SerializedName("Address1")
    @Expose
    public String address1;
    @SerializedName("Address2")
    @Expose
    public String address2;
    @SerializedName("City")
    @Expose
    public String city;
    @SerializedName("State")
    @Expose
    public String state;
    @SerializedName("ZipCode")
    @Expose
    public String zipCode;
    /**
     * Unlike its neighbours this field name starts with a capital letter, so code reading it must
     * use TelePhoneNumber exactly as spelled.
     */
    @SerializedName("TelePhoneNumber")
    @Expose
    public String TelePhoneNumber;
    @SerializedName("CellPhoneNumber")
    @Expose
    public String cellPhoneNumber;
    @SerializedName("EmailAddress")
    @Expose
    public String emailAddress;
    @SerializedName("Age")
    @Expose
    public String age;
    @SerializedName("Birthday")
    @Expose
    public String birthday;
    @SerializedName("AnniversaryDate")
    @Expose
    public String anniversaryDate;
    @SerializedName("Sex")
    @Expose
    public String sex;
    @SerializedName("FirstVisitDate")
    @Expose
    public String firstVisitDate;
    @SerializedName("LastVisitDate")
    @Expose
    public String lastVisitDate;
    /**
     * Gson's string handling turns a JSON number into its text, so a visit count sent as 5 is
     * stored as "5" and must be parsed before any arithmetic.
     */
    @SerializedName("NumberOfVisits")
    @Expose
    public String numberOfVisits;
    @SerializedName("TermId")
    @Expose
    public String termId;
    /**
     * These display flags are strings, so a JSON true arrives as "true" and has to be compared as
     * text or parsed with Boolean.parseBoolean rather than used as a Java boolean.
     */
    @SerializedName("DisplayUDFInRegister")
    @Expose
    public String displayUDFInRegister;
    @SerializedName("DisplayUDFInAppointmentBook")
    @Expose
    public String displayUDFInAppointmentBook;
    @SerializedName("DisplayNotesInRegister")
    @Expose
    public String displayNotesInRegister;
    @SerializedName("DisplayNotesInAppointmentBook")
    @Expose
    public String displayNotesInAppointmentBook;
    @SerializedName("PrimaryEmployeeId")
    @Expose
    public String primaryEmployeeId;
    @SerializedName("LicenseNumber")
    @Expose
    public String licenseNumber;
    @SerializedName("ProfessionId")
    @Expose
    public String professionId;
    @SerializedName("Notes")
    @Expose
    public String notes;
    @SerializedName("HasChildren")
    @Expose
    public String hasChildren;
    @SerializedName("HasMemberships")
    @Expose
    public String hasMemberships;
    @SerializedName("NoMailingsAllowed")
    @Expose
    public String noMailingsAllowed;
    @SerializedName("AllowAccountCharge")
    @Expose
    public String allowAccountCharge;
    @SerializedName("ChecksAllowed")
    @Expose
    public String checksAllowed;
    /**
     * Kept as text, so a limit sent as 150.5 arrives as "150.5"; nothing here checks that it is
     * numeric.
     */
    @SerializedName("CreditLimit")
    @Expose
    public String creditLimit;
    @SerializedName("IsInactive")
    @Expose
    public String isInactive;
    @SerializedName("PostalSortCode")
    @Expose
    public String postalSortCode;
    @SerializedName("IsPrimaryResidence")
    @Expose
    public String isPrimaryResidence;
    @SerializedName("IsCreditCardValid")
    @Expose
    public String isCreditCardValid;
    @SerializedName("IsNonDeliverableAddress")
    @Expose
    public String isNonDeliverableAddress;
    @SerializedName("HotelRoomNumber")
    @Expose
    public String hotelRoomNumber;
    @SerializedName("IsMarried")
    @Expose
    public String isMarried;
    @SerializedName("BusinessPhoneNumber")
    @Expose
    public String businessPhoneNumber;
    @SerializedName("BusinessExtension")
    @Expose
    public String businessExtension;
    @SerializedName("HomePhoneNumber")
    @Expose
    public String homePhoneNumber;
    @SerializedName("CanViewApptsOnline")
    @Expose
    public String canViewApptsOnline;
    @SerializedName("CanBookApptsOnline")
    @Expose
    public String canBookApptsOnline;
    @SerializedName("ConfirmationSequence")
    @Expose
    public String confirmationSequence;
    @SerializedName("ConfirmAppointments")
    @Expose
    public String confirmAppointments;
    @SerializedName("ConfirmDaysInAdvance")
    @Expose
    public String confirmDaysInAdvance;
    @SerializedName("ConfirmViaHomePhone")
    @Expose
    public String confirmViaHomePhone;
    @SerializedName("ConfirmViaBusinessPhone")
    @Expose
    public String confirmViaBusinessPhone;
    /**
     * A primitive boolean: Gson skips an absent key or JSON null, leaving false, so false cannot
     * tell "no" apart from "not sent".
     */
    @SerializedName("ConfirmViaCellPhone")
    @Expose
    public boolean confirmViaCellPhone;
    @SerializedName("ConfirmViaSMS")
    @Expose
    public boolean confirmViaSMS;
    @SerializedName("ConfirmViaEmail")
    @Expose
    public boolean confirmViaEmail;
    @SerializedName("ConfirmViaFax")
    @Expose
    public String confirmViaFax;
    @SerializedName("ConfirmViaAutoConfirmation")
    @Expose
    public String confirmViaAutoConfirmation;
    @SerializedName("FaxAreaCode")
    @Expose
    public String faxAreaCode;
    @SerializedName("FaxPhoneNumber")
    @Expose
    public String faxPhoneNumber;
    @SerializedName("HomeAreaCode")
    @Expose
    public String homeAreaCode;
    @SerializedName("BusinessAreaCode")
    @Expose
    public String businessAreaCode;
    @SerializedName("CellAreaCode")
    @Expose
    public String cellAreaCode;
    /**
     * Like the other date fields here it is raw text with no date parsing, so whatever format the
     * server sends is kept unchanged.
     */
    @SerializedName("LastChangedDateTime")
    @Expose
    public String lastChangedDateTime;
    @SerializedName("ReferredByClientId")
    @Expose
    public String referredByClientId;
    @SerializedName("ReferralTypeId")
    @Expose
    public String referralTypeId;
    @SerializedName("DateDeleted")
    @Expose
    public String dateDeleted;
    @SerializedName("DotNetPassword")
    @Expose
    public String dotNetPassword;
    @SerializedName("DateCreated")
    @Expose
    public String dateCreated;
    @SerializedName("HasCreditCardOnFile")
    @Expose
    public String hasCreditCardOnFile;
    /**
     * Same primitive handling as the confirmation flags above: missing or null leaves false.
     */
    @SerializedName("SendEmails")
    @Expose
    public boolean sendEmails;
    /**
     * A primitive int: an absent key or null leaves 0, a quoted "1" is accepted as 1, but a
     * fraction such as 1.5 or non-numeric text makes Gson throw a JsonSyntaxException that fails
     * the whole parse.
     */
    @SerializedName("confirm_promotions")
    @Expose
    public int confirmPromotions;
    @SerializedName("confirm_specials")
    @Expose
    public int confirmSpecials;
    /**
     * Unlike its two int siblings this is a string, so a value of 1 arrives here as "1" while
     * confirm_specials receives the int 1.
     */
    @SerializedName("confirm_products")
    @Expose
    public String confirmProducts;
    @SerializedName("AllowPoints")
    @Expose
    public String allowPoints;

}
