package com.brabevel.adapter;

import com.brabevel.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar, one cell a day from Sunday to Saturday (null cells before the first day). It
 * moves month by month from the month of the first date shown to the month of the end date; the
 * subclass gives each day's item.
 */
public abstract class BaseCalendarAdapter<T> extends BaseRecyclerViewAdapter<T> {
    private final String endDate;
    private final String nowDate;
    private final Calendar firstMonth;
    private final Calendar lastMonth;
    private final Calendar month;
    private final Map<Integer, List<T>> shownMonths = new HashMap<>();

    public BaseCalendarAdapter(String currentShowDate, String endDate, String nowDate) {
        super(new ArrayList<>());
        this.endDate = endDate;
        this.nowDate = nowDate;
        firstMonth = monthOf(currentShowDate);
        lastMonth = monthOf(endDate);
        month = (Calendar) firstMonth.clone();
    }

    /** The item of the day; months count from 1. */
    public abstract T getCalendarBean(int pYear, int pMonth, int pDay);

    /**
     * Fills the cells of the month shown. Each month's items are asked for once, the first time
     * it shows, so the days are asked for in order as the months move on.
     */
    public void show() {
        int key = month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH);
        List<T> cells = shownMonths.get(key);
        if (cells == null) {
            cells = new ArrayList<>();
            for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                cells.add(null);
            }
            for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
                cells.add(getCalendarBean(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, day));
            }
            shownMonths.put(key, cells);
        }
        setData(cells);
    }

    public void preMonth() {
        if (havePre()) {
            month.add(Calendar.MONTH, -1);
            show();
        }
    }

    public void laterMonth() {
        if (haveNext()) {
            month.add(Calendar.MONTH, 1);
            show();
        }
    }

    public boolean havePre() {
        return month.after(firstMonth);
    }

    public boolean haveNext() {
        return month.before(lastMonth);
    }

    /** The month shown, as yyyy年M月. */
    public String getDateTime() {
        return month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月";
    }

    public String getEndDate() {
        return endDate;
    }

    public String getNowDate() {
        return nowDate;
    }

    /** 1 when day b is after day a, -1 when before, 0 on the same day; dates as y-M-d. */
    public int compareTo(String a, String b) {
        return Integer.signum(Long.compare(dayNumber(b), dayNumber(a)));
    }

    private static long dayNumber(String date) {
        String[] parts = date.split("-");
        return Long.parseLong(parts[0]) * 10000 + Long.parseLong(parts[1]) * 100 + Long.parseLong(parts[2]);
    }

    private static Calendar monthOf(String date) {
        String[] parts = date.split("-");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, 1);
        return calendar;
    }
}
