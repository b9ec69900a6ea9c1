package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /finance/unionBusiness/addMemberAndWallet. authFlag 1 leads on to the phone check, any
 * other value to the pay password setup.
 */
public class MemberAndWalletBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int authFlag;

        public int getAuthFlag() {
            return authFlag;
        }
    }
}
