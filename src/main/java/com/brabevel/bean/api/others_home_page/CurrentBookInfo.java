/*
 * Plain data holder for a book's logo, name, study type and integer id, each exposed by a getter
 * and setter that store and return the value as given; unset strings read as null and an unset id
 * as 0.
 */
package com.brabevel.bean.api.others_home_page;

public class CurrentBookInfo {
    private String logo;
    private String bookName;
    private String studyType;
    private int bookId;

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setStudyType(String studyType) {
        this.studyType = studyType;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getLogo() {
        return logo;
    }

    public String getBookName() {
        return bookName;
    }

    public String getStudyType() {
        return studyType;
    }

    public int getBookId() {
        return bookId;
    }

}
