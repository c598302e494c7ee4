package com.alrolia.partner.ui.fragment.offline;

import com.alrolia.partner.base.MvpView;

/**
 * Interface for view models in the MVP for where the provider is offline for
 * now.
 * This interface will be directly associated to {@link OfflineFragment}
 * MVP implementation
 */

public interface OfflineIView extends MvpView {
    /**
     * The response arrives as a plain Object, so callers must cast it to the type they expect.
     */
    void onSuccess(Object response);

    @Override
    void onError(Throwable e);
}
