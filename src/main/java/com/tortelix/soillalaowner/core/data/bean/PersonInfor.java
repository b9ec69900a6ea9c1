/*
 * Carries the profile reply as one DataBean of plain fields read through getters. Only DataBean is
 * declared Serializable here, which is what lets the cached copy be written and read back. Nothing
 * in this class assigns a field, so every int state left unset reads as 0 and every String as
 * null.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.io.Serializable;

/**
 * Reply of /user/jxcUser/queryOwnerInfo and queryDriverInfo: the user's profile and certification
 * states. data is cached ("person_nforv_user_bean") and read back as the current user.
 */
public class PersonInfor extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field must stay a Serializable type, as String and int are; adding a field of a type
     * that is not would make writing the cached copy throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * An int, while RegisterBean keeps userId as a long, so compare the two as numbers and not
         * as a boxed Integer and Long, whose equals is always false across the two types.
         */
        private int userId;
        private String realName;
        private String phone;
        private String headImg;
        private String cardCode;
        private String machineCardNo;
        /**
         * creditScore is a String, unlike the int states, so it shows as sent and must be parsed
         * before any numeric comparison.
         */
        private String creditScore;
        private int shopId;
        private int invitationStatus;
        private int confirmId;
        /**
         * The confirm, validity and account states are plain ints whose meanings are not defined
         * here; a state missing from the reply reads as 0, the same as one sent as 0.
         */
        private int confirmStatus;
        private int ownerConfirmStatus;
        private int driverConfirmStatus;
        private int mudDriverConfirmStatus;
        private int licenceValidityStatus;
        private int certificateValidityStatus;
        private int accountType;
        private int openType;
        private int idCardAndBankCard;
        private int walletAccount;
        private int payPassword;

        public int getUserId() {
            return userId;
        }

        public String getRealName() {
            return realName;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getCardCode() {
            return cardCode;
        }

        public String getMachineCardNo() {
            return machineCardNo;
        }

        public String getCreditScore() {
            return creditScore;
        }

        public int getShopId() {
            return shopId;
        }

        public int getInvitationStatus() {
            return invitationStatus;
        }

        public int getConfirmId() {
            return confirmId;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public int getOwnerConfirmStatus() {
            return ownerConfirmStatus;
        }

        public int getDriverConfirmStatus() {
            return driverConfirmStatus;
        }

        public int getMudDriverConfirmStatus() {
            return mudDriverConfirmStatus;
        }

        public int getLicenceValidityStatus() {
            return licenceValidityStatus;
        }

        public int getCertificateValidityStatus() {
            return certificateValidityStatus;
        }

        public int getAccountType() {
            return accountType;
        }

        public int getOpenType() {
            return openType;
        }

        public int getIdCardAndBankCard() {
            return idCardAndBankCard;
        }

        public int getWalletAccount() {
            return walletAccount;
        }

        public int getPayPassword() {
            return payPassword;
        }
    }
}
