/*
 * What each screen offers its presenter: a place to report failed requests.
 */
package com.alrolia.partner.base;

public interface MvpView {
    void onError(Throwable e);
}
