/*
 * Callbacks an add-card view receives with the add-card request's result or failure.
 */
package com.alrolia.partner.ui.activity.add_card;

import com.alrolia.partner.base.MvpView;

public interface AddCardIView extends MvpView {
    void onSuccess(Object data);

    void onError(Throwable e);
}
