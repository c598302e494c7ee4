/*
 * Binds the invoice dialog's views to fields of an InvoiceShowDialogFragment with ButterKnife
 * helpers, then releases them. The constructor looks up each view by resource ID under the given
 * root, casts it and stores it in the fragment. The close button also gets a click listener that
 * forwards to the fragment's onViewClicked. After binding, unbind is called once: it nulls every
 * bound fragment field and detaches the listener, and a second call throws.
 */
package com.alrolia.partner.ui.bottomsheetdialog.invoice_show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolia.partner.R;

public class InvoiceShowDialogFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields receive the views. It is set to null in unbind, and that null is
     * how a repeated unbind is detected.
     */
    private InvoiceShowDialogFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view after the fragment's
     * btnClose field has been nulled.
     */
    private View btnCloseView;

    /**
     * Runs on the UI thread with source already inflated. A missing ID, or a view of the wrong
     * type, makes the lookup throw IllegalStateException naming the field. So a layout change that
     * drops or retypes one of these views fails here rather than later.
     */
    @UiThread
    public InvoiceShowDialogFragment_ViewBinding(final InvoiceShowDialogFragment target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View first because the same instance both fills the typed field and
        // carries the listener.
        view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
        btnCloseView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // processed, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // None of these views is optional, so the layout must contain every ID bound here.
        target.lblBookingid = Utils.findRequiredViewAsType(source, R.id.lblBookingid, "field 'lblBookingid'", TextView.class);
        target.lblDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.lblDistanceTravelled, "field 'lblDistanceTravelled'", TextView.class);
        target.lblTimetaken = Utils.findRequiredViewAsType(source, R.id.lblTimetaken, "field 'lblTimetaken'", TextView.class);
        target.lblBasreFare = Utils.findRequiredViewAsType(source, R.id.lblBasreFare, "field 'lblBasreFare'", TextView.class);
        target.lblDistanceFare = Utils.findRequiredViewAsType(source, R.id.lblDistanceFare, "field 'lblDistanceFare'", TextView.class);
        target.lblTax = Utils.findRequiredViewAsType(source, R.id.lblTax, "field 'lblTax'", TextView.class);
        target.lblTips = Utils.findRequiredViewAsType(source, R.id.lblTips, "field 'lblTips'", TextView.class);
        target.lblTotal = Utils.findRequiredViewAsType(source, R.id.lblTotal, "field 'lblTotal'", TextView.class);
        target.distanceContainer = Utils.findRequiredViewAsType(source, R.id.distance_container, "field 'distanceContainer'", LinearLayout.class);
        target.lblTimeFare = Utils.findRequiredViewAsType(source, R.id.lblTimeFare, "field 'lblTimeFare'", TextView.class);
        target.timeContainer = Utils.findRequiredViewAsType(source, R.id.time_container, "field 'timeContainer'", LinearLayout.class);
        target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.tips_layout, "field 'tipsLayout'", LinearLayout.class);
        target.lblPaid = Utils.findRequiredViewAsType(source, R.id.lblPaid, "field 'lblPaid'", TextView.class);
        target.company_commision = Utils.findRequiredViewAsType(source, R.id.company_commision, "field 'company_commision'", TextView.class);
        target.tax_amount = Utils.findRequiredViewAsType(source, R.id.tax_amount, "field 'tax_amount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceShowDialogFragment target = this.target;
        // This guard makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnClose = null;
        target.lblBookingid = null;
        target.lblDistanceTravelled = null;
        target.lblTimetaken = null;
        target.lblBasreFare = null;
        target.lblDistanceFare = null;
        target.lblTax = null;
        target.lblTips = null;
        target.lblTotal = null;
        target.distanceContainer = null;
        target.lblTimeFare = null;
        target.timeContainer = null;
        target.tipsLayout = null;
        target.lblPaid = null;
        target.company_commision = null;
        target.tax_amount = null;

        // Removing the listener stops a later click from calling onViewClicked on a fragment whose
        // view fields are already null.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
