/*
 * Covers the passcode step that follows sign-in. The front-desk passcode reveals both searches and
 * saves the role under "typeOfEmplyoee". An unknown passcode raises a toast, and a known role
 * without search access saves its type but shows no search. In a second account's session, the
 * intake form keeps the client's address locked while other answers stay editable.
 */
package com.fenvarix.handandstonetexas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvarix.handandstonetexas.clientintake.ClientIntakeActivity;
import com.fenvarix.handandstonetexas.home.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    @Test
    public void theStaffPasscodeOpensTheSearches() throws Exception {
        MainActivity home = signIn(EMAIL, PASSWORD, false);
        // The searches stay hidden after sign-in until a passcode is accepted.
        assertFalse(shown(home, R.id.search_by_appointment));
        type(home, R.id.staff_passcode, "2468");
        click(home, R.id.staff_access);
        waitFor(() -> shown(home, R.id.search_by_appointment));
        assertTrue(shown(home, R.id.search_by_name));
        // The role is saved even though signIn passed remember as false; the key is spelled as the
        // app writes it.
        assertEquals("frontDesk", saved("typeOfEmplyoee"));
    }

    @Test
    public void aWrongPasscodeOrOneWithoutProfileAccessShowsNoSearch() throws Exception {
        MainActivity home = signIn(EMAIL, PASSWORD, false);
        type(home, R.id.staff_passcode, "0000");
        click(home, R.id.staff_access);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid passcode", ShadowToast.getTextOfLatestToast());

        type(home, R.id.staff_passcode, "9753");
        click(home, R.id.staff_access);
        // Waits on the saved role rather than on a view, because for this role no view changes.
        waitFor(() -> "trainee".equals(saved("typeOfEmplyoee")));
        assertFalse(shown(home, R.id.search_by_name));
    }

    @Test
    public void theIntakeFormMasksAClientsDetailsFromStaffOtherThanFrontDeskAndOwners() throws Exception {
        MainActivity home = signIn("ben@riverbend.example", "massage456", false);
        type(home, R.id.staff_passcode, "1357");
        click(home, R.id.staff_access);
        waitFor(() -> shown(home, R.id.search_by_name));
        // Opens the client home from the first row of the appointment list.
        MainActivity clientHome = SearchTest.AppointmentRows.of(home, 1).open(0);
        click(clientHome, R.id.client_intake_form);
        ClientIntakeActivity intake = opened(clientHome, ClientIntakeActivity.class);
        // The client's details load asynchronously, so the enabled states are checked only once
        // the address has arrived.
        waitFor(() -> !text(intake, R.id.Address).isEmpty());
        assertFalse(intake.findViewById(R.id.Address).isEnabled());
        assertTrue(intake.findViewById(R.id.value5).isEnabled());
    }
}
