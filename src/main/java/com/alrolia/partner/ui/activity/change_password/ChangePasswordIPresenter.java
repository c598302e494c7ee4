/*
 * Contract for a presenter that submits password change inputs, given as a string-keyed map.
 */
package com.alrolia.partner.ui.activity.change_password;

import com.alrolia.partner.base.MvpPresenter;

import java.util.HashMap;

public interface ChangePasswordIPresenter<V extends ChangePasswordIView> extends MvpPresenter<V> {
    void changePassword(HashMap<String, Object> input);
}
