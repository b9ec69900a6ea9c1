package com.tortelix.soillalaowner.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Chinese licence plates: a province character and the issuing letter, then five letters/digits
 * (ordinary plates, I and O not used, optionally ending in 挂/学/警/港/澳) or six (new-energy plates,
 * D or F first or last).
 */
public class PlateNumberValidator {

    private static final String PROVINCE = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]";
    private static final String AREA = "[A-HJ-NP-Z]";
    private static final Pattern ORDINARY = Pattern.compile(PROVINCE + AREA + "[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]");
    private static final Pattern NEW_ENERGY = Pattern.compile(PROVINCE + AREA + "([DF][A-HJ-NP-Z0-9][0-9]{4}|[0-9]{5}[DF])");

    public static boolean isValid(String plate) {
        if (TextUtils.isEmpty(plate)) {
            return false;
        }
        String p = plate.trim().toUpperCase();
        return ORDINARY.matcher(p).matches() || NEW_ENERGY.matcher(p).matches();
    }
}
