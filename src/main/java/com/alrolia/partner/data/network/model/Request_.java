package com.alrolia.partner.data.network.model;

import java.io.Serializable;

/** One entry of the status: a trip and the seconds left to answer it. */
public class Request_ implements Serializable {
    private Integer request_id;
    private Integer time_left_to_respond;
    private Request request;

    public Integer getRequest_id() { return request_id; }

    public Integer getTime_left_to_respond() { return time_left_to_respond; }

    public Request getRequest() { return request; }
}
