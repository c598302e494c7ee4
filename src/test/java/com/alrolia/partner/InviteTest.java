/*
 * Tests the invite screen and the invite-earnings list inside MainActivity. open builds the
 * activity and picks a drawer item. shared clicks a share button and returns the text inside the
 * chooser. earnings opens the list and waits for its load to end. The tests check the shared
 * texts, the people listed, a fetch after coming back, and that failed, empty and unsuccessful
 * answers all show the error layout.
 */
package com.alrolia.partner;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alrolia.partner.common.SharedHelper;
import com.alrolia.partner.ui.activity.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InviteTest extends PartnerTestBase {

    /**
     * Picking the item through the navigation menu triggers the same item action as a tap.
     */
    private static MainActivity open(int item) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Idling the looper lets the posted fragment change run before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String shared(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits in the intent stored as the chooser's EXTRA_INTENT, not on the
        // chooser itself.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Opens the earnings list and waits until the answer has hidden the progress bar. */
    private static MainActivity earnings() throws InterruptedException {
        MainActivity activity = open(R.id.nav_invite_earnings);
        await(() -> activity.findViewById(R.id.invite_earnings_progress_bar).getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void referralCodeIsSharedInBothForms() {
        MainActivity activity = open(R.id.nav_invite);
        // The code shown is the one PartnerTestBase stored under "referal_code".
        assertEquals("RAVI7", text(activity, R.id.user_referral_code));
        // The customer form's full text is checked; the driver form is checked only for ending
        // with the code.
        assertEquals("Join me on RideApp: com.rideapp.app\nreferral code :RAVI7", shared(activity, R.id.btn_driverTocustomer));
        assertTrue(shared(activity, R.id.btn_driverTodriver).endsWith("referral code :RAVI7"));
    }

    @Test
    public void earningsListTheReferredPeople() throws Exception {
        MainActivity activity = earnings();
        assertEquals(View.GONE, activity.findViewById(R.id.error_layout).getVisibility());
        RecyclerView list = activity.findViewById(R.id.invite_earnings_rv);
        // Waits for two rows. Both names and the second row's amount, formatted as money, are then
        // read from the row views.
        await(() -> list.getChildCount() == 2);
        assertEquals("Lena Ortiz", ((TextView) list.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        assertEquals("Asha Rao", ((TextView) list.getChildAt(1).findViewById(R.id.user_name)).getText().toString());
        assertEquals("USD 5.00", ((TextView) list.getChildAt(1).findViewById(R.id.ammount)).getText().toString());

        // Back from another screen, the same fragment builds its view and fetches again.
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_invite, 0);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        await(() -> activity.findViewById(R.id.invite_earnings_progress_bar).getVisibility() == View.GONE);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.invite_earnings_rv)).getAdapter().getItemCount());
    }

    @Test
    public void failedEmptyOrUnsuccessfulAnswersShowTheErrorLayout() throws Exception {
        // The valid token is saved so it can be restored after the first fetch is made with a bad
        // one.
        String token = server.state.get("token").getAsString();
        // The stored token is replaced with "expired" for the first earnings fetch, the case
        // expected to fail.
        SharedHelper.putKey(RuntimeEnvironment.getApplication(), "access_token", "expired");
        MainActivity failed = earnings();
        SharedHelper.putKey(RuntimeEnvironment.getApplication(), "access_token", token);
        JsonObject provider = server.state.getAsJsonObject("provider");
        // With this code the answer is expected to list no one.
        provider.addProperty("referral_code", "NOBODY7");
        MainActivity empty = earnings();
        // An empty referral code is the unsuccessful case.
        provider.addProperty("referral_code", "");
        MainActivity unsuccessful = earnings();
        // At least three fetches are expected, one for each earnings list opened.
        assertTrue(server.calls.stream().filter(call -> call.endsWith("/myrefers")).count() >= 3);
        for (MainActivity activity : new MainActivity[]{failed, empty, unsuccessful}) {
            // In each case the error layout is visible and the list is hidden.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.error_layout).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.invite_earnings_rv).getVisibility());
        }
    }
}
