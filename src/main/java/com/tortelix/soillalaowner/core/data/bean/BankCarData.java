package com.tortelix.soillalaowner.core.data.bean;

/**
 * Result of the bank card recognition (parsed from the OCR answer).
 */
public class BankCarData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String bank_card_number;

        public String getBank_card_number() {
            return bank_card_number;
        }
    }
}
