package com.brabevel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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

    /** The date the given number of days after today. */
    public static Date getDateByDayIndex(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    public static String getDateStrSimpleFormat(Date date) {
        return new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date);
    }

    public static Date getDateFromShortDateStr(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
    }
}
