/*
 * Lists the provider's finished trips as plain text rows. initView sets up a vertical list and
 * asks the presenter for the history. onSuccess turns each trip into one three-line string and
 * sets a new TextAdapter.
 */
package com.alrolia.partner.ui.fragment.past;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrolia.partner.R;
import com.alrolia.partner.base.BaseFragment;
import com.alrolia.partner.base.BaseActivity;
import com.alrolia.partner.common.TextAdapter;
import com.alrolia.partner.data.network.model.HistoryList;

import java.util.ArrayList;
import java.util.List;

public class PastTripFragment extends BaseFragment implements PastTripIView {
    RecyclerView pastTripRv;

    private final PastTripPresenter<PastTripFragment> presenter = new PastTripPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_past_trip;
    }

    @Override
    public View initView(View view) {
        // The list is looked up with findViewById rather than bound with ButterKnife.
        pastTripRv = view.findViewById(R.id.past_trip_rv);
        pastTripRv.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.attachView(this);
        presenter.getHistory();
        return view;
    }

    @Override
    public void onSuccess(List<HistoryList> historyLists) {
        List<String> rows = new ArrayList<>();
        for (HistoryList trip : historyLists) {
            // Each row has three lines: booking id and finish time, then source and destination
            // joined by " - ", then the total as money. An empty history gives an adapter with no
            // rows.
            rows.add(trip.getBooking_id() + "  " + trip.getFinished_at() + "\n" + trip.getS_address() + " - "
                    + trip.getD_address() + "\n" + BaseActivity.money(getContext(), trip.getPayment().getTotal()));
        }
        // Each answer replaces whatever adapter was set before.
        pastTripRv.setAdapter(new TextAdapter(rows, null));
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }
}
