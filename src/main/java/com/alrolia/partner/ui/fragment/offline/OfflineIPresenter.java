package com.alrolia.partner.ui.fragment.offline;

import com.alrolia.partner.base.MvpPresenter;

import java.util.HashMap;

/**
 * Interface for the Presenter component in the MVP for Offline
 */

public interface OfflineIPresenter <V extends OfflineIView> extends MvpPresenter<V> {
    /**
     * queryData holds the request parameters; the view receives the outcome through onSuccess or
     * onError.
     */
    void providerAvailable(HashMap<String, Object> queryData);
}
