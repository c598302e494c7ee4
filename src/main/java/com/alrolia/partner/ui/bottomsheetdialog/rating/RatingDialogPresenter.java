/*
 * Sends a rating request through the shared API client. It then reports the outcome to the
 * attached view, passing either the returned Rating or the error.
 */
package com.alrolia.partner.ui.bottomsheetdialog.rating;

import com.alrolia.partner.base.BasePresenter;
import com.alrolia.partner.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RatingDialogPresenter<V extends RatingDialogIView> extends BasePresenter<V>
        implements RatingDialogIPresenter<V> {
    @Override
    public void rate(HashMap<String, Object> param, Integer type) {
        // The request runs on the computation scheduler and its result arrives on the Android main
        // thread, so the view callbacks can touch the UI. The subscription is kept in the base
        // presenter's composite disposable.
        getCompositeDisposable().add(APIClient.getAPIClient().ratingRequest(param, type)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rating -> {
                            getMvpView().onSuccess(rating);
                        }
                        , throwable -> {
                            getMvpView().onError(throwable);
                        }
                ));
    }
}
