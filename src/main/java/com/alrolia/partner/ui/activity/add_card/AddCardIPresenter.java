/*
 * Contract for a presenter that submits a card token for its add-card view.
 */
package com.alrolia.partner.ui.activity.add_card;

import com.alrolia.partner.base.MvpPresenter;

public interface AddCardIPresenter<V extends AddCardIView> extends MvpPresenter<V> {

    void addCard(String token);
}
