/*
 * Checks the staff sign-in screen in three cases. A remembered sign-in refills email, password and
 * salon code on a newly built screen. A wrong password and a blank field are each refused with a
 * toast and start nothing. A screen destroyed while its request is pending must not keep a later
 * sign-in from going through.
 */
package com.fenvarix.handandstonetexas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.fenvarix.handandstonetexas.formcommons.stafflogin.StaffLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {

    @Test
    public void signingInOpensHomeAndRememberedFieldsAreFilledNextTime() throws Exception {
        signIn(EMAIL, PASSWORD, true);
        StaffLoginActivity next = Robolectric.buildActivity(StaffLoginActivity.class).setup().get();
        assertEquals(EMAIL, text(next, R.id.staff_email));
        assertEquals(PASSWORD, text(next, R.id.staff_password));
        assertEquals(SALON_CODE, text(next, R.id.salon_code));
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldIsRefused() throws Exception {
        StaffLoginActivity login = signInScreen(EMAIL, "wrong", SALON_CODE);
        click(login, R.id.login_submit);
        // The refusal toast appears only after the answer arrives, so the test waits for it. The
        // blank-field toast below is read at once, so it must be raised before any request goes
        // out.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid credentials", ShadowToast.getTextOfLatestToast());

        type(login, R.id.staff_password, PASSWORD);
        // A single space is expected to count as an empty field.
        type(login, R.id.salon_code, " ");
        click(login, R.id.login_submit);
        assertEquals("All Fields are required", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aSignInScreenClosedBeforeItsAnswerIsLeftAlone() throws Exception {
        ActivityController<StaffLoginActivity> left = Robolectric.buildActivity(StaffLoginActivity.class).setup();
        type(left.get(), R.id.staff_email, EMAIL);
        type(left.get(), R.id.staff_password, PASSWORD);
        type(left.get(), R.id.salon_code, SALON_CODE);
        click(left.get(), R.id.login_submit);
        left.pause().stop().destroy();
        signIn(EMAIL, PASSWORD, false);
    }
}
