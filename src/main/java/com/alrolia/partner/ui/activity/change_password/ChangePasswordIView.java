/*
 * Callbacks a password change view receives with the request's result or failure.
 */
package com.alrolia.partner.ui.activity.change_password;

import com.alrolia.partner.base.MvpView;

public interface ChangePasswordIView extends MvpView {

    void onSuccess(Object data);

    void onError(Throwable e);
}
