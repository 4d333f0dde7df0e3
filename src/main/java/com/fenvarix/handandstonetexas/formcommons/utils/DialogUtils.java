package com.fenvarix.handandstonetexas.formcommons.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.fenvarix.handandstonetexas.formcommons.contants.Globals;
import com.fenvarix.handandstonetexas.formcommons.mvp.BaseFormView;

/**
 * Toasts and dialogs shared by the screens.
 */
public class DialogUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static ProgressDialog showProgress(Context context, String message) {
        // Indeterminate and not cancelable, so it stays until dismissed in code.
        return ProgressDialog.show(context, null, message, true, false);
    }

    /**
     * A null dialog is ignored.
     */
    public static void dismiss(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static AlertDialog showAlert(Context context, String message) {
        // OK has no listener; it only closes the alert.
        return new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }

    /**
     * OK closes the activity.
     */
    public static AlertDialog showAlertAndExit(Activity activity, String message) {
        // Not cancelable, so the only way out is OK, which finishes the activity.
        return new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> activity.finish()).show();
    }

    /**
     * Asked when the server already holds a matching client: confirming sends the form again
     * through the activity's submitForm, with the server's email check turned off.
     */
    public static AlertDialog showAlertAndCreate(Activity activity, String message, String title) {
        // Continue casts the activity to BaseFormView, so any other activity throws
        // ClassCastException.
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton("Continue", (dialog, which) -> {
                    // Set before submitForm so the resent form sees the new value.
                    Globals.valueq = 0;
                    ((BaseFormView) activity).submitForm();
                })
                .setNegativeButton("Cancel", null).show();
    }
}
