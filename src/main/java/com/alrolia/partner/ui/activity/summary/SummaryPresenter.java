/*
 * Fetches the summary from the API client and passes the result or the error to the attached view.
 */
package com.alrolia.partner.ui.activity.summary;

import com.alrolia.partner.base.BasePresenter;
import com.alrolia.partner.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SummaryPresenter<V extends SummaryIView> extends BasePresenter<V> implements SummaryIPresenter<V> {
    @Override
    public void getSummary() {
        // Subscribes on the computation scheduler and delivers on the main thread; the
        // subscription joins the composite disposable, so disposing that composite cancels it.
        getCompositeDisposable().add(APIClient.getAPIClient().getSummary("")
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> getMvpView().onSuccess(success), error -> getMvpView().onError(error)));
    }
}
