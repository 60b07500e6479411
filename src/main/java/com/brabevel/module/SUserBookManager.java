/*
 * Serves the word books from one JSON array, parsed from a raw resource on first use and then
 * kept. Every lookup scans that array in order for a book id. getBookWords turns a book's words
 * into SenseFullData with ids made from the book id and the word's position, and searchWords goes
 * through the words of all books. A read failure becomes an IllegalStateException.
 */
package com.brabevel.module;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.realm.model.BookInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The word books, read from the data file that ships with the app (res/raw/word_books.json).
 */
public class SUserBookManager {
    private static final SUserBookManager INSTANCE = new SUserBookManager();
    private JSONArray books;

    public static SUserBookManager getInstance() {
        return INSTANCE;
    }

    /**
     * This is synchronized so that two first callers don't both parse the file; after that it
     * returns the cached array.
     */
    private synchronized JSONArray books() {
        if (books == null) {
            try (InputStream in = TowordsApp.getInstance().appContext.getResources().openRawResource(R.raw.word_books)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                books = JSON.parseArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // Failing to read the bundled file is raised as an error instead of yielding an
                // empty list.
                throw new IllegalStateException("word books unreadable", e);
            }
        }
        return books;
    }

    public List<BookInfo> getAllBooks() {
        List<BookInfo> list = new ArrayList<>();
        for (int i = 0; i < books().size(); i++) {
            list.add(toBookInfo(books().getJSONObject(i)));
        }
        return list;
    }

    /** The book with the id, or null. */
    public BookInfo getBookInfoByBookId(int bookId) {
        JSONObject book = book(bookId);
        return book == null ? null : toBookInfo(book);
    }

    /** The words of the book in its order, none for an unknown book; the n-th has the sense id bookId * 10000 + n. */
    public List<SenseFullData> getBookWords(int bookId) {
        List<SenseFullData> list = new ArrayList<>();
        JSONObject book = book(bookId);
        JSONArray words = book == null ? new JSONArray() : book.getJSONArray("words");
        for (int i = 0; i < words.size(); i++) {
            JSONObject w = words.getJSONObject(i);
            // i counts from 0, so the first word of book 3 gets 3 * 10000 + 0 + 1 = 30001.
            list.add(new SenseFullData(bookId * 10000 + i + 1, bookId, w.getString("word"), w.getString("phonetic"),
                    w.getString("meaning"), w.getString("example"), w.getString("exampleTran")));
        }
        return list;
    }

    /** The senses in all books of the words that start with the text (case aside), in the books' order. */
    public List<SenseFullData> searchWords(String text) {
        List<SenseFullData> list = new ArrayList<>();
        String key = text.trim().toLowerCase(Locale.ROOT);
        // Blank or empty text gives no results, because the loop stops before any book. Every
        // match is built again from the JSON on each search.
        for (int i = 0; i < books().size() && !key.isEmpty(); i++) {
            for (SenseFullData sense : getBookWords(books().getJSONObject(i).getIntValue("id"))) {
                if (sense.getWord().toLowerCase(Locale.ROOT).startsWith(key)) {
                    list.add(sense);
                }
            }
        }
        return list;
    }

    /**
     * This is a linear scan, and if two books share an id, the first one wins.
     */
    private JSONObject book(int bookId) {
        for (int i = 0; i < books().size(); i++) {
            JSONObject book = books().getJSONObject(i);
            if (book.getIntValue("id") == bookId) {
                return book;
            }
        }
        return null;
    }

    private static BookInfo toBookInfo(JSONObject book) {
        // The word count is the size of the book's words array.
        return new BookInfo(book.getIntValue("id"), book.getString("name"), book.getString("tag"),
                book.getString("briefIntro"), book.getJSONArray("words").size());
    }
}
