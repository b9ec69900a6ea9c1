package com.tortelix.soillalaowner.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Key/value store of serializable objects, one file per key in the app's files directory (so clearing
 * the cache in the settings does not lose them).
 */
public class CacheUtils {

    private final File dir;

    private CacheUtils(Context context) {
        dir = new File(context.getApplicationContext().getFilesDir(), "cache_utils");
        dir.mkdirs();
    }

    public static CacheUtils get(Context context) {
        return new CacheUtils(context);
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /**
     * Stores the value under the key; null removes the key.
     */
    public void put(String key, Object value) {
        if (value == null) {
            file(key).delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            Log.e("CacheUtils", "put " + key + ": " + e);
        }
    }

    /**
     * The value stored under the key, or null.
     */
    public Object getObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (Exception e) {
            Log.e("CacheUtils", "getObject " + key + ": " + e);
            return null;
        }
    }
}
