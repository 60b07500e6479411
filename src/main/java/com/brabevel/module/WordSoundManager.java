/*
 * Speaks a word in US English through one TextToSpeech engine, built lazily on the first play and
 * rebuilt when the application context changes.
 */
package com.brabevel.module;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.brabevel.TowordsApp;

import java.util.Locale;

/**
 * Says a word aloud with the device's text-to-speech.
 */
public class WordSoundManager {
    private static WordSoundManager instance;
    private TextToSpeech tts;
    private Context context;
    /**
     * False until the engine reports a successful init; it stays false if init fails, and play
     * then only stores the word.
     */
    private boolean ready;
    /**
     * Holds only the latest word asked for before the engine is ready; each such play overwrites
     * it, and the init callback speaks it and then clears it.
     */
    private String pendingWord;

    public static synchronized WordSoundManager getInstance() {
        if (instance == null) {
            instance = new WordSoundManager();
        }
        return instance;
    }

    public void play(String word) {
        // A new application (context) gets its own engine.
        if (tts == null || context != TowordsApp.getInstance().appContext) {
            context = TowordsApp.getInstance().appContext;
            ready = false;
            tts = new TextToSpeech(context, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    tts.setLanguage(Locale.US);
                    ready = true;
                    if (pendingWord != null) {
                        tts.speak(pendingWord, TextToSpeech.QUEUE_FLUSH, null, pendingWord);
                        pendingWord = null;
                    }
                }
            });
        }
        if (ready) {
            // QUEUE_FLUSH cuts off any word still being spoken.
            tts.speak(word, TextToSpeech.QUEUE_FLUSH, null, word);
        } else {
            pendingWord = word;
        }
    }

    public void stop() {
        pendingWord = null;
        if (tts != null) {
            tts.stop();
        }
    }
}
