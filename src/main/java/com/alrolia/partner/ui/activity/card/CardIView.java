/*
 * Callbacks for the card screen: the card list, the delete and change results through separate
 * methods, and any failure.
 */
package com.alrolia.partner.ui.activity.card;

import com.alrolia.partner.base.MvpView;
import com.alrolia.partner.data.network.model.Card;

import java.util.List;

public interface CardIView extends MvpView {

    void onSuccess(Object data);

    void onSuccess(List<Card> cardList);

    void onSuccessChangeCard(Object data);

    void onError(Throwable e);
}
