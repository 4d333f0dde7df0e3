/*
 * Ties the client intake screen's layout to typed view fields, so callers can read and fill form
 * widgets without repeated view lookups. The static block gives each view resource id a slot
 * number. The constructor hands that table to mapBindings, which walks the view tree once into a
 * 209-slot array, and then casts each slot into a public final field. No variables or expressions
 * are bound, so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * sets and clears a flag. The static inflate and bind methods are how instances get built.
 */
package com.fenvarix.handandstonetexas.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.R;
import com.fenvarix.handandstonetexas.customview.DateEditText;
import com.fenvarix.handandstonetexas.customview.SignatureView;

/**
 * Holds one reference per view, each final and set once in the constructor. A field keeps pointing
 * at the view it was given even if that view is later removed from the tree.
 */
public class ActivityClientIntakeBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from a view's resource id to its slot in the bindings array, consulted by mapBindings
     * for each view it meets while walking the tree. It is filled once in the static block and
     * only read after that.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Address, City, State and zipcode are EditTexts taken from slots 10, 11, 12 and 13, listed
     * right after addressLayout at slot 9. If the layout gave one of these ids another widget
     * type, its cast in the constructor would throw ClassCastException.
     */
    @NonNull
    public final EditText Address;
    @NonNull
    public final EditText AlternatePhone;
    @NonNull
    public final EditText City;
    /**
     * A CheckBox at slot 29, distinct from the lowercase email EditText at slot 24. The two fields
     * differ only by case, so mixing them up may still compile while touching a different view.
     */
    @NonNull
    public final CheckBox Email;
    @NonNull
    public final EditText EmergencyContact;
    @NonNull
    public final EditText EmergencyName;
    /**
     * Home at slot 28 and Email at slot 29 sit side by side in the map, between hearAboutus at 27
     * and refered at 30.
     */
    @NonNull
    public final CheckBox Home;
    @NonNull
    public final EditText Occupation;
    @NonNull
    public final EditText Phone;
    @NonNull
    public final EditText State;
    /**
     * Slot 1, the only LinearLayout with no entry in sViewsWithIds. mapBindings places it by its
     * binding tag, and the constructor clears that tag afterwards.
     */
    @NonNull
    public final LinearLayout activityClientIntake;
    @NonNull
    public final LinearLayout addressLayout;
    /**
     * The birth date parts come from slots 19 (birthmonth), 20 (birthdate) and 22 (birthyear),
     * with the yearDash TextView at 21 between the last two, all listed after dateLayout at 18.
     */
    @NonNull
    public final EditText birthdate;
    @NonNull
    public final EditText birthmonth;
    @NonNull
    public final EditText birthyear;
    /**
     * The six signature views come from slots 183, 186, 190, 194, 198 and 203. Each is listed just
     * before one field47x ImageView and one field86x DateEditText, for example 183, 184 and 185
     * for the first set.
     */
    @NonNull
    public final SignatureView clientSignature;
    @NonNull
    public final SignatureView clientSignature2;
    @NonNull
    public final SignatureView clientSignature3;
    @NonNull
    public final SignatureView clientSignature4;
    @NonNull
    public final SignatureView clientSignature5;
    @NonNull
    public final SignatureView clientSignature6;
    /**
     * Each RadioGroup takes the slot just before its two buttons, with the True button before the
     * False one: confirmationsText uses 169 to 171, confirmationsEmail 172 to 174, specials 175 to
     * 177 and promotions 178 to 180.
     */
    @NonNull
    public final RadioButton confirmationsEmailFalse;
    @NonNull
    public final RadioGroup confirmationsEmailRadioGroup;
    @NonNull
    public final RadioButton confirmationsEmailTrue;
    @NonNull
    public final RadioButton confirmationsTextFalse;
    @NonNull
    public final RadioGroup confirmationsTextRadioGroup;
    @NonNull
    public final RadioButton confirmationsTextTrue;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final EditText email;
    @NonNull
    public final LinearLayout emailHolder;
    /**
     * field471 to field476 are ImageViews at slots 184, 187, 191, 195, 199 and 204, each one slot
     * after the matching clientSignature.
     */
    @NonNull
    public final ImageView field471;
    @NonNull
    public final ImageView field472;
    @NonNull
    public final ImageView field473;
    @NonNull
    public final ImageView field474;
    @NonNull
    public final ImageView field475;
    @NonNull
    public final ImageView field476;
    /**
     * field86 and field861 to field865 are DateEditTexts at slots 185, 188, 192, 196, 200 and 205,
     * each one slot after the matching field47x ImageView.
     */
    @NonNull
    public final DateEditText field86;
    @NonNull
    public final DateEditText field861;
    @NonNull
    public final DateEditText field862;
    @NonNull
    public final DateEditText field863;
    @NonNull
    public final DateEditText field864;
    @NonNull
    public final DateEditText field865;
    @NonNull
    public final EditText hearAboutus;
    /**
     * Slot 2, the first entry in the id table, followed by the onhistory Button at 3 and the
     * onhistorydate TextView at 4.
     */
    @NonNull
    public final LinearLayout historyLayout;
    /**
     * Slot 208 is the highest slot in the table, which is why mapBindings is asked for 209 slots.
     */
    @NonNull
    public final TextView lastupdate;
    /**
     * The root ScrollView, held in slot 0 because it carries this layout's root tag. It stays
     * private, and callers reach the same view through getRoot().
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * name at slot 6 is near the top of the form, while name1 at 181 is listed just before
     * nameDate1 at 182 and the first signature set.
     */
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText name1;
    @NonNull
    public final DateEditText nameDate1;
    @NonNull
    public final Button onhistory;
    @NonNull
    public final TextView onhistorydate;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final RadioButton promotionsFalse;
    @NonNull
    public final RadioGroup promotionsRadioGroup;
    @NonNull
    public final RadioButton promotionsTrue;
    @NonNull
    public final EditText refered;
    @NonNull
    public final RadioButton specialsFalse;
    @NonNull
    public final RadioGroup specialsRadioGroup;
    @NonNull
    public final RadioButton specialsTrue;
    /**
     * sq1 to sq4 are TextViews at slots 189, 193, 197 and 202, each listed after a field86x date
     * view. therapistNote at 201 falls just before sq4.
     */
    @NonNull
    public final TextView sq1;
    @NonNull
    public final TextView sq2;
    @NonNull
    public final TextView sq3;
    @NonNull
    public final TextView sq4;
    /**
     * submitForm at 206 and updateForm at 207 are the last Buttons, just before lastupdate. The
     * only other Button, onhistory, is at slot 3.
     */
    @NonNull
    public final Button submitForm;
    /**
     * The numbered TextViews are scattered rather than grouped: textView at 5, textView9 at 17,
     * textView8 at 31, textView10 at 38, textView12 at 41, textView5 at 50, textView6 at 96,
     * textView7 at 101, textView11 at 136 and textView4 at 168. The suffix does not give the
     * position.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final EditText therapistNote;
    /**
     * A DateEditText at slot 8, listed after name at 6 and Occupation at 7.
     */
    @NonNull
    public final DateEditText today;
    @NonNull
    public final Button updateForm;
    /**
     * The valueN fields mix CheckBox and EditText, and each field's type is fixed. For example,
     * value5 at slot 37 is an EditText between the CheckBoxes value4 and value6, so code that
     * handles them in bulk has to treat each one by its declared type.
     */
    @NonNull
    public final CheckBox value0;
    @NonNull
    public final CheckBox value1;
    @NonNull
    public final EditText value10;
    @NonNull
    public final CheckBox value100;
    @NonNull
    public final CheckBox value101;
    @NonNull
    public final CheckBox value102;
    @NonNull
    public final CheckBox value103;
    @NonNull
    public final CheckBox value104;
    @NonNull
    public final CheckBox value105;
    @NonNull
    public final CheckBox value106;
    @NonNull
    public final EditText value107;
    @NonNull
    public final CheckBox value108;
    @NonNull
    public final EditText value109;
    @NonNull
    public final CheckBox value11;
    @NonNull
    public final CheckBox value110;
    @NonNull
    public final EditText value111;
    @NonNull
    public final CheckBox value112;
    @NonNull
    public final EditText value113;
    @NonNull
    public final CheckBox value114;
    @NonNull
    public final EditText value115;
    @NonNull
    public final CheckBox value116;
    @NonNull
    public final EditText value117;
    @NonNull
    public final CheckBox value118;
    @NonNull
    public final EditText value119;
    @NonNull
    public final CheckBox value12;
    @NonNull
    public final EditText value13;
    @NonNull
    public final EditText value14;
    @NonNull
    public final CheckBox value15;
    @NonNull
    public final CheckBox value16;
    @NonNull
    public final EditText value17;
    @NonNull
    public final CheckBox value18;
    @NonNull
    public final CheckBox value19;
    @NonNull
    public final CheckBox value2;
    @NonNull
    public final CheckBox value20;
    @NonNull
    public final CheckBox value21;
    @NonNull
    public final CheckBox value22;
    @NonNull
    public final CheckBox value23;
    @NonNull
    public final CheckBox value24;
    @NonNull
    public final CheckBox value25;
    @NonNull
    public final CheckBox value26;
    @NonNull
    public final CheckBox value27;
    @NonNull
    public final CheckBox value28;
    @NonNull
    public final CheckBox value29;
    @NonNull
    public final CheckBox value3;
    @NonNull
    public final CheckBox value30;
    @NonNull
    public final CheckBox value31;
    @NonNull
    public final CheckBox value32;
    @NonNull
    public final CheckBox value33;
    @NonNull
    public final CheckBox value34;
    @NonNull
    public final CheckBox value35;
    @NonNull
    public final CheckBox value36;
    @NonNull
    public final CheckBox value37;
    @NonNull
    public final CheckBox value38;
    @NonNull
    public final CheckBox value39;
    @NonNull
    public final CheckBox value4;
    @NonNull
    public final CheckBox value40;
    @NonNull
    public final CheckBox value41;
    @NonNull
    public final CheckBox value42;
    @NonNull
    public final CheckBox value43;
    @NonNull
    public final CheckBox value44;
    @NonNull
    public final CheckBox value45;
    @NonNull
    public final CheckBox value46;
    @NonNull
    public final CheckBox value47;
    /**
     * value47X1, value47, value47Other and value47Na take slots 88, 89, 90 and 91 in that order,
     * so the suffixed views do not all follow the base one.
     */
    @NonNull
    public final CheckBox value47Na;
    @NonNull
    public final EditText value47Other;
    @NonNull
    public final CheckBox value47X1;
    @NonNull
    public final CheckBox value48;
    @NonNull
    public final CheckBox value49;
    @NonNull
    public final EditText value5;
    @NonNull
    public final CheckBox value50;
    @NonNull
    public final CheckBox value51;
    @NonNull
    public final EditText value52;
    @NonNull
    public final EditText value53;
    @NonNull
    public final CheckBox value54;
    @NonNull
    public final CheckBox value55;
    @NonNull
    public final EditText value56;
    @NonNull
    public final EditText value57;
    @NonNull
    public final CheckBox value58;
    @NonNull
    public final CheckBox value59;
    @NonNull
    public final CheckBox value6;
    @NonNull
    public final CheckBox value60;
    @NonNull
    public final CheckBox value61;
    @NonNull
    public final CheckBox value62;
    @NonNull
    public final CheckBox value63;
    @NonNull
    public final CheckBox value64;
    @NonNull
    public final CheckBox value65;
    @NonNull
    public final CheckBox value66;
    @NonNull
    public final CheckBox value67;
    @NonNull
    public final CheckBox value68;
    /**
     * value68Other at slot 116 directly follows value68 at 115.
     */
    @NonNull
    public final EditText value68Other;
    /**
     * value69 sits at slot 108, between value61 at 107 and value62 at 109, so the number in a
     * valueN name is not its slot order. value70 then picks up at 117, after value68Other.
     */
    @NonNull
    public final EditText value69;
    @NonNull
    public final CheckBox value7;
    @NonNull
    public final EditText value70;
    @NonNull
    public final CheckBox value71;
    @NonNull
    public final CheckBox value72;
    @NonNull
    public final CheckBox value73;
    @NonNull
    public final CheckBox value74;
    @NonNull
    public final CheckBox value75;
    @NonNull
    public final CheckBox value76;
    @NonNull
    public final CheckBox value77;
    @NonNull
    public final CheckBox value78;
    @NonNull
    public final CheckBox value79;
    @NonNull
    public final CheckBox value8;
    @NonNull
    public final CheckBox value80;
    @NonNull
    public final EditText value81;
    @NonNull
    public final CheckBox value82;
    @NonNull
    public final CheckBox value83;
    @NonNull
    public final CheckBox value84;
    @NonNull
    public final CheckBox value85;
    @NonNull
    public final CheckBox value86;
    @NonNull
    public final CheckBox value87;
    @NonNull
    public final CheckBox value88;
    @NonNull
    public final EditText value89;
    @NonNull
    public final CheckBox value9;
    @NonNull
    public final CheckBox value90;
    @NonNull
    public final CheckBox value91;
    @NonNull
    public final CheckBox value92;
    @NonNull
    public final CheckBox value93;
    @NonNull
    public final CheckBox value94;
    @NonNull
    public final CheckBox value95;
    @NonNull
    public final CheckBox value96;
    @NonNull
    public final CheckBox value97;
    @NonNull
    public final CheckBox value98;
    @NonNull
    public final CheckBox value99;
    /**
     * valuea8 and valuea9 take slots 44 and 45, right after value9. valuea15, valuea16, valueb15
     * and valueb16 take 54 to 57, right after value16.
     */
    @NonNull
    public final CheckBox valuea15;
    @NonNull
    public final CheckBox valuea16;
    @NonNull
    public final CheckBox valuea8;
    @NonNull
    public final CheckBox valuea9;
    @NonNull
    public final CheckBox valueb15;
    @NonNull
    public final CheckBox valueb16;
    @NonNull
    public final TextView yearDash;
    @NonNull
    public final EditText zipcode;
    /**
     * Pending-rebind bits, always read and written while synchronized on this. The constructor
     * starts it at -1 (all bits set), invalidateAll replaces that with 0x1, and executeBindings
     * resets it to 0. hasPendingBindings reports true for any nonzero value.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // The key is the R.id value and the value is the slot. For example, R.id.Address maps to
        // 10, so when mapBindings meets the view with that id it stores it in bindings[10], which
        // the constructor casts to EditText. Every slot here has to stay below the 209 passed to
        // mapBindings, and no two ids may share a slot.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent from this table; the root ScrollView and activityClientIntake
        // are found through their tags instead.
        sViewsWithIds.put(R.id.history_layout, 2);
        sViewsWithIds.put(R.id.onhistory, 3);
        sViewsWithIds.put(R.id.onhistorydate, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.Occupation, 7);
        sViewsWithIds.put(R.id.today, 8);
        sViewsWithIds.put(R.id.address_layout, 9);
        sViewsWithIds.put(R.id.Address, 10);
        sViewsWithIds.put(R.id.City, 11);
        sViewsWithIds.put(R.id.State, 12);
        sViewsWithIds.put(R.id.zipcode, 13);
        sViewsWithIds.put(R.id.phone_layout, 14);
        sViewsWithIds.put(R.id.Phone, 15);
        sViewsWithIds.put(R.id.AlternatePhone, 16);
        sViewsWithIds.put(R.id.textView9, 17);
        sViewsWithIds.put(R.id.date_layout, 18);
        sViewsWithIds.put(R.id.birthmonth, 19);
        sViewsWithIds.put(R.id.birthdate, 20);
        sViewsWithIds.put(R.id.year_dash, 21);
        sViewsWithIds.put(R.id.birthyear, 22);
        sViewsWithIds.put(R.id.email_holder, 23);
        sViewsWithIds.put(R.id.email, 24);
        sViewsWithIds.put(R.id.EmergencyName, 25);
        sViewsWithIds.put(R.id.EmergencyContact, 26);
        sViewsWithIds.put(R.id.hearAboutus, 27);
        sViewsWithIds.put(R.id.Home, 28);
        sViewsWithIds.put(R.id.Email, 29);
        sViewsWithIds.put(R.id.refered, 30);
        sViewsWithIds.put(R.id.textView8, 31);
        sViewsWithIds.put(R.id.value0, 32);
        sViewsWithIds.put(R.id.value1, 33);
        sViewsWithIds.put(R.id.value2, 34);
        sViewsWithIds.put(R.id.value3, 35);
        sViewsWithIds.put(R.id.value4, 36);
        sViewsWithIds.put(R.id.value5, 37);
        sViewsWithIds.put(R.id.textView10, 38);
        sViewsWithIds.put(R.id.value6, 39);
        sViewsWithIds.put(R.id.value7, 40);
        sViewsWithIds.put(R.id.textView12, 41);
        sViewsWithIds.put(R.id.value8, 42);
        sViewsWithIds.put(R.id.value9, 43);
        sViewsWithIds.put(R.id.valuea8, 44);
        sViewsWithIds.put(R.id.valuea9, 45);
        sViewsWithIds.put(R.id.value10, 46);
        sViewsWithIds.put(R.id.value11, 47);
        sViewsWithIds.put(R.id.value12, 48);
        sViewsWithIds.put(R.id.value13, 49);
        sViewsWithIds.put(R.id.textView5, 50);
        sViewsWithIds.put(R.id.value14, 51);
        sViewsWithIds.put(R.id.value15, 52);
        sViewsWithIds.put(R.id.value16, 53);
        sViewsWithIds.put(R.id.valuea15, 54);
        sViewsWithIds.put(R.id.valuea16, 55);
        sViewsWithIds.put(R.id.valueb15, 56);
        sViewsWithIds.put(R.id.valueb16, 57);
        sViewsWithIds.put(R.id.value17, 58);
        sViewsWithIds.put(R.id.value18, 59);
        sViewsWithIds.put(R.id.value19, 60);
        sViewsWithIds.put(R.id.value20, 61);
        sViewsWithIds.put(R.id.value21, 62);
        sViewsWithIds.put(R.id.value22, 63);
        sViewsWithIds.put(R.id.value23, 64);
        sViewsWithIds.put(R.id.value24, 65);
        sViewsWithIds.put(R.id.value25, 66);
        sViewsWithIds.put(R.id.value26, 67);
        sViewsWithIds.put(R.id.value27, 68);
        sViewsWithIds.put(R.id.value28, 69);
        sViewsWithIds.put(R.id.value29, 70);
        sViewsWithIds.put(R.id.value30, 71);
        sViewsWithIds.put(R.id.value31, 72);
        sViewsWithIds.put(R.id.value32, 73);
        sViewsWithIds.put(R.id.value33, 74);
        sViewsWithIds.put(R.id.value34, 75);
        sViewsWithIds.put(R.id.value35, 76);
        sViewsWithIds.put(R.id.value36, 77);
        sViewsWithIds.put(R.id.value37, 78);
        sViewsWithIds.put(R.id.value38, 79);
        sViewsWithIds.put(R.id.value39, 80);
        sViewsWithIds.put(R.id.value40, 81);
        sViewsWithIds.put(R.id.value41, 82);
        sViewsWithIds.put(R.id.value42, 83);
        sViewsWithIds.put(R.id.value43, 84);
        sViewsWithIds.put(R.id.value44, 85);
        sViewsWithIds.put(R.id.value45, 86);
        sViewsWithIds.put(R.id.value46, 87);
        // The slots follow the order in which views are listed, not the numbers in their ids, so
        // value47_x1 comes before value47 here.
        sViewsWithIds.put(R.id.value47_x1, 88);
        sViewsWithIds.put(R.id.value47, 89);
        sViewsWithIds.put(R.id.value47_other, 90);
        sViewsWithIds.put(R.id.value47_na, 91);
        sViewsWithIds.put(R.id.value48, 92);
        sViewsWithIds.put(R.id.value49, 93);
        sViewsWithIds.put(R.id.value50, 94);
        sViewsWithIds.put(R.id.value51, 95);
        sViewsWithIds.put(R.id.textView6, 96);
        sViewsWithIds.put(R.id.value52, 97);
        sViewsWithIds.put(R.id.value53, 98);
        sViewsWithIds.put(R.id.value54, 99);
        sViewsWithIds.put(R.id.value55, 100);
        sViewsWithIds.put(R.id.textView7, 101);
        sViewsWithIds.put(R.id.value56, 102);
        sViewsWithIds.put(R.id.value57, 103);
        sViewsWithIds.put(R.id.value58, 104);
        sViewsWithIds.put(R.id.value59, 105);
        sViewsWithIds.put(R.id.value60, 106);
        sViewsWithIds.put(R.id.value61, 107);
        // value69 is listed between value61 and value62, matching the slot order noted on its
        // field.
        sViewsWithIds.put(R.id.value69, 108);
        sViewsWithIds.put(R.id.value62, 109);
        sViewsWithIds.put(R.id.value63, 110);
        sViewsWithIds.put(R.id.value64, 111);
        sViewsWithIds.put(R.id.value65, 112);
        sViewsWithIds.put(R.id.value66, 113);
        sViewsWithIds.put(R.id.value67, 114);
        sViewsWithIds.put(R.id.value68, 115);
        sViewsWithIds.put(R.id.value68_other, 116);
        sViewsWithIds.put(R.id.value70, 117);
        sViewsWithIds.put(R.id.value71, 118);
        sViewsWithIds.put(R.id.value72, 119);
        sViewsWithIds.put(R.id.value73, 120);
        sViewsWithIds.put(R.id.value74, 121);
        sViewsWithIds.put(R.id.value75, 122);
        sViewsWithIds.put(R.id.value76, 123);
        sViewsWithIds.put(R.id.value77, 124);
        sViewsWithIds.put(R.id.value78, 125);
        sViewsWithIds.put(R.id.value79, 126);
        sViewsWithIds.put(R.id.value80, 127);
        sViewsWithIds.put(R.id.value81, 128);
        sViewsWithIds.put(R.id.value82, 129);
        sViewsWithIds.put(R.id.value83, 130);
        sViewsWithIds.put(R.id.value84, 131);
        sViewsWithIds.put(R.id.value85, 132);
        sViewsWithIds.put(R.id.value86, 133);
        sViewsWithIds.put(R.id.value87, 134);
        sViewsWithIds.put(R.id.value88, 135);
        sViewsWithIds.put(R.id.textView11, 136);
        sViewsWithIds.put(R.id.value89, 137);
        sViewsWithIds.put(R.id.value90, 138);
        sViewsWithIds.put(R.id.value91, 139);
        sViewsWithIds.put(R.id.value92, 140);
        sViewsWithIds.put(R.id.value93, 141);
        sViewsWithIds.put(R.id.value94, 142);
        sViewsWithIds.put(R.id.value95, 143);
        sViewsWithIds.put(R.id.value96, 144);
        sViewsWithIds.put(R.id.value97, 145);
        sViewsWithIds.put(R.id.value98, 146);
        sViewsWithIds.put(R.id.value99, 147);
        sViewsWithIds.put(R.id.value100, 148);
        sViewsWithIds.put(R.id.value101, 149);
        sViewsWithIds.put(R.id.value102, 150);
        sViewsWithIds.put(R.id.value103, 151);
        sViewsWithIds.put(R.id.value104, 152);
        sViewsWithIds.put(R.id.value105, 153);
        sViewsWithIds.put(R.id.value106, 154);
        sViewsWithIds.put(R.id.value107, 155);
        sViewsWithIds.put(R.id.value108, 156);
        sViewsWithIds.put(R.id.value109, 157);
        sViewsWithIds.put(R.id.value110, 158);
        sViewsWithIds.put(R.id.value111, 159);
        sViewsWithIds.put(R.id.value112, 160);
        sViewsWithIds.put(R.id.value113, 161);
        sViewsWithIds.put(R.id.value114, 162);
        sViewsWithIds.put(R.id.value115, 163);
        sViewsWithIds.put(R.id.value116, 164);
        sViewsWithIds.put(R.id.value117, 165);
        sViewsWithIds.put(R.id.value118, 166);
        sViewsWithIds.put(R.id.value119, 167);
        sViewsWithIds.put(R.id.textView4, 168);
        sViewsWithIds.put(R.id.confirmationsTextRadioGroup, 169);
        sViewsWithIds.put(R.id.confirmationsTextTrue, 170);
        sViewsWithIds.put(R.id.confirmationsTextFalse, 171);
        sViewsWithIds.put(R.id.confirmationsEmailRadioGroup, 172);
        sViewsWithIds.put(R.id.confirmationsEmailTrue, 173);
        sViewsWithIds.put(R.id.confirmationsEmailFalse, 174);
        sViewsWithIds.put(R.id.specialsRadioGroup, 175);
        sViewsWithIds.put(R.id.specialsTrue, 176);
        sViewsWithIds.put(R.id.specialsFalse, 177);
        sViewsWithIds.put(R.id.promotionsRadioGroup, 178);
        sViewsWithIds.put(R.id.promotionsTrue, 179);
        sViewsWithIds.put(R.id.promotionsFalse, 180);
        sViewsWithIds.put(R.id.name1, 181);
        sViewsWithIds.put(R.id.name_date1, 182);
        sViewsWithIds.put(R.id.client_signature, 183);
        sViewsWithIds.put(R.id.field47_1, 184);
        sViewsWithIds.put(R.id.field86, 185);
        sViewsWithIds.put(R.id.client_signature2, 186);
        sViewsWithIds.put(R.id.field47_2, 187);
        sViewsWithIds.put(R.id.field861, 188);
        sViewsWithIds.put(R.id.sq1, 189);
        sViewsWithIds.put(R.id.client_signature3, 190);
        sViewsWithIds.put(R.id.field47_3, 191);
        sViewsWithIds.put(R.id.field862, 192);
        sViewsWithIds.put(R.id.sq2, 193);
        sViewsWithIds.put(R.id.client_signature4, 194);
        sViewsWithIds.put(R.id.field47_4, 195);
        sViewsWithIds.put(R.id.field863, 196);
        sViewsWithIds.put(R.id.sq3, 197);
        sViewsWithIds.put(R.id.client_signature5, 198);
        sViewsWithIds.put(R.id.field47_5, 199);
        sViewsWithIds.put(R.id.field864, 200);
        sViewsWithIds.put(R.id.therapist_note, 201);
        sViewsWithIds.put(R.id.sq4, 202);
        sViewsWithIds.put(R.id.client_signature6, 203);
        sViewsWithIds.put(R.id.field47_6, 204);
        sViewsWithIds.put(R.id.field865, 205);
        sViewsWithIds.put(R.id.submit_form, 206);
        sViewsWithIds.put(R.id.updateForm, 207);
        // The highest slot. A new view given a slot at 209 or above would need the count passed to
        // mapBindings raised to match.
        sViewsWithIds.put(R.id.lastupdate, 208);
    }

    /**
     * Builds the fields from a root that is already inflated. The 0 passed to super is the number
     * of observable local fields, matching onFieldChange, which watches none.
     */
    public ActivityClientIntakeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Marks everything dirty before any field is assigned; invalidateAll at the end overwrites
        // this with 0x1.
        this.mDirtyFlags = -1;
        // Walks root once and returns an array of 209 slots, filled from sViewsWithIds by id and,
        // for the root and slot 1, by tag. A slot whose view is absent from the inflated tree
        // comes back null, and its field then holds null.
        Object[] bindings = mapBindings(bindingComponent, root, 209, sIncludes, sViewsWithIds);
        // Each cast fixes the view type for its slot. A layout change that puts another widget
        // type in slot 10 throws ClassCastException here, while the binding is being built.
        this.Address = (EditText) bindings[10];
        this.AlternatePhone = (EditText) bindings[16];
        this.City = (EditText) bindings[11];
        this.Email = (CheckBox) bindings[29];
        this.EmergencyContact = (EditText) bindings[26];
        this.EmergencyName = (EditText) bindings[25];
        this.Home = (CheckBox) bindings[28];
        this.Occupation = (EditText) bindings[7];
        this.Phone = (EditText) bindings[15];
        this.State = (EditText) bindings[12];
        this.activityClientIntake = (LinearLayout) bindings[1];
        // The tag only served to let mapBindings find this view. Clearing it leaves the view's
        // plain tag free for other use.
        this.activityClientIntake.setTag(null);
        this.addressLayout = (LinearLayout) bindings[9];
        this.birthdate = (EditText) bindings[20];
        this.birthmonth = (EditText) bindings[19];
        this.birthyear = (EditText) bindings[22];
        this.clientSignature = (SignatureView) bindings[183];
        this.clientSignature2 = (SignatureView) bindings[186];
        this.clientSignature3 = (SignatureView) bindings[190];
        this.clientSignature4 = (SignatureView) bindings[194];
        this.clientSignature5 = (SignatureView) bindings[198];
        this.clientSignature6 = (SignatureView) bindings[203];
        this.confirmationsEmailFalse = (RadioButton) bindings[174];
        this.confirmationsEmailRadioGroup = (RadioGroup) bindings[172];
        this.confirmationsEmailTrue = (RadioButton) bindings[173];
        this.confirmationsTextFalse = (RadioButton) bindings[171];
        this.confirmationsTextRadioGroup = (RadioGroup) bindings[169];
        this.confirmationsTextTrue = (RadioButton) bindings[170];
        this.dateLayout = (LinearLayout) bindings[18];
        this.email = (EditText) bindings[24];
        this.emailHolder = (LinearLayout) bindings[23];
        this.field471 = (ImageView) bindings[184];
        this.field472 = (ImageView) bindings[187];
        this.field473 = (ImageView) bindings[191];
        this.field474 = (ImageView) bindings[195];
        this.field475 = (ImageView) bindings[199];
        this.field476 = (ImageView) bindings[204];
        this.field86 = (DateEditText) bindings[185];
        this.field861 = (DateEditText) bindings[188];
        this.field862 = (DateEditText) bindings[192];
        this.field863 = (DateEditText) bindings[196];
        this.field864 = (DateEditText) bindings[200];
        this.field865 = (DateEditText) bindings[205];
        this.hearAboutus = (EditText) bindings[27];
        this.historyLayout = (LinearLayout) bindings[2];
        this.lastupdate = (TextView) bindings[208];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's layout tag once mapping is done. Because bind checks that tag, passing
        // this same root to bind again throws, with a message showing a null tag.
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[6];
        this.name1 = (EditText) bindings[181];
        this.nameDate1 = (DateEditText) bindings[182];
        this.onhistory = (Button) bindings[3];
        this.onhistorydate = (TextView) bindings[4];
        this.phoneLayout = (LinearLayout) bindings[14];
        this.promotionsFalse = (RadioButton) bindings[180];
        this.promotionsRadioGroup = (RadioGroup) bindings[178];
        this.promotionsTrue = (RadioButton) bindings[179];
        this.refered = (EditText) bindings[30];
        this.specialsFalse = (RadioButton) bindings[177];
        this.specialsRadioGroup = (RadioGroup) bindings[175];
        this.specialsTrue = (RadioButton) bindings[176];
        this.sq1 = (TextView) bindings[189];
        this.sq2 = (TextView) bindings[193];
        this.sq3 = (TextView) bindings[197];
        this.sq4 = (TextView) bindings[202];
        this.submitForm = (Button) bindings[206];
        this.textView = (TextView) bindings[5];
        this.textView10 = (TextView) bindings[38];
        this.textView11 = (TextView) bindings[136];
        this.textView12 = (TextView) bindings[41];
        this.textView4 = (TextView) bindings[168];
        this.textView5 = (TextView) bindings[50];
        this.textView6 = (TextView) bindings[96];
        this.textView7 = (TextView) bindings[101];
        this.textView8 = (TextView) bindings[31];
        this.textView9 = (TextView) bindings[17];
        this.therapistNote = (EditText) bindings[201];
        this.today = (DateEditText) bindings[8];
        this.updateForm = (Button) bindings[207];
        this.value0 = (CheckBox) bindings[32];
        this.value1 = (CheckBox) bindings[33];
        this.value10 = (EditText) bindings[46];
        this.value100 = (CheckBox) bindings[148];
        this.value101 = (CheckBox) bindings[149];
        this.value102 = (CheckBox) bindings[150];
        this.value103 = (CheckBox) bindings[151];
        this.value104 = (CheckBox) bindings[152];
        this.value105 = (CheckBox) bindings[153];
        this.value106 = (CheckBox) bindings[154];
        this.value107 = (EditText) bindings[155];
        this.value108 = (CheckBox) bindings[156];
        this.value109 = (EditText) bindings[157];
        this.value11 = (CheckBox) bindings[47];
        this.value110 = (CheckBox) bindings[158];
        this.value111 = (EditText) bindings[159];
        this.value112 = (CheckBox) bindings[160];
        this.value113 = (EditText) bindings[161];
        this.value114 = (CheckBox) bindings[162];
        this.value115 = (EditText) bindings[163];
        this.value116 = (CheckBox) bindings[164];
        this.value117 = (EditText) bindings[165];
        this.value118 = (CheckBox) bindings[166];
        this.value119 = (EditText) bindings[167];
        this.value12 = (CheckBox) bindings[48];
        this.value13 = (EditText) bindings[49];
        this.value14 = (EditText) bindings[51];
        this.value15 = (CheckBox) bindings[52];
        this.value16 = (CheckBox) bindings[53];
        this.value17 = (EditText) bindings[58];
        this.value18 = (CheckBox) bindings[59];
        this.value19 = (CheckBox) bindings[60];
        this.value2 = (CheckBox) bindings[34];
        this.value20 = (CheckBox) bindings[61];
        this.value21 = (CheckBox) bindings[62];
        this.value22 = (CheckBox) bindings[63];
        this.value23 = (CheckBox) bindings[64];
        this.value24 = (CheckBox) bindings[65];
        this.value25 = (CheckBox) bindings[66];
        this.value26 = (CheckBox) bindings[67];
        this.value27 = (CheckBox) bindings[68];
        this.value28 = (CheckBox) bindings[69];
        this.value29 = (CheckBox) bindings[70];
        this.value3 = (CheckBox) bindings[35];
        this.value30 = (CheckBox) bindings[71];
        this.value31 = (CheckBox) bindings[72];
        this.value32 = (CheckBox) bindings[73];
        this.value33 = (CheckBox) bindings[74];
        this.value34 = (CheckBox) bindings[75];
        this.value35 = (CheckBox) bindings[76];
        this.value36 = (CheckBox) bindings[77];
        this.value37 = (CheckBox) bindings[78];
        this.value38 = (CheckBox) bindings[79];
        this.value39 = (CheckBox) bindings[80];
        this.value4 = (CheckBox) bindings[36];
        this.value40 = (CheckBox) bindings[81];
        this.value41 = (CheckBox) bindings[82];
        this.value42 = (CheckBox) bindings[83];
        this.value43 = (CheckBox) bindings[84];
        this.value44 = (CheckBox) bindings[85];
        this.value45 = (CheckBox) bindings[86];
        this.value46 = (CheckBox) bindings[87];
        this.value47 = (CheckBox) bindings[89];
        this.value47Na = (CheckBox) bindings[91];
        this.value47Other = (EditText) bindings[90];
        this.value47X1 = (CheckBox) bindings[88];
        this.value48 = (CheckBox) bindings[92];
        this.value49 = (CheckBox) bindings[93];
        this.value5 = (EditText) bindings[37];
        this.value50 = (CheckBox) bindings[94];
        this.value51 = (CheckBox) bindings[95];
        this.value52 = (EditText) bindings[97];
        this.value53 = (EditText) bindings[98];
        this.value54 = (CheckBox) bindings[99];
        this.value55 = (CheckBox) bindings[100];
        this.value56 = (EditText) bindings[102];
        this.value57 = (EditText) bindings[103];
        this.value58 = (CheckBox) bindings[104];
        this.value59 = (CheckBox) bindings[105];
        this.value6 = (CheckBox) bindings[39];
        this.value60 = (CheckBox) bindings[106];
        this.value61 = (CheckBox) bindings[107];
        this.value62 = (CheckBox) bindings[109];
        this.value63 = (CheckBox) bindings[110];
        this.value64 = (CheckBox) bindings[111];
        this.value65 = (CheckBox) bindings[112];
        this.value66 = (CheckBox) bindings[113];
        this.value67 = (CheckBox) bindings[114];
        this.value68 = (CheckBox) bindings[115];
        this.value68Other = (EditText) bindings[116];
        this.value69 = (EditText) bindings[108];
        this.value7 = (CheckBox) bindings[40];
        this.value70 = (EditText) bindings[117];
        this.value71 = (CheckBox) bindings[118];
        this.value72 = (CheckBox) bindings[119];
        this.value73 = (CheckBox) bindings[120];
        this.value74 = (CheckBox) bindings[121];
        this.value75 = (CheckBox) bindings[122];
        this.value76 = (CheckBox) bindings[123];
        this.value77 = (CheckBox) bindings[124];
        this.value78 = (CheckBox) bindings[125];
        this.value79 = (CheckBox) bindings[126];
        this.value8 = (CheckBox) bindings[42];
        this.value80 = (CheckBox) bindings[127];
        this.value81 = (EditText) bindings[128];
        this.value82 = (CheckBox) bindings[129];
        this.value83 = (CheckBox) bindings[130];
        this.value84 = (CheckBox) bindings[131];
        this.value85 = (CheckBox) bindings[132];
        this.value86 = (CheckBox) bindings[133];
        this.value87 = (CheckBox) bindings[134];
        this.value88 = (CheckBox) bindings[135];
        this.value89 = (EditText) bindings[137];
        this.value9 = (CheckBox) bindings[43];
        this.value90 = (CheckBox) bindings[138];
        this.value91 = (CheckBox) bindings[139];
        this.value92 = (CheckBox) bindings[140];
        this.value93 = (CheckBox) bindings[141];
        this.value94 = (CheckBox) bindings[142];
        this.value95 = (CheckBox) bindings[143];
        this.value96 = (CheckBox) bindings[144];
        this.value97 = (CheckBox) bindings[145];
        this.value98 = (CheckBox) bindings[146];
        this.value99 = (CheckBox) bindings[147];
        this.valuea15 = (CheckBox) bindings[54];
        this.valuea16 = (CheckBox) bindings[55];
        this.valuea8 = (CheckBox) bindings[44];
        this.valuea9 = (CheckBox) bindings[45];
        this.valueb15 = (CheckBox) bindings[56];
        this.valueb16 = (CheckBox) bindings[57];
        this.yearDash = (TextView) bindings[21];
        this.zipcode = (EditText) bindings[13];
        // Stores this binding on the root view under the data binding key, so
        // DataBindingUtil.getBinding(root) can return it later. This does not touch the plain tag
        // cleared above.
        setRootTag(root);
        // Sets the dirty flag and schedules a pass. With nothing to bind, that pass only clears
        // the flag.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then releases the lock before calling
     * requestRebind, which schedules executeBindings to run later.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or an invalidateAll call until executeBindings zeroes the flags.
     * There are no child or included bindings to ask as well.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so nothing is stored for any variableId or value, including null.
     * The method returns true on every call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this never reports a change and never triggers a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty flags under the same lock that hasPendingBindings reads. There
     * are no expressions to apply from the copy, so a pass only resets that state.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default binding component and defers to the four-argument overload.
     */
    @NonNull
    public static ActivityClientIntakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClientIntakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.activity_client_intake under root, attaching
        // the result only when attachToRoot is true. The cast expects the binding built for that
        // layout to be this class.
        return (ActivityClientIntakeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_client_intake, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClientIntakeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and defers to the overload that inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClientIntakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, so the root tag is
        // checked before any fields are set.
        return bind(inflater.inflate(R.layout.activity_client_intake, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityClientIntakeBinding bind(@NonNull View view) {
        // Uses the default binding component for an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClientIntakeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, such as a view from another
        // layout or a root already bound here, since the constructor clears that tag. A null tag
        // also fails cleanly, because equals is called on the string literal rather than on the
        // tag.
        if (!"layout/activity_client_intake_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClientIntakeBinding(bindingComponent, view);
    }
}
