// Stand-in for the com.mvvm SharedPrefsUtils: a named SharedPreferences file and its editor.
package com.mvvm.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context, String name) {
        return getPreferences(context, name).edit();
    }
}
