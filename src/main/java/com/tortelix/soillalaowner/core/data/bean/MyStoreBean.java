/*
 * Holds the shop's name, address and phone as text under data. The class has getters only, so each
 * value reads null unless it is set.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketShops/queryOwnShopsInfo.
 */
public class MyStoreBean extends BaseBean {

    /**
     * Null until set, so check it before reading the shop fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The user's shop. */
    public static class DataBean {

        private String shopsName;
        private String shopsAddress;
        private String phone;

        public String getShopsName() {
            return shopsName;
        }

        public String getShopsAddress() {
            return shopsAddress;
        }

        public String getPhone() {
            return phone;
        }
    }
}
