package com.tortelix.soillalaowner.core.view.activity.recruitment;

/**
 * Display text of the codes a job or a résumé carries: driving years and age limits are the
 * indexes the publishing screens send ("0" no limit, then the options in screen order), welfare
 * is a comma list of welfare indexes.
 */
public class JobTextUtil {

    private static String[] driveYearOptions = new String[]{"不限", "1年以上", "3年以上", "5年以上"};

    public static String[] ageOptions = new String[]{"不限", "18-30", "30-45", "45-60"};

    public static String[] welfareOptions = new String[]{"包吃", "包住", "五险一金", "年终奖", "加班补贴", "带薪休假"};

    public static String formatDriveYear(String driveYear) {
        return option(driveYearOptions, driveYear);
    }

    public static String formatAgeLimit(String ageLimit) {
        return option(ageOptions, ageLimit);
    }

    public static String getWelfareName(String code) {
        return option(welfareOptions, code);
    }

    /** The option at the code's index; a code that is not an index is shown as it is, none as "". */
    private static String option(String[] options, String code) {
        if (code == null) {
            return "";
        }
        try {
            int index = Integer.parseInt(code.trim());
            if (index >= 0 && index < options.length) {
                return options[index];
            }
        } catch (NumberFormatException ignored) {
        }
        return code;
    }
}
