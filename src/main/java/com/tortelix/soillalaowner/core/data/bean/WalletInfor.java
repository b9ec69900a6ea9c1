package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /finance/jxcTradeTenantry/queryTenantryWallet. totalAmount is the balance as a decimal
 * String.
 */
public class WalletInfor extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String totalAmount;

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
