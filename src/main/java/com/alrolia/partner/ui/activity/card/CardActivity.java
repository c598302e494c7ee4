/*
 * initView attaches the presenter and asks for the cards, and each answer rebuilds the list with a
 * fresh TextAdapter. Adding, making a card the default and deleting each end in another fetch, so
 * the list is reloaded after every change. onDestroy detaches the presenter.
 */
package com.alrolia.partner.ui.activity.card;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrolia.partner.R;
import com.alrolia.partner.base.BaseActivity;
import com.alrolia.partner.common.TextAdapter;
import com.alrolia.partner.data.network.model.Card;
import com.alrolia.partner.ui.activity.add_card.AddCardActivity;

import java.util.ArrayList;
import java.util.List;

/** The provider's saved cards; a tap offers to make one the default or to delete it. */
public class CardActivity extends BaseActivity implements CardIView {
    RecyclerView cardsRv;
    TextView addCard;
    LinearLayout llCardContainer;
    Toolbar toolbar;

    private final CardPresenter<CardActivity> presenter = new CardPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_card;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        presenter.attachView(this);
        cardsRv.setLayoutManager(new LinearLayoutManager(this));
        presenter.card();
    }

    public void onViewClicked() {
        // onActivityResult reloads for any request or result code, so a cancelled add fetches the
        // list again too.
        startActivityForResult(new Intent(this, AddCardActivity.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.card();
    }

    @Override
    public void onSuccess(List<Card> cardList) {
        // With no cards the container is hidden; it shows again once a fetch returns cards.
        llCardContainer.setVisibility(cardList.isEmpty() ? View.GONE : View.VISIBLE);
        List<String> rows = new ArrayList<>();
        for (Card card : cardList) {
            // A row reads like "brand **** 1234", with the default label added when is_default is
            // 1.
            rows.add(card.getBrand() + " **** " + card.getLast_four()
                    + (card.getIs_default() == 1 ? " " + getString(R.string.default_card) : ""));
        }
        cardsRv.setAdapter(new TextAdapter(rows, position -> {
            // The lambda keeps the cardList of this answer, so the tapped position indexes the
            // same cards the rows were built from.
            String id = cardList.get(position).getCard_id();
            new AlertDialog.Builder(this)
                    .setItems(R.array.card_actions, (dialog, which) -> {
                        // The first entry of card_actions calls changeCard, and any other entry
                        // deletes.
                        if (which == 0) presenter.changeCard(id);
                        else presenter.deleteCard(id);
                    })
                    .show();
        }));
    }

    @Override
    public void onSuccess(Object data) {
        // This success callback reloads the list too.
        presenter.card();
    }

    @Override
    public void onSuccessChangeCard(Object data) {
        presenter.card();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
