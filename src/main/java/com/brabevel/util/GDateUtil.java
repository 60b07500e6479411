package com.brabevel.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. A short date is yyyy-MM-dd.
 */
public class GDateUtil {

    public static String getShortDateStr(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String getCurStandardShortDate() {
        return getShortDateStr(new Date());
    }
}
