/*
 * Exercises the two ways a signed-in staff member finds a client: today's appointment list, which
 * typing narrows, and the name search with its suggestion dropdown. AppointmentRows wraps the
 * appointment screen's RecyclerView so a test can count rows, read a row's texts and click a row.
 * Its of factory opens that screen from a home screen and waits for an exact row count before
 * handing the rows back. Each test ends either on the client's home screen opened from a result,
 * checking the shown name and the client id the app saved, or on the no-match notice with submit
 * still disabled.
 */
package com.fenvarix.handandstonetexas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.fenvarix.handandstonetexas.formcommons.search.searchbyappointments.SearchByAppointmentsActivity;
import com.fenvarix.handandstonetexas.formcommons.search.searchbyname.SearchByNameActivity;
import com.fenvarix.handandstonetexas.home.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * click, opened, waitFor and staffHome are called unqualified from static code below, so they are
 * static members inherited from AppTest.
 */
public class SearchTest extends AppTest {

    /** The rows of today's appointments as the screen shows them. */
    static class AppointmentRows {
        final SearchByAppointmentsActivity screen;
        final RecyclerView list;

        AppointmentRows(SearchByAppointmentsActivity screen) {
            this.screen = screen;
            this.list = (RecyclerView) screen.findViewById(R.id.appointments_recycler);
        }

        int count() {
            // Asks the adapter rather than counting child views, so rows that are not laid out on
            // screen still count.
            return list.getAdapter().getItemCount();
        }

        List<String> texts(int position) {
            // A row's first child is taken as the card, and every child of the card is cast to
            // TextView, so a card that gains a non-text child would throw ClassCastException here.
            // Texts come back in child order.
            ViewGroup card = (ViewGroup) ((ViewGroup) AppTest.row(list, position)).getChildAt(0);
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < card.getChildCount(); i++) {
                texts.add(((TextView) card.getChildAt(i)).getText().toString());
            }
            return texts;
        }

        /** Today's appointments of the staff member signed in on this home screen. */
        static AppointmentRows of(MainActivity home, int expected) throws InterruptedException {
            click(home, R.id.search_by_appointment);
            AppointmentRows rows = new AppointmentRows(opened(home, SearchByAppointmentsActivity.class));
            // Waits for the exact expected count, not merely a non-empty list, before any row is
            // read.
            waitFor(() -> rows.count() == expected);
            return rows;
        }

        MainActivity open(int position) {
            AppTest.row(list, position).performClick();
            // The row click starts the home screen, and opened fetches that MainActivity as
            // started from this appointment screen.
            return opened(screen, MainActivity.class);
        }
    }

    @Test
    public void todaysAppointmentsAreListedNarrowedByTypingAndOpenTheirClient() throws Exception {
        // Three appointments are expected today. The first row's card reads client, service, staff
        // name and time, in that order.
        AppointmentRows rows = AppointmentRows.of(staffHome(), 3);
        assertEquals(List.of("Anna Reyes", "Swedish Massage", "Maya Lopez", "10:30 AM"), rows.texts(0));

        // Lowercase text is expected to leave one row whose name is capitalised, so the filter
        // must ignore case.
        type(rows.screen, R.id.search_name_field, "daniel");
        waitFor(() -> rows.count() == 1);
        assertEquals("Daniel Kim", rows.texts(0).get(0));
        MainActivity clientHome = rows.open(0);
        assertEquals("Daniel Kim", text(clientHome, R.id.client_name));
        // Opening the client is expected to store its id and name under these keys, which saved
        // reads back.
        assertEquals("502", saved("SAVED_CLIENT_ID"));
        assertEquals("Daniel Kim", saved("SAVED_CLIENT_NAME"));
    }

    static SearchByNameActivity nameSearch() throws InterruptedException {
        MainActivity home = staffHome();
        click(home, R.id.search_by_name);
        return opened(home, SearchByNameActivity.class);
    }

    @Test
    public void aNameSuggestedByTheSearchOpensItsClient() throws Exception {
        SearchByNameActivity search = nameSearch();
        AutoCompleteTextView field = (AutoCompleteTextView) search.findViewById(R.id.search_auto_complete_field);
        type(search, R.id.search_auto_complete_field, "anna");
        // A partial name is expected to give two suggestions while submit stays disabled. Submit
        // is enabled only once the full name is typed below.
        waitFor(() -> field.getAdapter().getCount() == 2);
        assertEquals("Anna Reyes", field.getAdapter().getItem(0));
        assertFalse(search.findViewById(R.id.submit_search).isEnabled());

        type(search, R.id.search_auto_complete_field, "Anna Reyes");
        waitFor(() -> search.findViewById(R.id.submit_search).isEnabled());
        click(search, R.id.submit_search);
        // The started client screen is read only after the search screen is finishing, so its
        // start has already happened.
        waitFor(search::isFinishing);
        MainActivity clientHome = opened(search, MainActivity.class);
        assertEquals("Anna Reyes", text(clientHome, R.id.client_name));
        assertEquals("501", saved("SAVED_CLIENT_ID"));
    }

    @Test
    public void aNameWithNoMatchShowsTheNotice() throws Exception {
        SearchByNameActivity search = nameSearch();
        type(search, R.id.search_auto_complete_field, "Zora");
        waitFor(() -> shown(search, R.id.no_result_alert));
        assertFalse(search.findViewById(R.id.submit_search).isEnabled());
    }
}
