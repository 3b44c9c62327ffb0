/*
 * Stores and reads single values in the private preferences file share_date, choosing the typed
 * SharedPreferences call from the runtime class of the value or default. The supported types are
 * String, Integer, Boolean, Float and Long. A value of any other type is skipped on write, and
 * getPreference returns null for it.
 */
package com.obvavia.escard.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @describe ：存储偏好设置工具类
 */
public class SharedPrefUtils {

    public static void putPreference(Context context, final String key, final Object value)
    {
        // value must not be null, since its class is read first; an Integer 5 has the simple name
        // Integer and goes to putInt.
        Class<?> cls = value.getClass();
        String clsStr = cls.getSimpleName();
        SharedPreferences.Editor editor = context.getSharedPreferences("share_date", Context.MODE_PRIVATE).edit(); //获取编辑器
        if ("String".equals(clsStr))
        {
            editor.putString(key, (String) value);
        }
        else if ("Integer".equals(clsStr))
        {
            editor.putInt(key, (Integer) value);
        }
        else if ("Boolean".equals(clsStr))
        {
            editor.putBoolean(key, (Boolean) value);
        }
        else if ("Float".equals(clsStr))
        {
            editor.putFloat(key, (Float) value);
        }
        else if ("Long".equals(clsStr))
        {
            editor.putLong(key, (Long) value);
        }

        // commit writes synchronously, and it still runs when no branch matched, saving an editor
        // with no changes.
        editor.commit();
    }

    public static Object getPreference(Context context, final String key, final Object defaultValue)
    {
        // The default's class chooses the getter and so the type returned; defaultValue must not
        // be null.
        Class<?> cls = defaultValue.getClass();
        String clsStr = cls.getSimpleName();
        SharedPreferences sprf = context.getSharedPreferences("share_date", Context.MODE_PRIVATE);//获取偏好设置
        if ("String".equals(clsStr))
        {
            return sprf.getString(key, (String) defaultValue);
        }
        else if ("Integer".equals(clsStr))
        {
            return sprf.getInt(key, (Integer) defaultValue);
        }
        else if ("Boolean".equals(clsStr))
        {
            return sprf.getBoolean(key, (Boolean) defaultValue);
        }
        else if ("Float".equals(clsStr))
        {
            return sprf.getFloat(key, (Float) defaultValue);
        }
        else if ("Long".equals(clsStr))
        {
            return sprf.getLong(key, (Long) defaultValue);
        }

        return null;
    }
}
