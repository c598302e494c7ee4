/*
 * Shows the fare breakdown of a finished trip in a bottom sheet that back or an outside tap cannot
 * close. Every value comes from the Request in the "request" argument, read once in onCreateView.
 * The close handler dismisses the sheet and opens RatingDialogFragment with the same request.
 */
package com.alrolia.partner.ui.bottomsheetdialog.invoice_show;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrolia.partner.R;
import com.alrolia.partner.data.network.model.Payment;
import com.alrolia.partner.data.network.model.Request;
import com.alrolia.partner.ui.activity.main.MainActivity;
import com.alrolia.partner.ui.bottomsheetdialog.rating.RatingDialogFragment;

import static com.alrolia.partner.base.BaseActivity.money;

/** The invoice of the provider's last trip; closing it asks for the rider's rating. */
public class InvoiceShowDialogFragment extends BottomSheetDialogFragment {
    Button btnClose;
    TextView lblBookingid;
    TextView lblDistanceTravelled;
    TextView lblTimetaken;
    TextView lblBasreFare;
    TextView lblDistanceFare;
    TextView lblTax;
    TextView lblTips;
    TextView lblTotal;
    LinearLayout distanceContainer;
    TextView lblTimeFare;
    LinearLayout timeContainer;
    LinearLayout tipsLayout;
    TextView lblPaid;
    TextView company_commision;
    TextView tax_amount;

    /**
     * Kept from onCreateView so the close handler can pass it on to the rating sheet.
     */
    private Request request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_invoice_show, container, false);
        ButterKnife.bind(this, view);
        // The sheet is not cancelable, so the close handler is the only way out, and it always
        // leads to rating.
        setCancelable(false);
        // The caller must store a Serializable Request under "request" in the arguments.
        request = (Request) getArguments().getSerializable("request");
        Payment payment = request.getPayment();
        Context context = getContext();
        lblBookingid.setText(request.getBooking_id());
        // Distance and time get fixed "km" and "min" suffixes with no unit conversion.
        lblDistanceTravelled.setText(request.getDistance() + " km");
        lblTimetaken.setText(request.getTravel_time() + " min");
        lblBasreFare.setText(money(context, payment.getFixed()));
        lblDistanceFare.setText(money(context, payment.getDistance()));
        lblTimeFare.setText(money(context, payment.getMinute()));
        // The tax value is shown as a percentage; the amount it produced is shown on the next line
        // as money.
        lblTax.setText(payment.getTax() + " %");
        tax_amount.setText(money(context, payment.getTax_amount()));
        lblTips.setText(money(context, payment.getTips()));
        company_commision.setText(money(context, payment.getCommision()));
        lblTotal.setText(money(context, payment.getTotal()));
        lblPaid.setText(money(context, payment.getPayable()));
        // Distance, time and tip rows are hidden when their value is zero, so a fare with minute 0
        // shows no time row. Base fare, tax, commission, total and paid are always shown.
        distanceContainer.setVisibility(payment.getDistance() == 0 ? View.GONE : View.VISIBLE);
        timeContainer.setVisibility(payment.getMinute() == 0 ? View.GONE : View.VISIBLE);
        tipsLayout.setVisibility(payment.getTips() == 0 ? View.GONE : View.VISIBLE);
        return view;
    }

    public void onViewClicked() {
        // The invoice is dismissed first, then the rating sheet is shown on the same fragment
        // manager under the tag "rating".
        dismiss();
        MainActivity.withRequest(new RatingDialogFragment(), request).show(getFragmentManager(), "rating");
    }
}
