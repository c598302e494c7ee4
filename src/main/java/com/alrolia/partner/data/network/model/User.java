/*
 * The rider of a trip; Serializable because it travels inside a Request. The rating is kept as
 * text.
 */
package com.alrolia.partner.data.network.model;

import java.io.Serializable;

public class User implements Serializable {
    private String first_name;
    private String last_name;
    private String picture;
    private String rating;
    private String mobile;

    public String getFirst_name() { return first_name; }

    public String getLast_name() { return last_name; }

    public String getPicture() { return picture; }

    public String getRating() { return rating; }

    public String getMobile() { return mobile; }
}
