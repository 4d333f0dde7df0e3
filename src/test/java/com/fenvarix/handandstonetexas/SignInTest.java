package com.fenvarix.handandstonetexas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenvarix.handandstonetexas.formcommons.stafflogin.StaffLoginActivity;
import com.fenvarix.handandstonetexas.home.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {

    @Test
    public void signingInOpensHome() throws Exception {
        StaffLoginActivity login = signInScreen(EMAIL, PASSWORD, SALON_CODE);
        login.findViewById(R.id.login_submit).performClick();
        waitFor(login::isFinishing);
        MainActivity home = opened(login, MainActivity.class);
        assertTrue(home.findViewById(R.id.staff_access).isShown());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        StaffLoginActivity login = signInScreen(EMAIL, "wrong", SALON_CODE);
        login.findViewById(R.id.login_submit).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid credentials", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
