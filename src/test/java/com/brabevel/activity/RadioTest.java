/*
 * Drives the word radio opened from the study tab, with a new user in each test. It covers
 * playback through the TextToSpeech shadow and the main looper's clock, the sleep timer, the
 * sources in the settings fragment, and the trial limit for users without Plus. openRadio signs
 * up, opens MainActivity, taps ll_radio and builds RadioActivity from the intent that tap started.
 * The small helpers read labels, advance time and fetch the text spoken last.
 */
package com.brabevel.activity;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.fragment.study.FragmentRadioSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RadioTest extends AppDriver {

    private static void tap(RadioActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** From the app's start, a new user opens the radio on the study tab. */
    private RadioActivity openRadio(String phone) {
        signUp(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main, R.id.ll_radio);
        Intent radio = shadowOf(main).getNextStartedActivity();
        // Building from the started intent passes on whatever extras the main page put in it.
        return Robolectric.buildActivity(RadioActivity.class, radio).setup().get();
    }

    private static String shown(RadioActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void seconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String spoken() {
        // Reads the TextToSpeech engine created last; the spoken words below are checked there.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void theRadioPlaysTheNextWordOnNextAndStopsOnTheClock() {
        RadioActivity a = openRadio("13800000016");
        assertEquals("1/30", shown(a, R.id.tv_progress));
        String first = shown(a, R.id.tv_word);

        tap(a, R.id.iv_play);
        assertTrue(a.ivPlaying.isSelected());
        // The engine says that it has started, as a device's does once it is bound.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Only after onInit succeeds is anything spoken, and the first thing said is the word that
        // was on screen before play.
        assertEquals(first, spoken());
        tap(a, R.id.iv_next);
        assertEquals("2/30", shown(a, R.id.tv_progress));
        String second = shown(a, R.id.tv_word);
        assertEquals(second, spoken());
        // Within five seconds the radio moves on by itself, from 2/30 to 3/30.
        seconds(5);
        assertEquals("3/30", shown(a, R.id.tv_progress));

        tap(a, R.id.tv_clock);
        RecyclerView clock = a.findViewById(R.id.rv_setting);
        clock.measure(0, 0);
        clock.layout(0, 0, 1000, 1000);
        // Row 1 of the clock list is picked; ten seconds later playback has stopped before
        // reaching the next word, and the clock label is back to its plain text.
        clock.findViewHolderForAdapterPosition(1).itemView.performClick();
        seconds(10);
        assertFalse(a.ivPlaying.isSelected());
        assertEquals("3/30", shown(a, R.id.tv_progress));
        assertEquals("定时", shown(a, R.id.tv_clock));
    }

    /**
     * Each setting row's item view is itself a TextView, and measuring and laying out the list
     * makes its holders exist.
     */
    private static TextView settingRow(RadioActivity a, int list, int position) {
        RecyclerView rows = a.findFragment(FragmentRadioSetting.class).getView().findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return (TextView) rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The settings open on what is playing, so starting them unchanged goes on with the favourites. */
    @Test
    public void theSettingsOpenOnWhatIsPlaying() {
        RadioActivity a = openRadio("13800000018");
        // Collecting the word on screen makes it the only favourite, so playing the favourite
        // source shows 1/1.
        tap(a, R.id.iv_collect);
        tap(a, R.id.iv_setting);
        settingRow(a, R.id.rv_list, RadioActivity.SOURCE_FAVOURITE).performClick();
        settingRow(a, R.id.rv_new, 1).performClick();
        a.findFragment(FragmentRadioSetting.class).getView().findViewById(R.id.cl_play).performClick();
        idle();
        assertEquals("1/1", shown(a, R.id.tv_progress));

        tap(a, R.id.iv_setting);
        assertEquals("✓ 收藏单词", settingRow(a, R.id.rv_list, RadioActivity.SOURCE_FAVOURITE).getText().toString());
        // On reopening, the tick follows the source that is playing and not the rv_new row picked
        // before, so starting unchanged keeps playing 1/1.
        assertFalse(settingRow(a, R.id.rv_new, 1).getText().toString().startsWith("✓"));
        a.findFragment(FragmentRadioSetting.class).getView().findViewById(R.id.cl_play).performClick();
        idle();
        assertEquals("1/1", shown(a, R.id.tv_progress));
    }

    @Test
    public void withoutPlusTheTrialEndsTheDaysPlayingAndBuyPlusOpensThePlusPage() {
        RadioActivity a = openRadio("13800000017");
        // A new user without Plus starts with five minutes of trial.
        assertEquals("试听剩余5:00，开通Plus会员畅听", shown(a, R.id.tv_trial));
        tap(a, R.id.iv_play);
        // 310 seconds runs past the 300-second trial, which stops playback and uses up the day's
        // allowance, so play stays off afterwards.
        seconds(310);
        assertFalse(a.ivPlaying.isSelected());
        assertEquals("今日试听已用完，开通Plus会员继续收听", shown(a, R.id.tv_trial));
        tap(a, R.id.iv_play);
        assertFalse(a.ivPlaying.isSelected());

        // The trial label also leads to the Plus page.
        tap(a, R.id.tv_trial);
        assertNotNull(a.findFragment(FragmentPlus.class));
    }
}
