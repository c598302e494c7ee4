/*
 * Sends the availability change to the API and returns the answer or the error to the attached
 * view. The subscription is added to the presenter's composite disposable.
 */
package com.alrolia.partner.ui.fragment.offline;

import com.alrolia.partner.base.BasePresenter;
import com.alrolia.partner.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OfflinePresenter<V extends OfflineIView> extends BasePresenter<V> implements OfflineIPresenter<V> {
    @Override
    public void providerAvailable(HashMap<String, Object> queryData) {
        // subscribeOn io runs the network call off the main thread. observeOn main thread delivers
        // the callbacks where the view's widgets may be touched.
        getCompositeDisposable().add(APIClient.getAPIClient().providerAvailable(queryData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getMvpView().onSuccess(response), error -> getMvpView().onError(error)));
    }
}
