/*
 * Loads an upcoming trip's detail and cancels bookings through the API client, reporting each
 * outcome to the attached view.
 */
package com.alrolia.partner.ui.activity.upcoming_detail;

import com.alrolia.partner.base.BasePresenter;
import com.alrolia.partner.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpcomingTripDetailPresenter<V extends UpcomingTripDetailIView> extends BasePresenter<V> implements UpcomingTripDetailIPresenter<V> {
    @Override
    public void getUpcomingDetail(String booking_id) {
        // Runs on the computation scheduler and delivers on the main thread; errors go to onError,
        // which cancelRequest also uses.
        getCompositeDisposable().add(APIClient.getAPIClient().getUpcomingDetail(booking_id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> getMvpView().onSuccess(success), error -> getMvpView().onError(error)));
    }

    @Override
    public void cancelRequest(Integer id) {
        // Uses the io scheduler instead; the untyped cancel response is passed to onSuccessCancel
        // as it arrives.
        getCompositeDisposable().add(APIClient.getAPIClient().cancelRequest(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> getMvpView().onSuccessCancel(success), error -> getMvpView().onError(error)));
    }
}
