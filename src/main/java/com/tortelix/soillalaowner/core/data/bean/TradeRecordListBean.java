/*
 * Serializable so the whole trade can travel as one extra; every field is a long, an int or a
 * String, and each of these serializes.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.io.Serializable;

/**
 * One wallet trade. Passed to the details screen as the "entity" extra.
 */
public class TradeRecordListBean implements Serializable {

    private long tradeId;
    private String tradeTitle;
    private int tradeType;
    private int chargeUpType;
    private int paymentMethod;
    /**
     * amount and balance stay as the reply's Strings, so they show exactly as sent, whereas sums
     * done in double could round them.
     */
    private String amount;
    private String balance;
    private String tradeTime;
    private String remark;

    public long getTradeId() {
        return tradeId;
    }

    public String getTradeTitle() {
        return tradeTitle;
    }

    public int getTradeType() {
        return tradeType;
    }

    public int getChargeUpType() {
        return chargeUpType;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getRemark() {
        return remark;
    }
}
