/*
 * Drives the main screen through a provider's trip cycle under Robolectric: going online with the
 * swipe control, accepting or rejecting an offered request, and closing a finished trip through
 * its invoice and rating sheets. Each test acts on the UI, waits on a condition through await, and
 * then checks both the screen and the JSON state kept by the server object, so the assertions see
 * what the app actually sent. startOnline and the rating test change server.state before the
 * activity is built, because the first screen follows from what the server reports at start.
 */
package com.alrolia.partner;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.support.v4.view.GravityCompat;

import com.google.gson.JsonObject;
import com.alrolia.partner.common.swipe_button.SwipeButton;
import com.alrolia.partner.ui.activity.main.MainActivity;
import com.alrolia.partner.ui.fragment.incoming_request.IncomingRequestFragment;
import com.alrolia.partner.ui.fragment.offline.OfflineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TripFlowTest extends PartnerTestBase {

    /**
     * Builds MainActivity through create, start and resume, then hands await a check for a
     * fragment in R.id.container, so callers get the activity only once its first screen has been
     * placed.
     */
    private MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> shown(activity) != null);
        return activity;
    }

    private MainActivity startOnline() throws InterruptedException {
        // Must run before start(): the server lists open requests only while this flag is
        // "active", so setting it after the activity starts would leave the offline screen up.
        server.state.getAsJsonObject("provider").addProperty("service_status", "active");
        return start();
    }

    /**
     * The invoice and rating sheets are found under the tags "invoice" and "rating"; null means
     * that sheet is not currently added.
     */
    private static Fragment sheet(MainActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Null once a request has been answered, which the accept and reject tests wait for.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Sends one whole gesture to the swipe button: down at x=1, then move and up at x=to, all at
     * y=10 with time 0.
     */
    private static void drag(SwipeButton swipe, float to) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The event goes straight to the button, so the parent layout never gets a chance to
            // intercept the gesture.
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 1 : to, 10, 0));
        }
    }

    @Test
    public void offlineProviderSwipesOnline() throws Exception {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof OfflineFragment);
        // The menu image should open the drawer from the start edge; the loop below lets its slide
        // finish.
        activity.findViewById(R.id.menu_img).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // 30 steps of 16 ms move the main looper 480 ms in all, about 30 frames at 60 per second;
        // the drawer must be fully open by then for the assertion to hold.
        for (int frame = 0; frame < 30; frame++) {
            // Robolectric draws no frames; computeScroll is what a frame's draw would run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        SwipeButton swipe = activity.findViewById(R.id.swipeBtnEnabled);
        // A width of 0 would mean the button was never laid out, and both drags below would end at
        // x=0.
        assertTrue(swipe.getWidth() > 0);
        // A half drag, then a full one; with exactly one /available call checked at the end, only
        // one of the two may switch the provider online.
        drag(swipe, swipe.getWidth() / 2f);
        drag(swipe, swipe.getWidth());
        await(() -> shown(activity) instanceof IncomingRequestFragment);
        // This test used start(), not startOnline, so "active" here is the value the app's own
        // call stored.
        assertEquals("active", server.state.getAsJsonObject("provider").get("service_status").getAsString());
        // server.calls holds "METHOD path" strings, so this count catches a repeated call from the
        // second drag as well as a missing one.
        assertEquals(1, server.calls.stream().filter(call -> call.endsWith("/available")).count());
    }

    @Test
    public void acceptedRequestGoesToTheProvider() throws Exception {
        MainActivity activity = startOnline();
        // The rider's name and the pickup come from request 41 in the server's state and must show
        // before any button is pressed.
        assertEquals("Tom Hale", text(activity, R.id.lblUserName));
        assertEquals("Harbour Point", text(activity, R.id.lblLocationName));
        activity.findViewById(R.id.btnAccept).performClick();
        // An empty container means the request was answered; the server state is read only after
        // that point.
        await(() -> shown(activity) == null);
        JsonObject request = server.find("requests", "id", 41);
        assertEquals("ACCEPTED", request.get("status").getAsString());
        // Accepting sets status to ACCEPTED and stamps provider_id with this provider's id, 7 in
        // this data.
        assertEquals(7, request.get("provider_id").getAsInt());
    }

    @Test
    public void rejectedRequestIsNoLongerOffered() throws Exception {
        MainActivity activity = startOnline();
        activity.findViewById(R.id.btnReject).performClick();
        await(() -> shown(activity) == null);
        JsonObject request = server.find("requests", "id", 41);
        // A rejection leaves the request open to other providers: status stays SEARCHING, and this
        // provider's id is added to rejected_by, which keeps the request out of its later offers.
        assertEquals("SEARCHING", request.get("status").getAsString());
        assertEquals(7, request.getAsJsonArray("rejected_by").get(0).getAsInt());
    }

    @Test
    public void finishedTripShowsInvoiceThenRating() throws Exception {
        // With provider_rated at 0, the server reports completed trip 38 as the trip in hand, so
        // the app opens the invoice sheet.
        server.find("requests", "id", 38).addProperty("provider_rated", 0);
        // Built here rather than through start(), which would also wait for a container fragment;
        // this test waits for the invoice sheet instead.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> sheet(activity, "invoice") != null);
        View invoice = sheet(activity, "invoice").getView();
        assertEquals("TRP038", ((TextView) invoice.findViewById(R.id.lblBookingid)).getText());
        assertEquals("USD 11.00", ((TextView) invoice.findViewById(R.id.lblTotal)).getText());
        // These two checks pin which optional invoice rows this trip's data turns on.
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.distance_container).getVisibility());
        assertEquals(View.GONE, invoice.findViewById(R.id.tips_layout).getVisibility());
        invoice.findViewById(R.id.btnClose).performClick();
        // Both conditions are awaited together, so a moment when both sheets are still added does
        // not count as the switch.
        await(() -> sheet(activity, "rating") != null && sheet(activity, "invoice") == null);

        View rating = sheet(activity, "rating").getView();
        rating.findViewById(R.id.btnSubmit).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The expected toast is the server's error text for a rating outside 1 to 5; the sheet
        // must stay open so a valid rating can still be sent.
        assertEquals("Rating must be from 1 to 5", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet(activity, "rating").isAdded());

        ((RatingBar) rating.findViewById(R.id.user_rating)).setRating(4);
        ((TextView) rating.findViewById(R.id.comments)).setText("Kind rider");
        // Four stars plus a comment should close both sheets and store provider_rated=1, the
        // rating and the comment on trip 38.
        rating.findViewById(R.id.btnSubmit).performClick();
        // The offline screen follows because this test never set the provider active.
        await(() -> shown(activity) instanceof OfflineFragment);
        assertNull(sheet(activity, "rating"));
        assertNull(sheet(activity, "invoice"));
        JsonObject trip = server.find("requests", "id", 38);
        assertEquals(1, trip.get("provider_rated").getAsInt());
        assertEquals(4, trip.get("user_rating").getAsInt());
        assertEquals("Kind rider", trip.get("user_comment").getAsString());
    }
}
