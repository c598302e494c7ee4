package com.alrolia.partner.data.network.model;

/** One person referred by the provider, with the referral amount; the list reads four of its fields. */
public class earningData {
    private final String first_name;
    private final String last_name;
    private final String picture;
    private final String ammount;

    public earningData(String id, String first_name, String last_name, String email, String unused,
                       String picture, String mobile, String gender, String referral_by,
                       String referral_code, String ammount) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.picture = picture;
        this.ammount = ammount;
    }

    public String getFirst_name() { return first_name; }

    public String getLast_name() { return last_name; }

    public String getPicture() { return picture; }

    public String getAmmount() { return ammount; }
}
