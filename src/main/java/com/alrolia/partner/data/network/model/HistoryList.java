/*
 * The shape of one history row that Gson fills by field name; payment holds the trip's invoice.
 */
package com.alrolia.partner.data.network.model;

/** One completed trip of the provider. */
public class HistoryList {
    private String booking_id;
    /**
     * Kept as the server's text; nothing here parses it.
     */
    private String finished_at;
    private String s_address;
    private String d_address;
    private Payment payment;

    public String getBooking_id() { return booking_id; }

    public String getFinished_at() { return finished_at; }

    public String getS_address() { return s_address; }

    public String getD_address() { return d_address; }

    public Payment getPayment() { return payment; }
}
