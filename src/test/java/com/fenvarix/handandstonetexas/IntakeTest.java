/*
 * Runs the intake form end to end: a new client's signed submit, a duplicate-name query, the order
 * of validation messages, prefill and update of an existing client, and the read-only history
 * view. Helpers feed the form: sign draws a stroke on a pad, send clicks Submit or Update and
 * answers the storage permission flow, and waitWithUploads runs the S3 transfer services the app
 * starts. table, last and value read StandIn.data as JSON so a test can check what was stored
 * after the app reports "Submitted !".
 */
package com.fenvarix.handandstonetexas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.fenvarix.handandstonetexas.clientintake.ClientIntakeActivity;
import com.fenvarix.handandstonetexas.customview.DateEditText;
import com.fenvarix.handandstonetexas.home.MainActivity;
import com.fenvarix.handandstonetexas.intakehistory.IntakeHistoryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import standin.StandIn;

public class IntakeTest extends AppTest {

    /**
     * Sends down at (20,20), a move to (120,60) and an up there, all timed from one uptime base so
     * the pad receives them as one continuous gesture.
     */
    static void sign(Activity form, int pad) {
        View view = form.findViewById(pad);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 60, 0));
    }

    /** Submit or Update; the first time, the user lets the app store images in the system's dialog. */
    static void send(ClientIntakeActivity form, int button) {
        // Decided before the click, because the click itself is what leads to the rationale dialog
        // and the permission request.
        boolean ask = form.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
        click(form, button);
        if (ask) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The positive button triggers the permission request; idling lets it post before the
            // shadow is asked for it.
            idle();
            ShadowActivity.PermissionsRequest request = shadowOf(form).getLastRequestedPermission();
            // The permission is granted in the shadow app and the result is delivered by hand. new
            // int[n] is all zeros, and 0 is PERMISSION_GRANTED.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            form.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
    }

    /** Waits as waitFor does, while the host runs the S3 transfers the app starts. */
    static void waitWithUploads(BooleanSupplier done) throws InterruptedException {
        waitFor(() -> {
            Intent started;
            // Drains every service intent queued so far on each poll, since the app can start
            // further transfers mid-wait. Each one is run through a freshly built TransferService
            // with flags 0 and startId 1.
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                Robolectric.buildService(TransferService.class, started).create().startCommand(0, 1);
            }
            return done.getAsBoolean();
        });
    }

    static boolean checked(Activity activity, int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    /**
     * Signs in without a staff passcode, so Client Intake opens a blank form for a new client
     * rather than one tied to an appointment.
     */
    static ClientIntakeActivity newClientForm() throws InterruptedException {
        MainActivity home = signIn(EMAIL, PASSWORD, true);
        click(home, R.id.client_intake_form);
        return opened(home, ClientIntakeActivity.class);
    }

    static void fill(Activity form, String name, String email, String birthday) {
        // The birthday must be year-month-day joined by '-', and the three parts go into their
        // separate fields. A string with fewer than two dashes throws
        // ArrayIndexOutOfBoundsException.
        String[] ymd = birthday.split("-");
        type(form, R.id.name, name);
        type(form, R.id.email, email);
        type(form, R.id.birthyear, ymd[0]);
        type(form, R.id.birthmonth, ymd[1]);
        type(form, R.id.birthdate, ymd[2]);
        type(form, R.id.zipcode, "78705");
        type(form, R.id.Phone, "5125550161");
        // name1 repeats the name; the saved entry carries it as field 1048.
        type(form, R.id.name1, name);
    }

    /**
     * Every submit needs these three pads; a client under 18 needs more, as the minor test shows.
     */
    static void signRequiredPads(Activity form) {
        sign(form, R.id.client_signature);
        sign(form, R.id.client_signature2);
        sign(form, R.id.client_signature6);
    }

    /** Anna Reyes's form, opened by the front desk from today's appointments. */
    static ClientIntakeActivity annasForm() throws InterruptedException {
        // Enters the front desk's staff home, reads its three appointment rows and opens row 0.
        MainActivity clientHome = SearchTest.AppointmentRows.of(staffHome(), 3).open(0);
        click(clientHome, R.id.client_intake_form);
        ClientIntakeActivity form = opened(clientHome, ClientIntakeActivity.class);
        // name1 being filled is the sign that the saved answers have finished loading into the
        // form.
        waitFor(() -> "Anna Reyes".equals(text(form, R.id.name1)));
        return form;
    }

    static List<JsonObject> table(String name) {
        List<JsonObject> rows = new ArrayList<>();
        // StandIn.data keeps each table as a JSON array under its name; getAsJsonObject throws if
        // an element is not an object.
        for (JsonElement e : StandIn.data.getAsJsonArray(name)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static JsonObject last(String table) {
        List<JsonObject> rows = table(table);
        // The newest row is the last one; an empty table throws IndexOutOfBoundsException.
        return rows.get(rows.size() - 1);
    }

    static String value(JsonObject entry, int field) {
        // Answers are keyed by field id as a string, so field 1003 is read from "1003".
        return entry.getAsJsonObject("values").get(String.valueOf(field)).getAsString();
    }

    @Test
    public void aNewClientsSignedFormUploadsTheSignaturesCreatesTheClientAndSavesTheForm() throws Exception {
        ClientIntakeActivity form = newClientForm();
        assertFalse(shown(form, R.id.updateForm));
        fill(form, "Olivia Grant", "olivia@mail.example", "1990-05-14");
        click(form, R.id.value1);
        type(form, R.id.therapist_note, "Prefers light pressure");
        signRequiredPads(form);
        send(form, R.id.submit_form);
        waitWithUploads(() -> "Submitted !".equals(alert()));

        // Pins the number of objects in StandIn.objects after this one submit.
        assertEquals(6, StandIn.objects.size());
        JsonObject client = last("clients");
        assertEquals("Olivia Grant", client.get("client_name").getAsString());
        assertEquals("olivia@mail.example",
                client.getAsJsonObject("clientProfileData").get("EmailAddress").getAsString());
        JsonObject entry = last("entries");
        assertEquals(client.get("client_id"), entry.get("client_id"));
        assertEquals("Olivia Grant", value(entry, 1000));
        // Clicking value1 earlier is what records "Deep tissue" as field 1015.
        assertEquals("Deep tissue", value(entry, 1015));
        assertEquals("Olivia Grant", value(entry, 1048));
        // Field 1049 is the submit day, so the expected value is computed at run time.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), value(entry, 1049));
        String signature = value(entry, 1050);
        // Stripping the scheme and the S3 host from the stored URL leaves the bucket plus path,
        // which is how StandIn.objects keys an upload, so this proves the signature image was
        // uploaded.
        assertTrue(StandIn.objects.containsKey(signature.replace("https://", "").replace(".s3.amazonaws.com", "")));
        assertEquals("Prefers light pressure", value(entry, 1060));
    }

    @Test
    public void aNameAlreadyHeldIsQueriedAndTheUserMayGoOnAsANewClient() throws Exception {
        ClientIntakeActivity form = newClientForm();
        fill(form, "Anna Reyes", "anna.second@mail.example", "1990-05-14");
        signRequiredPads(form);
        send(form, R.id.submit_form);
        // Matched with startsWith because the duplicate-client message continues past this prefix.
        waitWithUploads(() -> alert() != null && alert().startsWith("A client with this name or email"));
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button goes on as a new client, so a second client with the same name is
        // created.
        waitFor(() -> "Submitted !".equals(alert()));
        assertEquals(2, table("clients").stream()
                .filter(c -> c.get("client_name").getAsString().equals("Anna Reyes")).count());
    }

    @Test
    public void missingFieldsAndSignaturesAreNamedAndMinorsSignThreeMorePads() throws Exception {
        ClientIntakeActivity form = newClientForm();
        // With no storage permission, Submit first shows a rationale dialog; its negative button
        // must leave the form open and Submit still visible.
        click(form, R.id.submit_form);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(shown(form, R.id.submit_form));
        click(form, R.id.submit_form);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A denied result is fed back by hand; the form must stay usable rather than close.
        ShadowActivity.PermissionsRequest request = shadowOf(form).getLastRequestedPermission();
        form.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(shown(form, R.id.submit_form));
        // Permission is still missing, so send takes the grant path; with nothing filled in, the
        // name check is the first to fail.
        send(form, R.id.submit_form);
        assertEquals("Name required", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(form, R.id.submit_form));

        // Today minus 18 years plus one day is a birthday one day short of the 18th, so the client
        // counts as a minor. For example, on the 10th it gives the 11th of the month 18 years
        // back.
        Calendar eighteen = Calendar.getInstance();
        eighteen.add(Calendar.YEAR, -18);
        eighteen.add(Calendar.DATE, 1);
        fill(form, "Mia Chen", "mia@mail.example", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(eighteen.getTime()));
        send(form, R.id.submit_form);
        // Signature checks come after field checks, and the first unsigned pad is named.
        assertEquals("Please sign Client Signature 1", ShadowToast.getTextOfLatestToast());
        signRequiredPads(form);
        sign(form, R.id.client_signature3);
        send(form, R.id.submit_form);
        // Even with the required pads plus pad 3 signed, an under-18 client is still asked to
        // sign. The sq2 section appears and nothing is uploaded.
        assertEquals("you are under 18 .Please sign Client Signature", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(form, R.id.sq2));
        assertEquals(0, StandIn.objects.size());

        // An empty month gets the range message.
        type(form, R.id.birthmonth, "");
        send(form, R.id.submit_form);
        assertEquals("Month should be between 01 to 12", ShadowToast.getTextOfLatestToast());

        // Moving back one day makes the client exactly 18 today, which counts as adult, so sq2
        // hides and the submit goes through.
        eighteen.add(Calendar.DATE, -1);
        fill(form, "Mia Chen", "mia@mail.example", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(eighteen.getTime()));
        send(form, R.id.submit_form);
        assertFalse(shown(form, R.id.sq2));
        waitWithUploads(() -> "Submitted !".equals(alert()));
    }

    @Test
    public void anExistingClientsFormIsPrefilledAndUpdated() throws Exception {
        ClientIntakeActivity form = annasForm();
        assertEquals("Anna Reyes", text(form, R.id.name));
        assertEquals("12 Elm Street", text(form, R.id.Address));
        assertEquals("5125550111", text(form, R.id.Phone));
        assertEquals("1985", text(form, R.id.birthyear));
        assertTrue(checked(form, R.id.value6));
        assertFalse(checked(form, R.id.value7));
        assertEquals("Peanuts", text(form, R.id.value10));
        assertTrue(checked(form, R.id.value23) && checked(form, R.id.value47) && !checked(form, R.id.value24));
        assertEquals("Tension in jaw", text(form, R.id.value47_other));
        assertTrue(checked(form, R.id.value108));
        assertEquals("Lavender", text(form, R.id.value109));
        // The date field is read through DateEditText.getDate, which returns it year first.
        assertEquals("2025-11-02", ((DateEditText) form.findViewById(R.id.name_date1)).getDate());
        // A prefilled form offers Update in place of Submit.
        assertTrue(shown(form, R.id.updateForm));
        assertFalse(shown(form, R.id.submit_form));

        type(form, R.id.City, "Round Rock");
        signRequiredPads(form);
        send(form, R.id.updateForm);
        waitWithUploads(() -> "Submitted !".equals(alert()));
        // The update changes the existing client row in place. The new entry belongs to client 501
        // and carries the edited city as field 1003.
        JsonObject anna = table("clients").get(0);
        assertEquals("Round Rock", anna.getAsJsonObject("clientProfileData").get("City").getAsString());
        JsonObject entry = last("entries");
        assertEquals("501", entry.get("client_id").getAsString());
        assertEquals("Round Rock", value(entry, 1003));

        // A fresh form from the same intent must load the just-uploaded signature back into
        // field47_1. A drawable with zero width would mean nothing was fetched.
        ClientIntakeActivity again = Robolectric.buildActivity(ClientIntakeActivity.class, form.getIntent()).setup().get();
        ImageView signature = (ImageView) again.findViewById(R.id.field47_1);
        waitFor(() -> signature.getDrawable() != null && signature.getDrawable().getIntrinsicWidth() > 0);
    }

    @Test
    public void historyListsTheSavedFormsByDateAndShowsTheOnePickedReadOnly() throws Exception {
        ClientIntakeActivity form = annasForm();
        click(form, R.id.onhistory);
        // History is started for a result, so the test builds that activity from the intent the
        // form asked for.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        IntakeHistoryActivity history = Robolectric.buildActivity(IntakeHistoryActivity.class, asked).setup().get();
        RecyclerView list = (RecyclerView) history.findViewById(R.id.forms_history);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Two forms are saved; typing a month-day fragment narrows the list to one row.
        type(history, R.id.search_auto_complete_field, "06-15");
        assertEquals(1, list.getAdapter().getItemCount());
        // row() idles 100 ms first so the RecyclerView has laid out its children before
        // getChildAt; picking a row finishes the history screen.
        row(list, 0).performClick();
        assertTrue(history.isFinishing());

        // The test delivers the history's result to the form by hand.
        shadowOf(form).receiveResult(asked, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        // The picked form's answers replace the current ones, and the header shows the chosen
        // submission time.
        waitFor(() -> "Lower back".equals(text(form, R.id.value5)));
        assertEquals("History of 06-15-2025 02:10 PM", text(form, R.id.onhistorydate));
        assertEquals("2025-06-15", ((DateEditText) form.findViewById(R.id.name_date1)).getDate());
        // A past form is read-only: fields are disabled, Update and the signature pads are hidden,
        // and the saved signature image is shown instead.
        assertFalse(form.findViewById(R.id.value5).isEnabled());
        assertFalse(form.findViewById(R.id.name).isEnabled());
        assertFalse(shown(form, R.id.updateForm));
        assertFalse(shown(form, R.id.client_signature));
        assertTrue(shown(form, R.id.field47_1));
    }
}
