/*
 * Holds the outcome of a licence recognition as a direction code and a WordsResultBean of four
 * recognized items. Each item is wrapped in its own class that carries one words string, and all
 * four wrappers have the same shape. A caller reads a value such as
 * getWords_result().getIdBean().getWords() and checks each step for null.
 */
package com.tortelix.soillalaowner.core.data.bean;

/**
 * Result of the driving licence recognition (parsed from the OCR answer); direction -1 means it
 * failed.
 */
public class DrivingLicenseData {

    /**
     * direction is an int, so a result whose direction was never set reads 0, not -1.
     */
    private int direction;
    private WordsResultBean words_result;

    public int getDirection() {
        return direction;
    }

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {

        /**
         * Each of the four fields is null until set, and the getters return them without any
         * check.
         */
        private FirstGetCarBean firstGetCarBean;
        private IDBean idBean;
        private ToBean toBean;
        private ValidBean validBean;

        public FirstGetCarBean getFirstGetCarBean() {
            return firstGetCarBean;
        }

        public IDBean getIdBean() {
            return idBean;
        }

        public ToBean getToBean() {
            return toBean;
        }

        public ValidBean getValidBean() {
            return validBean;
        }

        public static class FirstGetCarBean {

            private String words;

            public String getWords() {
                return words;
            }
        }

        public static class IDBean {

            private String words;

            public String getWords() {
                return words;
            }
        }

        public static class ToBean {

            private String words;

            public String getWords() {
                return words;
            }
        }

        public static class ValidBean {

            private String words;

            public String getWords() {
                return words;
            }
        }
    }
}
