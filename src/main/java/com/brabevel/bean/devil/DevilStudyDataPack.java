package com.brabevel.bean.devil;

/**
 * What the user studied over the devil camp's days: words learned and seconds studied.
 */
public class DevilStudyDataPack {
    private final int wordCount;
    private final int studyTime;

    public DevilStudyDataPack(int wordCount, int studyTime) {
        this.wordCount = wordCount;
        this.studyTime = studyTime;
    }

    public int getWordCount() {
        return wordCount;
    }

    public int getStudyTime() {
        return studyTime;
    }
}
