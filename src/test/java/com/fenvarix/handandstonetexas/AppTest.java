package com.fenvarix.handandstonetexas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.formcommons.stafflogin.StaffLoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.StandIn;

/**
 * Runs the app against the stand-in backend, driving its screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static final String EMAIL = "maya@riverbend.example";
    static final String PASSWORD = "intake123";
    static final String SALON_CODE = "RIVERBEND";

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    /** Lets the app's requests and its main thread run until the condition holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The screen that the given one opened, created and shown. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static StaffLoginActivity signInScreen(String email, String password, String salonCode) {
        StaffLoginActivity login = Robolectric.buildActivity(StaffLoginActivity.class).setup().get();
        type(login, R.id.staff_email, email);
        type(login, R.id.staff_password, password);
        type(login, R.id.salon_code, salonCode);
        return login;
    }
}
