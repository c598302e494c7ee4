/*
 * Connects an IncomingRequestFragment to the views found under a given root. The constructor looks
 * up each view by id, stores it in the fragment's fields, and sends clicks on the two buttons to
 * the fragment's onViewClicked. unbind reverses this by clearing those fields and detaching the
 * listeners. The binding keeps its own references to the button views so unbind can still reach
 * them after the fragment's fields are cleared. unbind may run only once.
 */
package com.alrolia.partner.ui.fragment.incoming_request;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolia.partner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IncomingRequestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private IncomingRequestFragment target;

  private View btnRejectView;

  private View btnAcceptView;

  @UiThread
  public IncomingRequestFragment_ViewBinding(final IncomingRequestFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent under source, so a layout
    // missing any view stops binding at that point.
    view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", Button.class);
    btnRejectView = view;
    // Both buttons share one handler, so onViewClicked has to tell them apart by the clicked view.
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onViewClicked'");
    target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", Button.class);
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lblCount = Utils.findRequiredViewAsType(source, R.id.lblCount, "field 'lblCount'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", CircleImageView.class);
    target.lblUserName = Utils.findRequiredViewAsType(source, R.id.lblUserName, "field 'lblUserName'", TextView.class);
    target.ratingUser = Utils.findRequiredViewAsType(source, R.id.ratingUser, "field 'ratingUser'", AppCompatRatingBar.class);
    target.lblLocationName = Utils.findRequiredViewAsType(source, R.id.lblLocationName, "field 'lblLocationName'", TextView.class);
    target.lblDrop = Utils.findRequiredViewAsType(source, R.id.lblDrop, "field 'lblDrop'", TextView.class);
    target.lblScheduleDate = Utils.findRequiredViewAsType(source, R.id.lblScheduleDate, "field 'lblScheduleDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingRequestFragment target = this.target;
    // A second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReject = null;
    target.btnAccept = null;
    target.lblCount = null;
    target.imgUser = null;
    target.lblUserName = null;
    target.ratingUser = null;
    target.lblLocationName = null;
    target.lblDrop = null;
    target.lblScheduleDate = null;

    // Uses the binding's own copies of the button views, because the fragment's fields were nulled
    // above.
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
