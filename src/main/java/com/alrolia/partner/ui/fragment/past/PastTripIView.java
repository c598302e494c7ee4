package com.alrolia.partner.ui.fragment.past;

import com.alrolia.partner.base.MvpView;
import com.alrolia.partner.data.network.model.HistoryList;

import java.util.List;

/**
 * Interface for view models in the MVP pattern that show the provider's
 * past bookings.
 * This interface will be directly associated to {@link PastTripFragment}
 * MVP implementation
 */

public interface PastTripIView extends MvpView {
    /**
     * Receives the loaded bookings; an empty list means the provider has no past trips.
     */
    void onSuccess(List<HistoryList> historyLists);

    @Override
    void onError(Throwable e);
}
