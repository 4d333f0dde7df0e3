package com.fenvarix.handandstonetexas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.formcommons.stafflogin.StaffLoginActivity;
import com.fenvarix.handandstonetexas.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

    /** What the app threw on its main thread, where a tablet would close the app. */
    static final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
        // The list is static and shared by every test, so it is emptied first or one crash would
        // fail all later tests.
        crashes.clear();
        // Set again for each test because the handler belongs to the current thread.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void nothingCrashed() {
        // Compared with an empty list so that a failure prints what was thrown.
        assertEquals(List.of(), crashes);
    }

    /** Lets the app's requests and its main thread run until the condition holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // One minute overall; past that, the assert fails the test instead of looping forever.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs callbacks posted to the main looper, such as finished requests delivering
            // results, which the condition usually waits on.
            idle();
            // Gives background request threads time to progress between checks.
            Thread.sleep(10);
        }
    }

    /** The screen that the given one opened, created and shown. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        // Consumes the started intent, so each started screen can be opened only once. Throws
        // NullPointerException if nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with the same intent, so the extras the first screen put in reach the new one.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A row of a list, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        // Lets posted layout passes run; without them the row may not be attached yet. Position
        // counts attached children, not adapter items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getChildAt(position);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the dialog on screen, or null. */
    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Also null once the latest dialog is dismissed, so an old message is not read twice.
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static String saved(String key) {
        // Null when the key was never saved.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    /** Signs in through the sign-in screen and returns the home screen it opens. */
    static MainActivity signIn(String email, String password, boolean remember) throws InterruptedException {
        StaffLoginActivity login = signInScreen(email, password, SALON_CODE);
        ((CheckBox) login.findViewById(R.id.remember_me)).setChecked(remember);
        click(login, R.id.login_submit);
        // The login screen finishes only after sign-in succeeds, so the home screen must have been
        // started by now.
        waitFor(login::isFinishing);
        return opened(login, MainActivity.class);
    }

    /** Signs in and enters the front desk's staff passcode. */
    static MainActivity staffHome() throws InterruptedException {
        // remember is true so the sign-in stays saved for the screens opened later.
        MainActivity home = signIn(EMAIL, PASSWORD, true);
        type(home, R.id.staff_passcode, "2468");
        click(home, R.id.staff_access);
        waitFor(() -> shown(home, R.id.search_by_name));
        return home;
    }

    static StaffLoginActivity signInScreen(String email, String password, String salonCode) {
        StaffLoginActivity login = Robolectric.buildActivity(StaffLoginActivity.class).setup().get();
        type(login, R.id.staff_email, email);
        type(login, R.id.staff_password, password);
        type(login, R.id.salon_code, salonCode);
        return login;
    }
}
