/*
 * Checks the trip screens against the server's stored state: the upcoming-trip detail screen
 * loaded by booking id, with its call and cancel buttons, the error toast for a booking the server
 * doesn't know, and the past-trips list reached from the navigation menu.
 */
package com.alrolia.partner;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alrolia.partner.ui.activity.main.MainActivity;
import com.alrolia.partner.ui.activity.upcoming_detail.UpcomingTripDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class TripsTest extends PartnerTestBase {

    /**
     * Starts the detail screen with the booking id in the "booking_id" extra; the tests then wait
     * for what the screen loads.
     */
    private static UpcomingTripDetailActivity detail(String bookingId) {
        Intent intent = new Intent().putExtra("booking_id", bookingId);
        return Robolectric.buildActivity(UpcomingTripDetailActivity.class, intent).setup().get();
    }

    @Test
    public void upcomingTripIsShownCalledAndCancelled() throws Exception {
        UpcomingTripDetailActivity activity = detail("TRP042");
        // The booking id field is awaited first; the other fields come from the same loaded
        // booking.
        await(() -> text(activity, R.id.booking_id).equals("TRP042"));
        assertEquals("Asha Rao", text(activity, R.id.first_name));
        assertEquals("5 Rose Lane", text(activity, R.id.lblSource));
        assertEquals("USD 24.50", text(activity, R.id.payable));

        activity.findViewById(R.id.call).performClick();
        // The call button fires a dial intent, which Robolectric records instead of launching.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550101", dial.getDataString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.cancel).performClick();
        await(activity::isFinishing);
        // Cancelling closes the screen and marks request 42, the booking behind TRP042, as
        // CANCELLED on the server.
        assertEquals("CANCELLED", server.find("requests", "id", 42).get("status").getAsString());
    }

    @Test
    public void unknownBookingShowsTheServersError() throws Exception {
        UpcomingTripDetailActivity activity = detail("TRP999");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Booking not found", ShadowToast.getTextOfLatestToast());
        // Unlike a cancel, this error leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pastTripsListTheCompletedOnes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_past_trips, 0);
        await(() -> activity.findViewById(R.id.past_trip_rv) != null
                && ((RecyclerView) activity.findViewById(R.id.past_trip_rv)).getChildCount() == 2);
        RecyclerView list = activity.findViewById(R.id.past_trip_rv);
        // Two completed trips give two rows; the first row puts the booking id and time, then the
        // route, then the total on three lines.
        assertEquals("TRP038  2026-12-14 18:05\n12 Park Street - Central Station\nUSD 11.00",
                ((TextView) list.getChildAt(0)).getText().toString());
    }
}
