/*
 * Holds one DataBean of three read-only values under data; nothing in the class assigns them, so
 * they default to null or 0.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user/jxcUserAsk/getInvitationInfo: the owner's invitation code and its rewards so far.
 */
public class InviteCodeInformation extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String invitationCode;
        private int askCount;
        /**
         * The total reward is kept as text; parse it before any arithmetic.
         */
        private String aggregateAmount;

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getAskCount() {
            return askCount;
        }

        public String getAggregateAmount() {
            return aggregateAmount;
        }
    }
}
