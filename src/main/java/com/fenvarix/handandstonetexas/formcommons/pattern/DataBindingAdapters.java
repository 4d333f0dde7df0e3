/*
 * Provides static data binding adapters that copy a bound string into form widgets. Substring
 * matches set check boxes, a Yes value checks a radio button, a year-month-day string is split
 * across three EditTexts, and an appointment time is reformatted. Every adapter except the time
 * adapter returns early on null input.
 */
package com.fenvarix.handandstonetexas.formcommons.pattern;

import android.databinding.BindingAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.formcommons.contants.GlobalFunc;

public class DataBindingAdapters {
    @BindingAdapter(value = {"bind:checked"})
    public static void setChecked(CheckBox checkBox, String bindValue) {
        // Checks the box when the lowercased, trimmed bound value contains the box's own label, so
        // a box labelled Neck is checked by "Back, Neck". A value without the label unchecks the
        // box.
        String checkText = checkBox.getText().toString().trim().toLowerCase();
        if (bindValue != null)
            checkBox.setChecked(bindValue.trim().toLowerCase().contains(checkText));
    }

    @BindingAdapter(value = {"bind:sex_check"})
    public static void setSexRadio(CheckBox checkBox, String bindValue) {
        // Applies the same substring rule as setChecked, bound through the separate sex_check
        // attribute.
        String checkText = checkBox.getText().toString().trim().toLowerCase();
        if (bindValue != null) {
            checkBox.setChecked(bindValue.trim().toLowerCase().contains(checkText));
        }

    }

    @BindingAdapter(value = {"bind:set_month"}, requireAll = true)
    public static void setDateMonth(EditText editText, String bindValue) {
        if (bindValue == null || bindValue.trim().isEmpty()) return;
        // The parts are year, month and day, so "1985-07-23" shows 07 here. A value with no dash
        // throws on the index and clears the field.
        String parts[] = bindValue.split("-");
        try {
            editText.setText(parts[1]);
        } catch (Exception e) {
            editText.setText("");
        }
    }

    @BindingAdapter(value = {"bind:set_date"})
    public static void setDateDate(EditText editText, String bindValue) {
        if (bindValue == null || bindValue.trim().isEmpty()) return;
        // Index 2 is the day, so "1985-07-23" shows 23. A value with fewer than two dashes clears
        // the field.
        String parts[] = bindValue.split("-");
        try {
            editText.setText(parts[2]);
        } catch (Exception e) {
            editText.setText("");
        }
    }

    @BindingAdapter(value = {"bind:set_year"})
    public static void setDateYear(EditText editText, String bindValue) {
        if (bindValue == null || bindValue.trim().isEmpty()) return;
        // Index 0 is the year, so "1985-07-23" shows 1985.
        String parts[] = bindValue.split("-");
        try {
            editText.setText(parts[0]);
        } catch (Exception e) {
            editText.setText("");
        }
    }

    @BindingAdapter({"bind:yesno"})
    public static void setRadioButton(RadioButton radioButton, String bindValue) {
        if (bindValue == null || bindValue.trim().isEmpty()) return;

        // Matches Yes in any case but without trimming. The button is never unchecked, so a No
        // value leaves it as it was.
        if (bindValue.equalsIgnoreCase("Yes")) {
            radioButton.setChecked(true);
        }
    }

    @BindingAdapter({"bind:appt_date"})
    public static void setApptDate(TextView view, String bindDate) {
        // The first pattern describes a month-day-year date with 12-hour time, and the second
        // keeps only the hour, minute and AM/PM marker for display.
        view.setText(GlobalFunc.formatDateStr(bindDate, "MM-dd-yyyy hh:mm a", "hh:mm a"));

    }
}
