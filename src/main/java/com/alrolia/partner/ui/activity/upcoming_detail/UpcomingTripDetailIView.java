/*
 * Callbacks for the upcoming-trip detail screen: detail loaded, cancel succeeded, or an error from
 * either request.
 */
package com.alrolia.partner.ui.activity.upcoming_detail;

import com.alrolia.partner.base.MvpView;
import com.alrolia.partner.data.network.model.HistoryDetail;

public interface UpcomingTripDetailIView extends MvpView {
    @Override
    void onError(Throwable error);

    void onSuccess(HistoryDetail response);

    void onSuccessCancel(Object response);
}
