/*
 * Shows a date as three read-only month, day and year fields split by slashes, and lets the user
 * change it only through a date-picker dialog. Touches on the container are intercepted before the
 * fields see them, and a press opens the dialog. The dialog's SET button formats the picked values
 * and writes them back through setText. The dialog field stops a second dialog opening while one
 * is visible, and the clickable flag decides whether a built dialog is shown at all.
 */
package com.fenvarix.handandstonetexas.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Calendar;

import timber.log.Timber;

public class DateEditText extends LinearLayout {

    private EditText monthet, yearet, dateet;
    private Dialog dialog;
    private DatePicker datePicker;
    /**
     * When false, showDateDialog still builds the dialog and a new picker but does not show it,
     * and the dialog field keeps its old value.
     */
    boolean clickable = true;
    TextView dateYearSeperator;

    public DateEditText(Context context) {
        super(context);
        init(context);
    }

    public DateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Children are added in the order month, slash, day, slash, year, which sets their
     * left-to-right placement. The container itself is made clickable and focusable so that it,
     * not the fields, receives touches.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        monthet = getPredefinedEt(context);
        dateet = getPredefinedEt(context);
        yearet = getPredefinedEt(context);
        TextView monthDateSeperator = new TextView(context);
        monthDateSeperator.setText("/");
        dateYearSeperator = new TextView(context);
        dateYearSeperator.setText("/");

        monthet.setHint("MM");
        dateet.setHint("DD");
        yearet.setHint("YYYY");

        addView(monthet);
        addView(monthDateSeperator);
        addView(dateet);
        addView(dateYearSeperator);
        addView(yearet);
        setClickable(true);
        setFocusableInTouchMode(true);
        setFocusable(true);
    }


    // Swallows all touches for the child fields; a press opens the date picker instead.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the press starts the dialog, so the move and release events of the same gesture do
        // not open it again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            showDateDialog(getContext());
        }
        return true;
    }

    /**
     * Each string is parsed with Integer.valueOf and padded again, so "3" becomes "03" and "987"
     * becomes "0987". A non-numeric value throws and is logged; fields set before it keep their
     * new text and the later ones are left unchanged.
     */
    public void setText(String month, String date, String year) {
        try {
            monthet.setText(getFormatOf2(Integer.valueOf(month)));
            dateet.setText(getFormatOf2(Integer.valueOf(date)));
            yearet.setText(getFormatOf4(Integer.valueOf(year)));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Has no effect until showDateDialog has created a picker, and it applies only to the picker
     * that exists at the time of the call.
     */
    public void setLimitToToday() {
        if (datePicker != null) {
            datePicker.setMaxDate(System.currentTimeMillis());
        }
    }

    private void showDateDialog(Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Select Date");
        // A fresh picker replaces the previous one each time the dialog opens, so it is not
        // initialised from the current field values.
        datePicker = new DatePicker(context);
        LinearLayout dateLayout = new LinearLayout(context);
        dateLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        dateLayout.addView(datePicker);
        alertDialogBuilder.setView(dateLayout);
        alertDialogBuilder.setPositiveButton("SET", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    int date = datePicker.getDayOfMonth();
                    // DatePicker months start at 0, so 1 is added to match the 1-based MM field.
                    int month = datePicker.getMonth() + 1;
                    int year = datePicker.getYear();
                    String dateStr = getFormatOf2(date);
                    String monthStr = getFormatOf2(month);
                    String yearStr = getFormatOf4(year);
                    setText(monthStr, dateStr, yearStr);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
        alertDialogBuilder.setNegativeButton("CANCEL", null);
        if (clickable) {
            dialog = alertDialogBuilder.show();
        }
    }

    /**
     * Pads to at least two digits without truncating: 7 gives "07", and 123 gives "123".
     */
    private String getFormatOf2(int digit) {
        DecimalFormat format = new DecimalFormat("00");
        return format.format(digit);
    }

    private String getFormatOf4(int digit) {
        DecimalFormat format = new DecimalFormat("0000");
        return format.format(digit);
    }


    public void hideYear() {
        yearet.setVisibility(INVISIBLE);
        dateYearSeperator.setVisibility(INVISIBLE);
    }

    public void clickable(boolean isClickable) {
        clickable = isClickable;
    }

    /**
     * Returns an empty string unless all three fields have text; with "03", "07" and "0987" it
     * returns "0987-03-07". The year is still included after hideYear, which only hides the views.
     */
    public String getDate() {
        String result = "";
        try {
            String month = monthet.getText().toString();
            String day = dateet.getText().toString();
            String year = yearet.getText().toString();
            if (!month.isEmpty() && !day.isEmpty() && !year.isEmpty()) {
                result = year + "-" + month + "-" + day;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return result;
    }

    private EditText getPredefinedEt(Context context) {
        EditText editText = new EditText(context);
        // TYPE_NULL keeps the soft keyboard away, and turning off focus and clicks leaves touch
        // handling to the parent.
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setClickable(false);
        editText.setAllCaps(true);
        return editText;
    }

    public void setTodaysDate() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH starts at 0, hence the +1; setText pads these unpadded numbers.
        String month = "" + (c.get(Calendar.MONTH) + 1);
        String date = "" + c.get(Calendar.DATE);
        String year = "" + c.get(Calendar.YEAR);
        setText(month, date, year);
    }

}
