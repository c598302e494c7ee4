/*
 * initView binds the views, attaches the presenter and makes number, expiry and CVV required. The
 * click handler checks the form before anything is sent, and onSuccess closes the screen with
 * RESULT_OK.
 */
package com.alrolia.partner.ui.activity.add_card;

import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.ButterKnife;

import com.alrolia.partner.R;
import com.alrolia.partner.base.BaseActivity;
import com.braintreepayments.cardform.view.CardForm;

import payment.PaymentGateway;

/** Takes a card; the payment gateway turns it into a token, which the server stores. */
public class AddCardActivity extends BaseActivity implements AddCardIView {
    CardForm cardForm;
    Button submit;
    Toolbar toolbar;

    private final AddCardPresenter<AddCardActivity> presenter = new AddCardPresenter<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        presenter.attachView(this);
        cardForm.cardRequired(true).expirationRequired(true).cvvRequired(true).setup(this);
    }

    public void onViewClicked() {
        // An invalid form shows its errors through validate and sends nothing.
        if (!cardForm.isValid()) {
            cardForm.validate();
            return;
        }
        // Only the card number goes to createToken, and the presenter gets the token, not the
        // number.
        presenter.addCard(PaymentGateway.createToken(cardForm.getCardNumber()));
    }

    @Override
    public void onSuccess(Object data) {
        // RESULT_OK goes back to the screen that started this one, such as CardActivity, which
        // reloads its list on return.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
