/*
 * Screen for an offline provider. When the swipe button reports it is active, a request with
 * service_status "active" goes to the presenter. On success, MainActivity checks status again.
 * Clicks routed to onViewClicked open the drawer.
 */
package com.alrolia.partner.ui.fragment.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrolia.partner.R;
import com.alrolia.partner.base.BaseFragment;
import com.alrolia.partner.common.swipe_button.SwipeButton;
import com.alrolia.partner.ui.activity.main.MainActivity;

import java.util.HashMap;

/** Shown while the provider is offline; swiping the button to its end goes online. */
public class OfflineFragment extends BaseFragment implements OfflineIView {
    ImageView menuImg;
    TextView tvApprovalDesc;
    SwipeButton swipeBtnEnabled;
    RelativeLayout linear_button_online;

    private final OfflinePresenter<OfflineFragment> presenter = new OfflinePresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offline;
    }

    @Override
    public View initView(View view) {
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        swipeBtnEnabled.setOnActiveListener(() -> {
            // A new query map is built on each activation.
            HashMap<String, Object> params = new HashMap<>();
            params.put("service_status", "active");
            presenter.providerAvailable(params);
        });
        return view;
    }

    public void onViewClicked(View view) {
        ((MainActivity) activity()).openDrawer();
    }

    @Override
    public void onSuccess(Object response) {
        ((MainActivity) activity()).checkStatus();
    }

    @Override
    public void onDestroyView() {
        // Detaching here pairs with the attachView made in initView.
        presenter.onDetach();
        super.onDestroyView();
    }
}
