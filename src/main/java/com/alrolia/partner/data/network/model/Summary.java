/*
 * Counts and revenue for the summary call, filled by Gson from keys of the same names.
 */
package com.alrolia.partner.data.network.model;

public class Summary {
    private int rides;
    private double revenue;
    private int scheduled_rides;
    private int cancel_rides;

    public int getRides() { return rides; }

    public double getRevenue() { return revenue; }

    public int getScheduled_rides() { return scheduled_rides; }

    public int getCancel_rides() { return cancel_rides; }
}
