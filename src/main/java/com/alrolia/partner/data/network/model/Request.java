/*
 * One trip as the status call returns it, with its rider and invoice nested; Serializable so
 * MainActivity can put it in fragment arguments.
 */
package com.alrolia.partner.data.network.model;

import java.io.Serializable;

public class Request implements Serializable {
    private Integer id;
    private String booking_id;
    /**
     * MainActivity compares this with SEARCHING and COMPLETED to pick the screen.
     */
    private String status;
    private String s_address;
    private String d_address;
    private String schedule_at;
    private Double distance;
    private String travel_time;
    /**
     * After a COMPLETED status, MainActivity shows the invoice only while this is 0.
     */
    private Integer provider_rated;
    private User user;
    private Payment payment;

    public Integer getId() { return id; }

    public String getBooking_id() { return booking_id; }

    public String getStatus() { return status; }

    public String getS_address() { return s_address; }

    public String getD_address() { return d_address; }

    public String getSchedule_at() { return schedule_at; }

    public Double getDistance() { return distance; }

    public String getTravel_time() { return travel_time; }

    public Integer getProvider_rated() { return provider_rated; }

    public User getUser() { return user; }

    public Payment getPayment() { return payment; }
}
