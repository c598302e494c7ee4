/*
 * Attaches the invite fragment's referral text and its two buttons to views in the layout and
 * sends both buttons' clicks to onViewClicked. Each button view is found once, cast to Button,
 * saved in a private field and given a DebouncingOnClickListener, which ignores rapid repeat
 * clicks. unbind clears the fragment's fields and removes both listeners through the saved views.
 */
package com.alrolia.partner.ui.fragment.inviteuser_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolia.partner.R;

public class Invite_User_Fragment_ViewBinding implements Unbinder {
  private Invite_User_Fragment target;

  /**
   * Kept so unbind can still reach the view and remove its listener after the fragment's field has
   * been nulled.
   */
  private View btnDriverTodriverView;

  private View btnDriverTocustomerView;

  @UiThread
  public Invite_User_Fragment_ViewBinding(Invite_User_Fragment target, View source) {
    this.target = target;

    View view;
    target.userReferralCode = Utils.findRequiredViewAsType(source, R.id.user_referral_code, "field 'userReferralCode'", TextView.class);
    // The description string only feeds the exception message thrown when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_driverTodriver, "field 'btn_driverTodriver' and method 'onViewClicked'");
    target.btn_driverTodriver = Utils.castView(view, R.id.btn_driverTodriver, "field 'btn_driverTodriver'", Button.class);
    btnDriverTodriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_driverTocustomer, "field 'btn_driverTocustomer' and method 'onViewClicked'");
    target.btn_driverTocustomer = Utils.castView(view, R.id.btn_driverTocustomer, "field 'btn_driverTocustomer'", Button.class);
    btnDriverTocustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Invite_User_Fragment target = this.target;
    // The first unbind nulls target, so a second call throws here before the saved views are used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userReferralCode = null;
    target.btn_driverTodriver = null;
    target.btn_driverTocustomer = null;

    // Removing the listeners stops a later click from calling onViewClicked on a fragment whose
    // fields are already null.
    btnDriverTodriverView.setOnClickListener(null);
    btnDriverTodriverView = null;
    btnDriverTocustomerView.setOnClickListener(null);
    btnDriverTocustomerView = null;
  }
}
