/*
 * Fetches the trip history on an io thread and returns the list or the error to the view on the
 * main thread. The subscription is held in the composite disposable.
 */
package com.alrolia.partner.ui.fragment.past;

import com.alrolia.partner.base.BasePresenter;
import com.alrolia.partner.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PastTripPresenter<V extends PastTripIView> extends BasePresenter<V> implements PastTripIPresenter<V> {
    @Override
    public void getHistory() {
        // Nothing is cached; each getHistory call makes a new request.
        getCompositeDisposable().add(APIClient.getAPIClient().getHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> getMvpView().onSuccess(success), error -> getMvpView().onError(error)));
    }
}
