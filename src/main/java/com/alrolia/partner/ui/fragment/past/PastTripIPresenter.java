package com.alrolia.partner.ui.fragment.past;

import com.alrolia.partner.base.MvpPresenter;

/**
 * Interface for the Presenter component in the MVP pattern for the Past Trip
 * module, exposes one method which is
 * {@link #getHistory()} that should be implemented to get the list of bookings.
 */

public interface PastTripIPresenter <V extends PastTripIView> extends MvpPresenter<V> {
    /**
     * The result is delivered to the view's onSuccess or onError rather than returned.
     */
    void getHistory();
}
