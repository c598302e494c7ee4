/*
 * Presenter contract for the summary screen: one call that fetches the summary.
 */
package com.alrolia.partner.ui.activity.summary;

import com.alrolia.partner.base.MvpPresenter;

public interface SummaryIPresenter<P extends SummaryIView> extends MvpPresenter<P> {
    void getSummary();
}
