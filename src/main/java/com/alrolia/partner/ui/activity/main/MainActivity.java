/*
 * Asks for the trip status every STATUS_INTERVAL ms from onResume to onPause and turns each answer
 * into the container's content: an incoming-request screen while searching, the offline screen
 * when offline, nothing for other statuses. A completed trip the provider has not rated opens the
 * invoice sheet instead. The shown field stops a repeated answer from rebuilding the screen, and a
 * drawer screen on the back stack holds off status changes until a request is searching.
 */
package com.alrolia.partner.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.alrolia.partner.R;
import com.alrolia.partner.base.BaseActivity;
import com.alrolia.partner.data.network.APIClient;
import com.alrolia.partner.data.network.model.Request_;
import com.alrolia.partner.data.network.model.TripResponse;
import com.alrolia.partner.ui.activity.card.CardActivity;
import com.alrolia.partner.ui.activity.change_password.ChangePasswordActivtiy;
import com.alrolia.partner.ui.activity.summary.SummaryActivity;
import com.alrolia.partner.ui.bottomsheetdialog.invoice_show.InvoiceShowDialogFragment;
import com.alrolia.partner.ui.fragment.incoming_request.IncomingRequestFragment;
import com.alrolia.partner.ui.fragment.inviteuser_fragment.Invite_Earnings_Fragment;
import com.alrolia.partner.ui.fragment.inviteuser_fragment.Invite_User_Fragment;
import com.alrolia.partner.ui.fragment.offline.OfflineFragment;
import com.alrolia.partner.ui.fragment.past.PastTripFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

/**
 * Hosts the screens: the trip status, asked for at start and every few seconds while shown,
 * decides which one; the drawer opens the others.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Five seconds between status requests.
     */
    private static final long STATUS_INTERVAL = 5000;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Handler handler = new Handler();
    /**
     * Posts itself again after each check, so once posted it repeats until onPause removes it.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            checkStatus();
            handler.postDelayed(this, STATUS_INTERVAL);
        }
    };
    private DrawerLayout drawer;
    /** What the status last put in the container: a service status or a trip status and id. */
    private String shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawer = findViewById(R.id.drawer_layout);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting starts the loop, with the first check run at once on each resume.
        handler.post(poll);
    }

    @Override
    protected void onPause() {
        // Removing the callback stops the loop while the screen is hidden; a request already sent
        // still reaches onStatus.
        handler.removeCallbacks(poll);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes running requests, so no answer arrives after destruction.
        disposables.clear();
        super.onDestroy();
    }

    public void openDrawer() {
        drawer.openDrawer(GravityCompat.START);
    }

    public void checkStatus() {
        // Network work runs on the io scheduler, and the answer is handled on the main thread,
        // where fragments may change.
        disposables.add(APIClient.getAPIClient().getTrip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStatus, error -> BaseActivity.showError(this, error)));
    }

    private void onStatus(TripResponse response) {
        // Only the first listed trip counts; with none, the service status stands in for a trip
        // status.
        Request_ current = response.getRequests().isEmpty() ? null : response.getRequests().get(0);
        String status = current == null ? response.getService_status() : current.getRequest().getStatus();
        FragmentManager manager = getSupportFragmentManager();
        if ("COMPLETED".equals(status) && current.getRequest().getProvider_rated() == 0) {
            // The sheet opens only while neither it nor the rating sheet is showing, so polls
            // every five seconds don't stack sheets; the return leaves the container as it is.
            if (manager.findFragmentByTag("invoice") == null && manager.findFragmentByTag("rating") == null) {
                withRequest(new InvoiceShowDialogFragment(), current.getRequest()).show(manager, "invoice");
            }
            return;
        }
        boolean searching = "SEARCHING".equals(status);
        // Joins status and request id: SEARCHING with request 42 gives SEARCHING42, and offline
        // with no trip gives offline, so a new request under the same status still changes the
        // screen.
        String tag = status + (current == null ? "" : current.getRequest_id());
        // A screen opened from the drawer stays until a new request comes.
        if (tag.equals(shown) || manager.getBackStackEntryCount() > 0 && !searching) return;
        // Pops every drawer screen on the back stack before the content changes.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        shown = tag;
        // Only SEARCHING and offline have a screen.
        Fragment fragment = searching ? withRequest(new IncomingRequestFragment(), current)
                : "offline".equals(status) ? new OfflineFragment() : null;
        Fragment old = manager.findFragmentById(R.id.container);
        // Replace puts the new screen in place; with none, the old one is removed, leaving the
        // container empty.
        if (fragment != null) manager.beginTransaction().replace(R.id.container, fragment).commit();
        else if (old != null) manager.beginTransaction().remove(old).commit();
    }

    /** Gives a status screen the trip it shows. */
    public static <F extends Fragment> F withRequest(F fragment, Serializable request) {
        // The trip is stored under "request", where the status screens read it from their
        // arguments.
        Bundle arguments = new Bundle();
        arguments.putSerializable("request", request);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes for every item, handled or not.
        drawer.closeDrawers();
        switch (item.getItemId()) {
            case R.id.nav_past_trips:
                return open(new PastTripFragment());
            case R.id.nav_summary:
                return start(SummaryActivity.class);
            case R.id.nav_cards:
                return start(CardActivity.class);
            case R.id.nav_change_password:
                return start(ChangePasswordActivtiy.class);
            case R.id.nav_invite:
                return open(new Invite_User_Fragment());
            case R.id.nav_invite_earnings:
                return open(new Invite_Earnings_Fragment());
            default:
                // An unknown item is reported as not handled.
                return false;
        }
    }

    private boolean open(Fragment fragment) {
        // The back-stack entry lets back return to the status screen, and it is what onStatus
        // checks before leaving a drawer screen alone.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        return true;
    }

    private boolean start(Class<?> activity) {
        startActivity(new Intent(this, activity));
        return true;
    }
}
