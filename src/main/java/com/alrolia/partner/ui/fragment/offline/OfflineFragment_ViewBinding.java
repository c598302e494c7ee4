/*
 * Binds views from an inflated layout into an OfflineFragment's fields and routes debounced clicks
 * on the menu image to the fragment's onViewClicked. The constructor must run before unbind, which
 * nulls those fields and detaches the listener, and unbind may succeed only once.
 */
package com.alrolia.partner.ui.fragment.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolia.partner.R;
import com.alrolia.partner.common.swipe_button.SwipeButton;

public class OfflineFragment_ViewBinding implements Unbinder {
  private OfflineFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's own field is cleared.
   */
  private View menuImgView;

  @UiThread
  public OfflineFragment_ViewBinding(final OfflineFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.menu_img, "field 'menuImg' and method 'onViewClicked'");
    target.menuImg = Utils.castView(view, R.id.menu_img, "field 'menuImg'", ImageView.class);
    menuImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvApprovalDesc = Utils.findRequiredViewAsType(source, R.id.tvApprovalDesc, "field 'tvApprovalDesc'", TextView.class);
    target.swipeBtnEnabled = Utils.findRequiredViewAsType(source, R.id.swipeBtnEnabled, "field 'swipeBtnEnabled'", SwipeButton.class);
    target.linear_button_online = Utils.findRequiredViewAsType(source, R.id.online_button, "field 'linear_button_online'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImg = null;
    target.tvApprovalDesc = null;
    target.swipeBtnEnabled = null;
    target.linear_button_online = null;

    // Without this, clicks could still reach the fragment after unbind.
    menuImgView.setOnClickListener(null);
    menuImgView = null;
  }
}
