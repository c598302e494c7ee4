/*
 * View callbacks for a rating request: onSuccess gets the Rating, onError the failure.
 */
package com.alrolia.partner.ui.bottomsheetdialog.rating;

import com.alrolia.partner.base.MvpView;
import com.alrolia.partner.data.network.model.Rating;

public interface RatingDialogIView extends MvpView {
    @Override
    void onError(Throwable throwable);

    void onSuccess(Rating rating);
}
