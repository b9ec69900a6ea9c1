package com.tortelix.soillalaowner.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tortelix.soillalaowner.callback.ResultCallback2;

import java.math.BigInteger;
import java.security.MessageDigest;

import rokudol.com.pswtext.PswText;

/**
 * Reading, checking and shaping the app's inputs: phone numbers, SMS codes, names, ID cards, bank
 * cards, passwords. The getters return "" when there is nothing usable; a missing phone, SMS code
 * or bank card and a malformed value are also told to the user.
 */
public class InputUtils {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private static String savedCardCode;

    private static String text(TextView view) {
        return TextViewUtils.getText(view);
    }

    /** The text with every space removed. */
    public static String getTextNoSpace(TextView view) {
        return text(view).replace(" ", "");
    }

    // ---------------------------------------------------------------- rules

    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * Mainland resident ID: 17 digits and a check character (digit or X) computed from them.
     */
    public static boolean isIdCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK[sum % 11];
    }

    /**
     * Too simple: one repeated character, or a run of consecutive digits up or down (123456,
     * 654321).
     */
    public static boolean isSimplePassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        boolean same = true;
        boolean up = password.length() > 1;
        boolean down = password.length() > 1;
        for (int i = 1; i < password.length(); i++) {
            char prev = password.charAt(i - 1);
            char cur = password.charAt(i);
            same &= cur == prev;
            up &= Character.isDigit(cur) && cur == prev + 1;
            down &= Character.isDigit(cur) && cur == prev - 1;
        }
        return same || up || down;
    }

    /** True for a valid ID card; otherwise tells the user. */
    public static boolean checkIdCard(String idCard) {
        if (isIdCard(idCard)) {
            return true;
        }
        ToastUtils.show("请输入正确的身份证号");
        return false;
    }

    /**
     * The login password as sent to the server: the lower-case hex MD5 of the phone number
     * followed by the password.
     */
    public static String encryptPassword(String phone, String password) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(((phone == null ? "" : phone) + password).getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The entered login password, 6 to 16 characters, encrypted for the phone; "" (and a message)
     * when it is missing or of the wrong length.
     */
    public static String checkPassword(EditText editText, String phone) {
        String password = text(editText);
        if (password.isEmpty()) {
            ToastUtils.show("请输入密码");
            return "";
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastUtils.show("密码为6-16位");
            return "";
        }
        return encryptPassword(phone, password);
    }

    // ---------------------------------------------------------------- getters

    public static String getPhone(TextView view) {
        String phone = getTextNoSpace(view);
        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号");
            return "";
        }
        if (!isPhone(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return "";
        }
        return phone;
    }

    /** The SMS code: 4 to 6 digits. */
    public static String getCheckCode(TextView view) {
        String code = getTextNoSpace(view);
        if (code.isEmpty()) {
            ToastUtils.show("请输入验证码");
            return "";
        }
        if (!code.matches("\\d{4,6}")) {
            ToastUtils.show("请输入正确的验证码");
            return "";
        }
        return code;
    }

    public static String getIdCard(TextView view) {
        String idCard = getTextNoSpace(view).toUpperCase();
        if (idCard.isEmpty()) {
            return "";
        }
        return checkIdCard(idCard) ? idCard : "";
    }

    /** A bank card number: 12 to 19 digits. */
    public static String getBankCard(TextView view) {
        String card = getTextNoSpace(view);
        if (card.isEmpty()) {
            ToastUtils.show("请输入银行卡号");
            return "";
        }
        if (!card.matches("\\d{12,19}")) {
            ToastUtils.show("请输入正确的银行卡号");
            return "";
        }
        return card;
    }

    public static String getName(TextView view) {
        return getTextNoSpace(view);
    }

    public static String getPassword(PswText pswText) {
        String psw = pswText.getPsw();
        return psw == null ? "" : psw.trim();
    }

    // ---------------------------------------------------------------- masking

    /** Keeps the first {@code head} and the last {@code tail} characters, stars in between. */
    public static String maskText(String text, int head, int tail) {
        if (TextUtils.isEmpty(text) || text.length() <= head + tail) {
            return text == null ? "" : text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - tail)).toString();
    }

    /** The name, or with all but its last character hidden when masked. */
    public static String getDisplayName(TextView view, String name, boolean masked) {
        return masked ? maskText(name, 0, 1) : (name == null ? "" : name);
    }

    public static void setDisplayName(TextView view, String name, boolean masked) {
        TextViewUtils.setText(view, getDisplayName(view, name, masked));
    }

    public static void saveCardCode(String cardCode) {
        savedCardCode = cardCode;
    }

    // ---------------------------------------------------------------- input kinds

    private static void limit(EditText editText, int inputType, String digits, int maxLength) {
        editText.setInputType(inputType);
        if (digits != null) {
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static void setPhoneInput(EditText editText) {
        limit(editText, InputType.TYPE_CLASS_PHONE, "0123456789", 11);
    }

    public static void setCodeInput(EditText editText) {
        limit(editText, InputType.TYPE_CLASS_NUMBER, null, 6);
    }

    public static void setIdCardInput(EditText editText) {
        limit(editText, InputType.TYPE_CLASS_TEXT, "0123456789Xx", 18);
    }

    public static void setPasswordMode(EditText editText) {
        limit(editText, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, null, 16);
    }

    /** Names: letters and Chinese characters only, up to 20. */
    public static void setNameInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isLetter(c) || c == '·') {
                        kept.append(c);
                    }
                }
                return kept.length() == end - start ? null : kept;
            }
        }, new InputFilter.LengthFilter(20)});
    }

    /** Money: digits with at most two decimals. */
    public static void limitDecimal(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
            }
        }});
    }

    /** A one-line search box whose keyboard key reads "search". */
    public static void initEditText(EditText editText) {
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Shown, not editable. */
    public static void setReadOnly(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
    }

    /** Editable again. */
    public static void prepareInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
    }

    // ---------------------------------------------------------------- keyboard

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- watchers

    /** Reports the trimmed text after every change. */
    public static void addTextWatcher(TextView view, ResultCallback2<String> callback) {
        view.addTextChangedListener(new AfterWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                callback.onResult(s.toString().trim());
            }
        });
    }

    /** Reports the number after every change (0 for an empty or unreadable text). */
    public static void addNumberWatcher(TextView view, ResultCallback2<Integer> callback) {
        view.addTextChangedListener(new AfterWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int number;
                try {
                    number = Integer.parseInt(s.toString().trim());
                } catch (NumberFormatException e) {
                    number = 0;
                }
                callback.onResult(number);
            }
        });
    }

    /** The get-code button is enabled only while the phone input holds a valid number. */
    public static void bindCheckCodeButton(TextView phoneView, TextView codeButton) {
        codeButton.setEnabled(isPhone(getTextNoSpace(phoneView)));
        phoneView.addTextChangedListener(new AfterWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                codeButton.setEnabled(isPhone(s.toString().replace(" ", "")));
            }
        });
    }

    abstract static class AfterWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
