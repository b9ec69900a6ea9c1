/*
 * Walks the internal cache directory and, when present, the external cache directory. It either
 * adds up their file sizes or deletes their contents. The total byte count is turned into a short
 * text with a unit by getFormatSize.
 */
package com.tortelix.soillalaowner.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache directories (settings screen).
 */
public class CacheUtils2 {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        File external = context.getExternalCacheDir();
        // getExternalCacheDir can return null when shared storage is not available. In that case
        // only the internal cache is counted.
        if (external != null) {
            size += getFolderSize(external);
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteDir(external);
        }
    }

    private static void deleteDir(File dir) {
        // Only the directory's contents are removed; the directory itself stays.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Subdirectories are emptied first, because File.delete does not remove a
                // directory that still has children.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A plain file counts its length; a directory counts the sum of its children, recursively.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** The size in B, KB, MB or GB; nothing reads "0KB", the settings screen's empty cache. */
    static String getFormatSize(long bytes) {
        if (bytes == 0) {
            return "0KB";
        }
        String[] units = {"B", "KB", "MB", "GB"};
        double value = bytes;
        int unit = 0;
        // Divides by 1024 until the value drops below 1024, stopping at GB. For example, 1536
        // bytes becomes 1.5 with unit 1, giving "1.50KB". Two TiB ends as "2048.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Values under 1024 print as whole bytes without decimals, for example "500B".
        if (unit == 0) {
            return bytes + units[0];
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
