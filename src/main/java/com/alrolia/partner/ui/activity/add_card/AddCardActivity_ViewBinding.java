/*
 * Looks up the add-card screen's card form, submit button and toolbar in the activity's view tree
 * and stores them in the activity's fields. It also routes clicks on the submit button to
 * onViewClicked. The one-argument constructor searches from the window's decor view. unbind clears
 * every field and the click listener so the activity's views are no longer referenced, and it
 * throws if called a second time.
 */
package com.alrolia.partner.ui.activity.add_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braintreepayments.cardform.view.CardForm;
import com.alrolia.partner.R;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View submitView;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be set before this
    // runs; each required lookup throws when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    target.cardForm = Utils.findRequiredViewAsType(source, R.id.card_form, "field 'cardForm'", CardForm.class);
    // One lookup serves both the submit field and its click handler. The raw view is kept in
    // submitView because unbind needs it after target.submit has been nulled.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // The debouncing listener ignores further clicks until the next main-loop pass, so rapid
    // repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardActivity target = this.target;
    // target is nulled just below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardForm = null;
    target.submit = null;
    target.toolbar = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
