/*
 * Submits the password change map to the API client and reports the response or the error to the
 * attached view.
 */
package com.alrolia.partner.ui.activity.change_password;

import com.alrolia.partner.base.BasePresenter;
import com.alrolia.partner.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChangePasswordPresenter<V extends ChangePasswordIView> extends BasePresenter<V> implements ChangePasswordIPresenter<V> {
    @Override
    public void changePassword(HashMap<String, Object> input) {
        // The request runs on the io scheduler like the other presenters; callbacks run on the
        // main thread.
        getCompositeDisposable().add(APIClient.getAPIClient().changePassword(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().onSuccess(response);
                }, throwable -> {
                    getMvpView().onError(throwable);
                }));
    }
}
