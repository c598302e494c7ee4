package com.alrolia.partner.data.network.model;

import java.util.List;

/** The provider's trip status: whether it is offline or active, and the trips that ask for a screen. */
public class TripResponse {
    private String service_status;
    private List<Request_> requests;

    public String getService_status() { return service_status; }

    public List<Request_> getRequests() { return requests; }
}
