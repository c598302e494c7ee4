/*
 * Binds the upcoming-trip detail views into an UpcomingTripDetailActivity and wires its cancel and
 * call buttons to the activity's onViewClicked. The constructor finds each view by id under a root
 * view and keeps the two button views in its own fields. unbind nulls the activity's fields and
 * removes both click listeners. unbind may run only once, after construction.
 */
package com.alrolia.partner.ui.activity.upcoming_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolia.partner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpcomingTripDetailActivity_ViewBinding implements Unbinder {
  private UpcomingTripDetailActivity target;

  /**
   * Kept so unbind can detach the listener after target.cancel has already been nulled.
   */
  private View cancelView;

  private View callView;

  @UiThread
  public UpcomingTripDetailActivity_ViewBinding(UpcomingTripDetailActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpcomingTripDetailActivity_ViewBinding(final UpcomingTripDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field and the click handler both need this view, so it is found once as a plain View and
    // then cast; a missing view or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls onViewClicked once. Both buttons share that
    // handler, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", Button.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.staticMap = Utils.findRequiredViewAsType(source, R.id.static_map, "field 'staticMap'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", AppCompatRatingBar.class);
    target.bookingId = Utils.findRequiredViewAsType(source, R.id.booking_id, "field 'bookingId'", TextView.class);
    target.scheduleAt = Utils.findRequiredViewAsType(source, R.id.schedule_at, "field 'scheduleAt'", TextView.class);
    target.lblSource = Utils.findRequiredViewAsType(source, R.id.lblSource, "field 'lblSource'", TextView.class);
    target.lblDestination = Utils.findRequiredViewAsType(source, R.id.lblDestination, "field 'lblDestination'", TextView.class);
    target.paymentMode = Utils.findRequiredViewAsType(source, R.id.payment_mode, "field 'paymentMode'", TextView.class);
    target.payable = Utils.findRequiredViewAsType(source, R.id.payable, "field 'payable'", TextView.class);
    target.upcomingPayment = Utils.findRequiredViewAsType(source, R.id.upcoming_payment, "field 'upcomingPayment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingTripDetailActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cancel = null;
    target.call = null;
    target.staticMap = null;
    target.avatar = null;
    target.firstName = null;
    target.rating = null;
    target.bookingId = null;
    target.scheduleAt = null;
    target.lblSource = null;
    target.lblDestination = null;
    target.paymentMode = null;
    target.payable = null;
    target.upcomingPayment = null;

    // The listeners hold the final target, so removing them stops the views from keeping the
    // activity reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
