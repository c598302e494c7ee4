/*
 * Robolectric tests for changing the password and for the summary screen, run against the API
 * server that PartnerTestBase starts. Each password case builds a new activity, fills the three
 * fields and clicks submit. The assertions then check field errors, toasts, the recorded calls and
 * the server's stored password.
 */
package com.alrolia.partner;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.alrolia.partner.ui.activity.change_password.ChangePasswordActivtiy;
import com.alrolia.partner.ui.activity.summary.SummaryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends PartnerTestBase {

    /**
     * Returns the field's error as text. String.valueOf turns a missing error into "null", so a
     * matching message proves the error was set.
     */
    private static String error(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getError());
    }

    private ChangePasswordActivtiy submit(String current, String password, String confirmation) {
        ChangePasswordActivtiy activity = Robolectric.buildActivity(ChangePasswordActivtiy.class).setup().get();
        ((TextView) activity.findViewById(R.id.txtCurrentPassword)).setText(current);
        ((TextView) activity.findViewById(R.id.txtNewPassword)).setText(password);
        ((TextView) activity.findViewById(R.id.txtConfirmPassword)).setText(confirmation);
        activity.findViewById(R.id.btnChangePassword).performClick();
        // Idling the main looper runs the work the click posted, so validation errors are in place
        // before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void passwordIsChanged() throws Exception {
        ChangePasswordActivtiy activity = submit("secret123", "newpass1", "newpass1");
        // Waits for the activity to finish, which marks a handled success, before checking the
        // toast and the server.
        await(activity::isFinishing);
        assertEquals("Password updated", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", server.state.getAsJsonObject("provider").get("password").getAsString());
    }

    @Test
    public void emptyOrMismatchedFieldsAreRefusedUnsent() {
        assertEquals("Required", error(submit("", "newpass1", "newpass1"), R.id.txtCurrentPassword));
        assertEquals("Required", error(submit("secret123", "newpass1", ""), R.id.txtConfirmPassword));
        assertEquals("Passwords do not match", error(submit("secret123", "newpass1", "newpass2"), R.id.txtConfirmPassword));
        // No recorded calls across all three submits shows that each was stopped by validation
        // before any request.
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void wrongCurrentPasswordShowsTheServersMessage() throws Exception {
        ChangePasswordActivtiy activity = submit("guess", "newpass1", "newpass1");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Current password is incorrect", ShadowToast.getTextOfLatestToast());
        // A refused change leaves the activity open, and the stored password keeps its seed value.
        assertFalse(activity.isFinishing());
        assertEquals("secret123", server.state.getAsJsonObject("provider").get("password").getAsString());
    }

    @Test
    public void summaryCountsTheProvidersTrips() throws Exception {
        SummaryActivity activity = Robolectric.buildActivity(SummaryActivity.class).setup().get();
        // Waits on the rides count, then checks the other three values, which are expected from
        // the same answer.
        await(() -> text(activity, R.id.rides_value).equals("2"));
        assertEquals("USD 27.30", text(activity, R.id.revenue_value));
        assertEquals("1", text(activity, R.id.scheduled_value));
        assertEquals("1", text(activity, R.id.canceled_value));
    }
}
