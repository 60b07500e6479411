/*
 * Word book record with no setters: the constructor fixes id, name, tag, brief introduction and
 * word count, so a change means a new instance.
 */
package com.brabevel.realm.model;

/**
 * A word book.
 */
public class BookInfo {
    private int id;
    private String name;
    private String tag;
    private String briefIntro;
    /**
     * Stored exactly as given; nothing checks it against a word list or for a negative value.
     */
    private int wordCount;

    public BookInfo(int id, String name, String tag, String briefIntro, int wordCount) {
        this.id = id;
        this.name = name;
        this.tag = tag;
        this.briefIntro = briefIntro;
        this.wordCount = wordCount;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getBriefIntro() {
        return briefIntro;
    }

    public int getWordCount() {
        return wordCount;
    }
}
