/*
 * Drives the card screen's three API calls: loading the card list, deleting a card by id and
 * changing a card by id. Every call subscribes on the io scheduler, delivers on the main thread
 * and adds its subscription to the presenter's composite disposable. Each then forwards its
 * outcome to the attached view, and all failures go to the same onError.
 */
package com.alrolia.partner.ui.activity.card;

import com.alrolia.partner.base.BasePresenter;
import com.alrolia.partner.data.network.APIClient;
import com.alrolia.partner.data.network.model.Card;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CardPresenter<V extends CardIView> extends BasePresenter<V> implements CardIPresenter<V> {
    @Override
    public void deleteCard(String id) {
        // The id is sent with the fixed second argument "DELETE", and the response goes to the
        // generic onSuccess(Object).
        getCompositeDisposable().add(APIClient.getAPIClient().deleteCard(id, "DELETE")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> {
                            getMvpView().onSuccess(response);
                        }, throwable -> {
                            getMvpView().onError(throwable);
                        }
                ));
    }

    @Override
    public void card() {
        getCompositeDisposable().add(APIClient.getAPIClient().card()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<Card>>() {
                    @Override
                    public void accept(List<Card> cardList) throws Exception {
                        getMvpView().onSuccess(cardList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().onError(throwable);
                    }
                }));
    }

    @Override
    public void changeCard(String id) {
        // The id is sent with the fixed second argument "PUT". Success goes to
        // onSuccessChangeCard, keeping it apart from the delete result, which also arrives as a
        // plain Object.
        getCompositeDisposable().add(APIClient.getAPIClient().changeCard(id,"PUT")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getMvpView().onSuccessChangeCard(response);
                }, throwable -> {
                    getMvpView().onError(throwable);
                }));
    }
}
