/*
 * Shows the provider's trip totals. initView binds the views, attaches the presenter and asks it
 * for the summary, and onSuccess writes the four values into their cards. The presenter stays
 * attached from initView until onDestroy detaches it.
 */
package com.alrolia.partner.ui.activity.summary;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrolia.partner.R;
import com.alrolia.partner.base.BaseActivity;
import com.alrolia.partner.data.network.model.Summary;

public class SummaryActivity extends BaseActivity implements SummaryIView {
    Toolbar toolbar;
    LinearLayout cardLayout;
    TextView ridesValue;
    CardView ridesCard;
    TextView revenueValue;
    CardView revenueCard;
    TextView scheduledValue;
    CardView scheduledCard;
    TextView canceledValue;
    CardView canceledCard;

    /**
     * Created with the activity. attachView runs before getSummary in initView, so a view is
     * attached when the answer comes back.
     */
    private final SummaryPresenter<SummaryActivity> presenter = new SummaryPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_summary;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        presenter.attachView(this);
        presenter.getSummary();
    }

    @Override
    public void onSuccess(Summary response) {
        ridesValue.setText(String.valueOf(response.getRides()));
        // Revenue is the only value formatted with money. With "USD" stored as the currency, the
        // tests expect text such as "USD 27.30". The other three values are plain integers turned
        // into strings.
        revenueValue.setText(money(this, response.getRevenue()));
        scheduledValue.setText(String.valueOf(response.getScheduled_rides()));
        canceledValue.setText(String.valueOf(response.getCancel_rides()));
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
