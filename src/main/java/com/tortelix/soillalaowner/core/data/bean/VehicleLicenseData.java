/*
 * The plate text is reached as words_result, then carNumBean, then words; any link in that chain
 * is null when the answer lacks it.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Result of the vehicle licence recognition (parsed from the OCR answer).
 */
public class VehicleLicenseData {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {

        private CarNumBean carNumBean;

        public CarNumBean getCarNumBean() {
            return carNumBean;
        }

        public static class CarNumBean {

            private String words;

            public String getWords() {
                return words;
            }
        }
    }
}
