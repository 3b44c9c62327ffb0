/*
 * Gives each thread its own SimpleDateFormat for the yyyy-MM-dd pattern, created on that thread's
 * first get, because one SimpleDateFormat must not be shared across threads.
 */
package com.obvavia.escard.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

/**
 * @describe ：缓存日期格式化
 */
final class DateFormatHolder extends ThreadLocal<SimpleDateFormat>
{
    @SuppressLint("SimpleDateFormat")
    @Override
    protected SimpleDateFormat initialValue()
    {
        return createFormatter();
    }

    @SuppressLint("SimpleDateFormat")
    protected SimpleDateFormat createFormatter()
    {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
}
