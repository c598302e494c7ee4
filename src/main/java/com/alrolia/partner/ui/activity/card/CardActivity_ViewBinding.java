/*
 * Binds the card list screen's recycler view, add-card text, card container layout and toolbar
 * into the activity's fields, and sends clicks on the add-card text to onViewClicked. The
 * one-argument constructor uses the window's decor view as the root. unbind reverses every binding
 * and may be called only once.
 */
package com.alrolia.partner.ui.activity.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolia.partner.R;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  private View addCardView;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    // Searches from the decor view, so the activity's layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    target.cardsRv = Utils.findRequiredViewAsType(source, R.id.cards_rv, "field 'cardsRv'", RecyclerView.class);
    // One lookup serves both the addCard field and its debounced click handler. The raw view is
    // kept in addCardView because unbind needs it after target.addCard has been cleared.
    view = Utils.findRequiredView(source, R.id.add_card, "field 'addCard' and method 'onViewClicked'");
    target.addCard = Utils.castView(view, R.id.add_card, "field 'addCard'", TextView.class);
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.llCardContainer = Utils.findRequiredViewAsType(source, R.id.llCardContainer, "field 'llCardContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardActivity target = this.target;
    // target is nulled below, so a second unbind reaches this throw instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardsRv = null;
    target.addCard = null;
    target.llCardContainer = null;
    target.toolbar = null;

    addCardView.setOnClickListener(null);
    addCardView = null;
  }
}
