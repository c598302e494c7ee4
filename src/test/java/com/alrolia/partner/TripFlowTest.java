package com.alrolia.partner;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.os.Looper;
import android.view.MotionEvent;
import android.support.v4.view.GravityCompat;

import com.alrolia.partner.common.swipe_button.SwipeButton;
import com.alrolia.partner.ui.activity.main.MainActivity;
import com.alrolia.partner.ui.fragment.incoming_request.IncomingRequestFragment;
import com.alrolia.partner.ui.fragment.offline.OfflineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TripFlowTest extends PartnerTestBase {

    private MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> shown(activity) != null);
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void drag(SwipeButton swipe, float to) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 1 : to, 10, 0));
        }
    }

    @Test
    public void offlineProviderSwipesOnline() throws Exception {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof OfflineFragment);
        activity.findViewById(R.id.menu_img).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        for (int frame = 0; frame < 30; frame++) {
            // Robolectric draws no frames; computeScroll is what a frame's draw would run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        SwipeButton swipe = activity.findViewById(R.id.swipeBtnEnabled);
        assertTrue(swipe.getWidth() > 0);
        drag(swipe, swipe.getWidth() / 2f);
        drag(swipe, swipe.getWidth());
        await(() -> shown(activity) instanceof IncomingRequestFragment);
        assertEquals("active", server.state.getAsJsonObject("provider").get("service_status").getAsString());
        assertEquals(1, server.calls.stream().filter(call -> call.endsWith("/available")).count());
    }
}
