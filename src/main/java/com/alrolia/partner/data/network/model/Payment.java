/*
 * Invoice amounts as Gson reads them; Serializable so a Request carrying it can go into a fragment
 * Bundle, as MainActivity's withRequest does.
 */
package com.alrolia.partner.data.network.model;

import java.io.Serializable;

/** A trip's invoice: tax is the rate in percent, tax_amount what it came to. */
public class Payment implements Serializable {
    /**
     * Each amount is a primitive double, so an absent key reads as 0.
     */
    private double fixed;
    private double distance;
    private double minute;
    private double tax;
    private double tax_amount;
    private double tips;
    private double commision;
    private double total;
    private double payable;

    public double getFixed() { return fixed; }

    public double getDistance() { return distance; }

    public double getMinute() { return minute; }

    public double getTax() { return tax; }

    public double getTax_amount() { return tax_amount; }

    public double getTips() { return tips; }

    public double getCommision() { return commision; }

    public double getTotal() { return total; }

    public double getPayable() { return payable; }
}
