/*
 * Presenter contract whose rate method sends rating parameters and a type.
 */
package com.alrolia.partner.ui.bottomsheetdialog.rating;

import com.alrolia.partner.base.MvpPresenter;

import java.util.HashMap;

public interface RatingDialogIPresenter<V extends RatingDialogIView> extends MvpPresenter<V> {
    public void rate(HashMap<String, Object> param, Integer type);
}
