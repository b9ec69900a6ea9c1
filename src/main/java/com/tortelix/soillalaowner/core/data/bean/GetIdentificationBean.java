/*
 * Holds one submitted certification in DataBean. It has the name and card number, front and back
 * image addresses for the identity card, the driving licence and the certificate, two validity
 * times and a refusal reason. Every field is a String with only a getter, so each one is null when
 * the reply left it out.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /user/jxcUserConfirm/queryById: one identity certification as submitted, image fields
 * are URLs.
 */
public class GetIdentificationBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String realName;
        private String cardCode;
        private String cardImgFront;
        private String cardImgBack;
        /**
         * refuseReason is plain text and nothing here ties it to a state, so a caller decides from
         * other data whether to show it.
         */
        private String refuseReason;
        /**
         * The two validity times stay as text in the reply's format.
         */
        private String licenceValidityTime;
        private String certificateValidityTime;
        private String driveLicenseFront;
        private String driveLicenseBack;
        private String certificationImgFront;
        private String certificationImgBack;

        public String getRealName() {
            return realName;
        }

        public String getCardCode() {
            return cardCode;
        }

        public String getCardImgFront() {
            return cardImgFront;
        }

        public String getCardImgBack() {
            return cardImgBack;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getLicenceValidityTime() {
            return licenceValidityTime;
        }

        public String getCertificateValidityTime() {
            return certificateValidityTime;
        }

        public String getDriveLicenseFront() {
            return driveLicenseFront;
        }

        public String getDriveLicenseBack() {
            return driveLicenseBack;
        }

        public String getCertificationImgFront() {
            return certificationImgFront;
        }

        public String getCertificationImgBack() {
            return certificationImgBack;
        }
    }
}
