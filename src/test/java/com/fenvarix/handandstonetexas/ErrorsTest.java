/*
 * Signs in as front desk, then sets StandIn.down and checks that name search, appointment search,
 * the staff passcode and sign-in each show their network error dialog. It also checks that none of
 * them crash, since AppTest's @After asserts an empty crash list. Each dialog is dismissed before
 * the next step, so alert() can only match the newest one.
 */
package com.fenvarix.handandstonetexas;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchByAppointmentsActivity;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyname.SearchByNameActivity;
import com.fenvarix.handandstonetexas.formcommons.stafflogin.StaffLoginActivity;
import com.fenvarix.handandstonetexas.home.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIn;

public class ErrorsTest extends AppTest {

    /**
     * Compares as message.equals(alert()), so while no dialog is showing alert() returns null and
     * the loop keeps polling instead of throwing.
     */
    static void waitForAlert(String message) throws InterruptedException {
        waitFor(() -> message.equals(alert()));
    }

    @Test
    public void whenTheBackendIsDownEachScreenSaysSo() throws Exception {
        MainActivity home = staffHome();
        // Set only after staffHome, because sign-in and the passcode check must still succeed to
        // reach this point.
        StandIn.down = true;
        click(home, R.id.search_by_name);
        Activity byName = opened(home, SearchByNameActivity.class);
        type(byName, R.id.search_auto_complete_field, "Grace");
        waitForAlert("Error! Please try again after checking your network configurations");
        // Without this, the next wait could match this still-showing dialog, because the
        // appointment search uses the same message.
        ShadowDialog.getLatestDialog().dismiss();

        click(home, R.id.search_by_appointment);
        // No text is typed here; the alert arrives from merely creating the screen.
        opened(home, SearchByAppointmentsActivity.class);
        waitForAlert("Error! Please try again after checking your network configurations");
        ShadowDialog.getLatestDialog().dismiss();

        // The passcode field still holds what staffHome typed, so this resubmits it.
        click(home, R.id.staff_access);
        waitForAlert("Error! Please check your network settings");
        ShadowDialog.getLatestDialog().dismiss();

        StaffLoginActivity login = signInScreen(EMAIL, PASSWORD, SALON_CODE);
        click(login, R.id.login_submit);
        waitForAlert("Error! Please check your network settings");
        // A failed sign-in leaves the user on the sign-in screen.
        assertEquals(false, login.isFinishing());
    }
}
