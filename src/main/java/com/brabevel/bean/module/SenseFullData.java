/*
 * Holds one sense of a word with getters only. The seven-argument constructor sets every field at
 * once, while the empty one leaves ids at 0 and strings at null. Nothing here computes or checks a
 * value, senseId included.
 */
package com.brabevel.bean.module;

/**
 * One sense of a word with all that study shows of it.
 */
public class SenseFullData {
    /**
     * For example, book 12 and word number 37 give 12 * 10000 + 37 = 120037. The number in the
     * book must stay below 10000 to avoid running into the next book's range. bookId must be at
     * most 214748 to stay inside int's range.
     */
    private int senseId; //释义id: bookId * 10000 + 词在书中的序号
    private int bookId;
    private String word;
    private String phonetic;
    private String meaning;
    private String example;
    private String exampleTran;

    public SenseFullData() {
    }

    /**
     * The ids are taken as given, so a caller must pass a senseId that agrees with bookId.
     */
    public SenseFullData(int senseId, int bookId, String word, String phonetic, String meaning, String example, String exampleTran) {
        this.senseId = senseId;
        this.bookId = bookId;
        this.word = word;
        this.phonetic = phonetic;
        this.meaning = meaning;
        this.example = example;
        this.exampleTran = exampleTran;
    }

    public int getSenseId() {
        return senseId;
    }

    public int getBookId() {
        return bookId;
    }

    public String getWord() {
        return word;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getExample() {
        return example;
    }

    public String getExampleTran() {
        return exampleTran;
    }
}
