/*
 * View callbacks for the summary screen: a fetched Summary on success, or the request's error.
 */
package com.alrolia.partner.ui.activity.summary;

import com.alrolia.partner.base.MvpView;
import com.alrolia.partner.data.network.model.Summary;

public interface SummaryIView extends MvpView {
    @Override
    void onError(Throwable error);

    void onSuccess(Summary response);
}
