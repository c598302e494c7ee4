/*
 * Attaches the earnings fragment's four view fields to views in its inflated layout and detaches
 * them again. The constructor looks up each id with findRequiredViewAsType, which throws if the
 * view is absent or of another type. unbind drops the target reference before nulling the fields.
 */
package com.alrolia.partner.ui.fragment.inviteuser_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrolia.partner.R;

public class Invite_Earnings_Fragment_ViewBinding implements Unbinder {
  private Invite_Earnings_Fragment target;

  @UiThread
  public Invite_Earnings_Fragment_ViewBinding(Invite_Earnings_Fragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.invite_earnings_rv, "field 'rv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.invite_earnings_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Invite_Earnings_Fragment target = this.target;
    // The first unbind nulls target, so any later call reaches this throw instead of touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.progressBar = null;
    target.errorLayout = null;
    target.error = null;
  }
}
