package com.alrolia.partner.ui.activity.upcoming_detail;

import com.alrolia.partner.base.MvpPresenter;

/**
 * Presenter contract for the upcoming trip detail screen.
 */
public interface UpcomingTripDetailIPresenter<V extends UpcomingTripDetailIView> extends MvpPresenter<V> {
    /**
     * Fetches one booking's detail by its id.
     */
    void getUpcomingDetail(String booking_id);

    /**
     * Cancels the booking with this request id.
     */
    void cancelRequest(Integer id);
}
