// Stand-in for the com.mvvm ClickUtils helpers: the fast-click guard and the small text, number and password helpers the screens call.
package com.mvvm.util;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ClickUtils {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime = -MIN_CLICK_INTERVAL;
    private static final Random RANDOM = new Random();

    /** True for a click that follows the last accepted one within half a second; such a click is to be dropped. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void resetClickTime() {
        lastClickTime = -MIN_CLICK_INTERVAL;
    }

    /** The value as text; "" for null or "null". */
    public static String safeString(Object value) {
        if (value == null || "null".equals(value.toString())) {
            return "";
        }
        return value.toString();
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isPhoneValid(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Two decimals, "0.00" when the text is not a number. */
    public static String formatMoney(String amount) {
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }

    /** A longitude or latitude with six decimals. */
    public static String formatCoordinate(String coordinate) {
        try {
            return String.format(Locale.US, "%.6f", Double.parseDouble(coordinate));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** yyyy-MM-dd from a time in milliseconds or from a "yyyy-MM-dd HH:mm:ss" text. */
    public static String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(time)));
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    public static int randomInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** The pay password as sent to the server: AES (ECB, PKCS5) under the MD5 of the session token, in Base64. */
    public static String encrypt(String plain, String token) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(safeString(token).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] sealed = cipher.doFinal(safeString(plain).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
