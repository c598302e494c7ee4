/*
 * Shows one upcoming booking and lets the provider call the rider or cancel the booking. initView
 * passes the "booking_id" extra to the presenter. onSuccess fills the views and keeps the response
 * in detail, which both buttons then read. A successful cancel closes the screen.
 */
package com.alrolia.partner.ui.activity.upcoming_detail;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrolia.partner.R;
import com.alrolia.partner.base.BaseActivity;
import com.alrolia.partner.data.network.model.HistoryDetail;
import com.alrolia.partner.data.network.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

/** One booking, loaded by the id that the starting intent carries as "booking_id". */
public class UpcomingTripDetailActivity extends BaseActivity implements UpcomingTripDetailIView {
    Toolbar toolbar;
    Button cancel;
    Button call;
    ImageView staticMap;
    CircleImageView avatar;
    TextView firstName;
    AppCompatRatingBar rating;
    TextView bookingId;
    TextView scheduleAt;
    TextView lblSource;
    TextView lblDestination;
    TextView paymentMode;
    TextView payable;
    ImageView upcomingPayment;

    private final UpcomingTripDetailPresenter<UpcomingTripDetailActivity> presenter = new UpcomingTripDetailPresenter<>();
    /**
     * Null until the detail arrives. onViewClicked ignores taps until then, because both the phone
     * number and the request id come from this object.
     */
    private HistoryDetail detail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upcoming_trip_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        presenter.attachView(this);
        // A missing "booking_id" extra yields null here, and that null is passed to the presenter
        // unchanged.
        presenter.getUpcomingDetail(getIntent().getStringExtra("booking_id"));
    }

    @Override
    public void onSuccess(HistoryDetail response) {
        detail = response;
        User user = response.getUser();
        // The displayed name is the first and last name joined by one space.
        firstName.setText(user.getFirst_name() + " " + user.getLast_name());
        // The rider's rating arrives as a string and is parsed to a float for the rating bar.
        rating.setRating(Float.parseFloat(user.getRating()));
        bookingId.setText(response.getBooking_id());
        scheduleAt.setText(response.getSchedule_at());
        lblSource.setText(response.getS_address());
        lblDestination.setText(response.getD_address());
        paymentMode.setText(response.getPayment_mode());
        // The estimated fare is shown, formatted with money.
        payable.setText(money(this, response.getEstimated_fare()));
        loadImage(avatar, user.getPicture());
        loadImage(staticMap, response.getStatic_map());
    }

    public void onViewClicked(View view) {
        if (detail == null) return;
        // Any clicked view other than call is treated as cancel, so this handler is wired only to
        // those two buttons.
        if (view.getId() == R.id.call) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.getUser().getMobile())));
        } else {
            presenter.cancelRequest(detail.getId());
        }
    }

    @Override
    public void onSuccessCancel(Object response) {
        // A successful cancel ends the activity; the response itself is not read.
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
