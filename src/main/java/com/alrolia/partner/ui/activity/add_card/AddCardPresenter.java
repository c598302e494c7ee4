/*
 * Sends a card token to the API client's add-card call and reports the result to the attached
 * view.
 */
package com.alrolia.partner.ui.activity.add_card;

import com.alrolia.partner.base.BasePresenter;
import com.alrolia.partner.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddCardPresenter<V extends AddCardIView> extends BasePresenter<V> implements AddCardIPresenter<V> {
    @Override
    public void addCard(String token) {
        // The request subscribes on the io scheduler and delivers on the main thread, so both view
        // callbacks run on the UI thread. The subscription joins the composite disposable so it
        // can be disposed with the presenter's other subscriptions.
        getCompositeDisposable().add(APIClient.getAPIClient().addcard(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getMvpView().onSuccess(response);
                }, throwable -> {
                    getMvpView().onError(throwable);
                }));
    }
}
