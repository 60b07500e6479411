/*
 * Checks that the today-data cache keeps a flag only while its date is the current day.
 */
package com.brabevel.module;

import com.brabevel.bean.cache.UserTodayTempData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SUserCacheDataManagerTest {
    /**
     * Shared singleton; the test works on the object it returns rather than a new one.
     */
    private final SUserCacheDataManager cache = SUserCacheDataManager.getInstance();

    @Test
    public void todaysDataLastsTheDayAndANewDayStartsAfresh() {
        UserTodayTempData today = cache.getUserTodayTempData();
        today.setPreloadAdPic(true);
        cache.saveUserTodayTempData(today);
        // Saved with today's date, the flag reads back as set.
        assertTrue(cache.getUserTodayTempData().isPreloadAdPic());

        today.setCurDate("2000-01-01");
        cache.saveUserTodayTempData(today);
        // Once the saved date is an old one, the next read returns fresh data for today, and the
        // flag is cleared.
        assertFalse(cache.getUserTodayTempData().isPreloadAdPic());
    }
}
