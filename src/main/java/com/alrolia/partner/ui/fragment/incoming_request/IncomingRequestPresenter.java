/*
 * Sends accept and reject calls to the API for a request id and delivers each result or error to
 * the attached view on the Android main thread.
 */
package com.alrolia.partner.ui.fragment.incoming_request;

import com.alrolia.partner.base.BasePresenter;
import com.alrolia.partner.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IncomingRequestPresenter<V extends IncomingRequestIView>

        extends BasePresenter<V>
        implements IncomingRequestIPresenter<V> {

    @Override
    public void accept(Integer id) {
        // The request is subscribed on the computation scheduler and its callbacks run on the main
        // thread. The disposable goes into the presenter's composite so the subscription can be
        // disposed along with it. The method references bind to whatever getMvpView returns when
        // accept is called.
        getCompositeDisposable().add(
                APIClient.getAPIClient().acceptRequest("", id)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getMvpView()::onSuccessAccept, getMvpView()::onError)
        );
    }

    @Override
    public void cancel(Integer id) {
        // cancel calls the API's reject endpoint and reports success through onSuccessCancel.
        getCompositeDisposable().add(
                APIClient.getAPIClient().rejectRequest(id)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(getMvpView()::onSuccessCancel, getMvpView()::onError)
        );
    }
}
