/*
 * Holds one saved card as Gson reads it; is_default is 1 for the default card, which CardActivity
 * labels.
 */
package com.alrolia.partner.data.network.model;

public class Card {
    private String card_id;
    private String brand;
    private String last_four;
    private int is_default;

    public String getCard_id() { return card_id; }

    public String getBrand() { return brand; }

    public String getLast_four() { return last_four; }

    public int getIs_default() { return is_default; }
}
