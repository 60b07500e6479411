/*
 * Tests SUserWordDataManager against book 2 under a fixed daily plan. A helper saves a login and a
 * user detail parsed from JSON, and before each test it logs in as u1 with book 2 and 3 words a
 * day. The tests check which words are due today, how learned, wrong and favourite words are
 * counted, and that the counts are kept per user.
 */
package com.brabevel.module;

import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.util.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SUserWordDataManagerTest {
    private final SUserWordDataManager words = SUserWordDataManager.getInstance();
    /**
     * Book 2's words in order. The expected lists are cut from it by position.
     */
    private final List<SenseFullData> book2 = SUserBookManager.getInstance().getBookWords(2);

    private static void loginWithPlan(String userId, int bookId, int plan) {
        LoginUserInfo user = new LoginUserInfo();
        user.setUserId(userId);
        SUserCacheDataManager.getInstance().saveLoginUserInfo(user);
        // For u1, book 2 and plan 3, the JSON is {"userId":"u1","bookId":2,"everyDayPlan":3}.
        SUserCacheDataManager.getInstance().saveUserDetailInfo(JsonUtil.fromJson(
                "{\"userId\":\"" + userId + "\",\"bookId\":" + bookId + ",\"everyDayPlan\":" + plan + "}", UserDetailData.class));
    }

    private static List<String> names(List<SenseFullData> senses) {
        // Reduces senses to their words so lists compare by word.
        return Arrays.asList(senses.stream().map(SenseFullData::getWord).toArray(String[]::new));
    }

    @Before
    public void login() {
        loginWithPlan("u1", 2, 3);
    }

    @Test
    public void todaysWordsAreTheNextUnlearnedOfTheBookUpToWhatThePlanLeaves() {
        assertEquals(names(book2.subList(0, 3)), names(words.getTodayStudyWords()));

        words.learnWord(book2.get(1), true);
        // Learning word 1 out of order leaves words 0 and 2: three due minus one learned today.
        assertEquals(Arrays.asList(book2.get(0).getWord(), book2.get(2).getWord()), names(words.getTodayStudyWords()));

        words.learnWord(book2.get(0), true);
        words.learnWord(book2.get(2), true);
        words.learnWord(book2.get(3), true);
        assertEquals(0, words.getTodayLeftNum());
        assertTrue(words.getTodayStudyWords().isEmpty());
        // Four learned today is beyond the plan of 3, so nothing is left or listed, and the total
        // is 4.
        assertEquals(4, words.getUserTotalLearnWordNum());

        loginWithPlan("u2", 2, 3);
        // User u2 has its own record, so it starts with nothing learned and three words due.
        assertEquals(0, words.getUserTotalLearnWordNum());
        assertEquals(3, words.getTodayStudyWords().size());
    }

    @Test
    public void aWrongWordStaysWrongUntilCrashedAndAResetLeavesFavourites() {
        words.learnWord(book2.get(0), false);
        words.learnWord(book2.get(0), true);
        words.setFavourite(book2.get(0), true);
        // A word that was wrong once stays in the wrong list even after a later right answer.
        assertEquals(names(book2.subList(0, 1)), names(words.getWrongWords()));
        assertEquals(1, words.getTodayWrongWords().size());

        words.clearWrongWords(Collections.singletonList(book2.get(0)));
        assertTrue(words.getWrongWords().isEmpty());
        // Clearing the word from the wrong list does not unlearn it.
        assertEquals(1, words.getUserTotalLearnWordNum());

        words.learnWord(book2.get(1), false);
        words.resetBook(2);
        assertEquals(0, words.getUserTotalLearnWordNum());
        assertTrue(words.getWrongWords().isEmpty());
        // Resetting book 2 clears learned and wrong words but keeps word 0 as a favourite.
        assertTrue(words.isFavourite(book2.get(0).getSenseId()));
    }
}
