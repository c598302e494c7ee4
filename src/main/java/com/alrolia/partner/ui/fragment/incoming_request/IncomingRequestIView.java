/*
 * Callbacks a view implements to receive the result of accepting or cancelling a request,
 * including errors.
 */
package com.alrolia.partner.ui.fragment.incoming_request;

import com.alrolia.partner.base.MvpView;

public interface IncomingRequestIView extends MvpView {
    void onSuccessAccept(Object object);

    void onSuccessCancel(Object object);

    @Override
    void onError(Throwable e);
}
