package com.brabevel.util;

import com.brabevel.bean.devil.DevilStudyDataPack;
import com.brabevel.module.SUserWordDataManager;

import java.util.Calendar;
import java.util.Date;

/**
 * Figures the app works out from the user's study data.
 */
public class BusinessLogicUtil {

    /**
     * The words learned on the days from start to end, up to today, and the seconds studied; the
     * word data keeps the time of today only.
     */
    public static DevilStudyDataPack getDevilStudyDataPack(Date start, Date end) {
        SUserWordDataManager words = SUserWordDataManager.getInstance();
        String today = GDateUtil.getCurStandardShortDate();
        int wordCount = 0;
        int studyTime = 0;
        Calendar day = Calendar.getInstance();
        day.setTime(start);
        while (!day.getTime().after(end)) {
            String date = GDateUtil.getShortDateStr(day.getTime());
            wordCount += words.getLearnedWordsOfDay(date).size();
            if (date.equals(today)) {
                studyTime = words.getTodayStudyTime();
                break;
            }
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return new DevilStudyDataPack(wordCount, studyTime);
    }
}
