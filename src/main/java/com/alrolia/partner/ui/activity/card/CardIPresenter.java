/*
 * Contract for a presenter that lists, deletes and changes cards, taking a card id for delete and
 * change.
 */
package com.alrolia.partner.ui.activity.card;

import com.alrolia.partner.base.MvpPresenter;

public interface CardIPresenter<V extends CardIView> extends MvpPresenter<V> {

    void deleteCard(String id);

    void card();

    void changeCard(String id);
}
