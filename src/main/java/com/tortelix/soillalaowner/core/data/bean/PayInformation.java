package com.tortelix.soillalaowner.core.data.bean;

/**
 * What the payment hint dialog shows. payInformation 0 shows the amount received after the fee, 1
 * hides the fee rows.
 */
public class PayInformation {

    private String title;
    private String orderInformation;
    private String totalAmount;
    private int payInformation;

    public String getTitle() {
        return title;
    }

    public String getOrderInformation() {
        return orderInformation;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getPayInformation() {
        return payInformation;
    }
}
