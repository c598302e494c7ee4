/*
 * Binds the password change screen's toolbar, three password fields and submit button into the
 * activity's fields, and routes taps on the button to onViewClicked. The one-argument constructor
 * searches from the window's decor view. unbind clears each field and the button's listener, and
 * it throws if called again.
 */
package com.alrolia.partner.ui.activity.change_password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolia.partner.R;

public class ChangePasswordActivtiy_ViewBinding implements Unbinder {
  private ChangePasswordActivtiy target;

  private View btnChangePasswordView;

  @UiThread
  public ChangePasswordActivtiy_ViewBinding(ChangePasswordActivtiy target) {
    // The layout must be set before this runs, since each required lookup throws when its id is
    // absent from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivtiy_ViewBinding(final ChangePasswordActivtiy target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtCurrentPassword = Utils.findRequiredViewAsType(source, R.id.txtCurrentPassword, "field 'txtCurrentPassword'", EditText.class);
    target.txtNewPassword = Utils.findRequiredViewAsType(source, R.id.txtNewPassword, "field 'txtNewPassword'", EditText.class);
    target.txtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.txtConfirmPassword, "field 'txtConfirmPassword'", EditText.class);
    // The button view is also kept in btnChangePasswordView so unbind can remove the listener
    // after the field is nulled. The debouncing listener ignores repeat taps until the next
    // main-loop pass, so a double tap calls onViewClicked once.
    view = Utils.findRequiredView(source, R.id.btnChangePassword, "field 'btnChangePassword' and method 'onViewClicked'");
    target.btnChangePassword = Utils.castView(view, R.id.btnChangePassword, "field 'btnChangePassword'", Button.class);
    btnChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivtiy target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtCurrentPassword = null;
    target.txtNewPassword = null;
    target.txtConfirmPassword = null;
    target.btnChangePassword = null;

    btnChangePasswordView.setOnClickListener(null);
    btnChangePasswordView = null;
  }
}
