/*
 * Binds the summary screen's views into fields of a SummaryActivity and clears them again. The
 * constructor looks up each view by id under a root view and stores it in the activity, and unbind
 * nulls the same fields. Construction must come before unbind, and unbind works only once per
 * instance.
 */
package com.alrolia.partner.ui.activity.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrolia.partner.R;

public class SummaryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private SummaryActivity target;

  @UiThread
  public SummaryActivity_ViewBinding(SummaryActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummaryActivity_ViewBinding(SummaryActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists under source or if the view is not of the
    // given class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", LinearLayout.class);
    target.ridesValue = Utils.findRequiredViewAsType(source, R.id.rides_value, "field 'ridesValue'", TextView.class);
    target.ridesCard = Utils.findRequiredViewAsType(source, R.id.rides_card, "field 'ridesCard'", CardView.class);
    target.revenueValue = Utils.findRequiredViewAsType(source, R.id.revenue_value, "field 'revenueValue'", TextView.class);
    target.revenueCard = Utils.findRequiredViewAsType(source, R.id.revenue_card, "field 'revenueCard'", CardView.class);
    target.scheduledValue = Utils.findRequiredViewAsType(source, R.id.scheduled_value, "field 'scheduledValue'", TextView.class);
    target.scheduledCard = Utils.findRequiredViewAsType(source, R.id.scheduled_card, "field 'scheduledCard'", CardView.class);
    target.canceledValue = Utils.findRequiredViewAsType(source, R.id.canceled_value, "field 'canceledValue'", TextView.class);
    target.canceledCard = Utils.findRequiredViewAsType(source, R.id.canceled_card, "field 'canceledCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cardLayout = null;
    target.ridesValue = null;
    target.ridesCard = null;
    target.revenueValue = null;
    target.revenueCard = null;
    target.scheduledValue = null;
    target.scheduledCard = null;
    target.canceledValue = null;
    target.canceledCard = null;
  }
}
