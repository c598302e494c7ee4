/*
 * Base for the Robolectric tests. Before each test, a new API server starts from the seed file and
 * its URL goes into a system property. The token, currency and referral code are then written to
 * shared preferences. After each test the server stops. Helpers read a TextView's text and poll
 * until a condition holds.
 */
package com.alrolia.partner;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.alrolia.partner.common.SharedHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import partnerapi.PartnerApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server on the sample seed and stores what sign-in would store. */
@RunWith(RobolectricTestRunner.class)
public abstract class PartnerTestBase {
    /**
     * A new server is created for each test, so changes to its state in one test do not carry into
     * the next.
     */
    protected PartnerApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new PartnerApiServer("stubs/seed.json");
        // Set before any test builds an activity.
        System.setProperty("partner.base_url", server.url());
        Context context = RuntimeEnvironment.getApplication();
        SharedHelper.putKey(context, "access_token", server.state.get("token").getAsString());
        SharedHelper.putKey(context, "currency", "USD");
        SharedHelper.putKey(context, "referal_code", "RAVI7");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static String text(Activity activity, int id) {
        // String.valueOf turns a null text into "null" rather than throwing.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 400 rounds of a 25 ms sleep plus a looper idle. The condition is checked
        // before the first sleep, so one that already holds returns at once.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timeout fails the test here with the condition still false.
        assertTrue(condition.getAsBoolean());
    }
}
