/*
 * Declares the presenter operations for accepting or cancelling an incoming request by its id.
 */
package com.alrolia.partner.ui.fragment.incoming_request;

import com.alrolia.partner.base.MvpPresenter;

public interface IncomingRequestIPresenter<V extends IncomingRequestIView> extends MvpPresenter<V> {

    void accept(Integer id);

    void cancel(Integer id);
}
