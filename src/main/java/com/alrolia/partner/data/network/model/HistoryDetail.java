/*
 * Gson fills each field from the JSON key of the same name, which is why the names keep
 * underscores; the class offers getters only.
 */
package com.alrolia.partner.data.network.model;

/** One booking with its rider, as the upcoming trip detail shows it. */
public class HistoryDetail {
    /**
     * Boxed, so an absent id stays null.
     */
    private Integer id;
    private String booking_id;
    private String schedule_at;
    private String s_address;
    private String d_address;
    private String payment_mode;
    /**
     * A primitive, so an absent fare reads as 0, not null.
     */
    private double estimated_fare;
    private String static_map;
    private User user;

    public Integer getId() { return id; }

    public String getBooking_id() { return booking_id; }

    public String getSchedule_at() { return schedule_at; }

    public String getS_address() { return s_address; }

    public String getD_address() { return d_address; }

    public String getPayment_mode() { return payment_mode; }

    public double getEstimated_fare() { return estimated_fare; }

    public String getStatic_map() { return static_map; }

    public User getUser() { return user; }
}
