/*
 * Lets a screen hand itself to its presenter and later release it.
 */
package com.alrolia.partner.base;

public interface MvpPresenter<V extends MvpView> {
    void attachView(V mvpView);

    void onDetach();
}
