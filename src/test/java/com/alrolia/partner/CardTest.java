/*
 * Tests the saved-card screens against the API server: listing, making a card default, deleting,
 * the empty state and adding a card. Rows are read as plain text from the RecyclerView, and
 * actions are picked from the dialog that a row click opens. Each step waits for the list to show
 * the new state, then checks the server's stored cards.
 */
package com.alrolia.partner;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alrolia.partner.ui.activity.add_card.AddCardActivity;
import com.alrolia.partner.ui.activity.card.CardActivity;
import com.braintreepayments.cardform.view.CardForm;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CardTest extends PartnerTestBase {

    /**
     * Reads only the child views the RecyclerView currently holds, so a row counts once it has
     * been laid out.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        return rows;
    }

    /**
     * Clicks a row, then picks the item at index action in the latest dialog. In these tests,
     * index 0 makes the card default and index 1 deletes it.
     */
    private static void choose(RecyclerView list, int row, int action) {
        list.getChildAt(row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, action, action);
    }

    @Test
    public void cardsAreListedMadeDefaultAndDeleted() throws Exception {
        CardActivity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.cards_rv);
        await(() -> rows(list).equals(Arrays.asList("VISA **** 4242 (default)", "MASTERCARD **** 4444")));
        // Making the second row default moves the "(default)" mark from the first card to the
        // second. The server's card_b2 then has is_default 1.
        choose(list, 1, 0);
        await(() -> rows(list).equals(Arrays.asList("VISA **** 4242", "MASTERCARD **** 4444 (default)")));
        assertEquals(1, server.find("cards", "card_id", "card_b2").get("is_default").getAsInt());
        // Deleting the first card leaves one row and removes card_a1 from the server.
        choose(list, 0, 1);
        await(() -> rows(list).equals(Arrays.asList("MASTERCARD **** 4444 (default)")));
        assertNull(server.find("cards", "card_id", "card_a1"));
    }

    @Test
    public void noCardsHideTheContainer() throws Exception {
        // Replacing the seed's cards with an empty array before the activity starts makes the list
        // answer empty.
        server.state.add("cards", new JsonArray());
        CardActivity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.llCardContainer).getVisibility() == View.GONE);
    }

    @Test
    public void addedCardIsStoredAndListed() throws Exception {
        CardActivity cards = Robolectric.buildActivity(CardActivity.class).setup().get();
        cards.findViewById(R.id.add_card).performClick();
        // The add button starts AddCardActivity for a result. The same intent is used to build
        // that activity and later to return the result.
        Intent intent = shadowOf(cards).getNextStartedActivityForResult().intent;
        assertEquals(AddCardActivity.class.getName(), intent.getComponent().getClassName());

        AddCardActivity activity = Robolectric.buildActivity(AddCardActivity.class, intent).setup().get();
        CardForm form = activity.findViewById(R.id.card_form);
        form.getCardEditText().setText("4111111111111112");
        form.getExpirationDateEditText().setText("1230");
        form.getCvvEditText().setText("123");
        activity.findViewById(R.id.submit).performClick();
        // The first number is rejected by the form itself: an error is set and the activity stays
        // open.
        assertTrue(form.getCardEditText().isError());
        assertFalse(activity.isFinishing());

        // Even after posted work runs, no card POST has been sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.calls.contains("POST /api/provider/card"));

        form.getCardEditText().setText("4111111111111111");
        activity.findViewById(R.id.submit).performClick();
        await(activity::isFinishing);
        // Exactly one POST means the rejected attempt sent nothing and the accepted one sent once.
        assertEquals(1, server.calls.stream().filter(call -> call.equals("POST /api/provider/card")).count());
        // Delivering RESULT_OK to the card list is followed by the new card appearing as a row.
        shadowOf(cards).receiveResult(intent, Activity.RESULT_OK, null);
        await(() -> rows(cards.findViewById(R.id.cards_rv)).contains("VISA **** 1111"));
    }
}
