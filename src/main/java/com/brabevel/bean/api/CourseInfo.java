package com.brabevel.bean.api;

/**
 * A course: its name, its short introduction and its picture's address.
 */
public class CourseInfo {
    private String name;
    private String intro;
    private String picture;

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getPicture() {
        return picture;
    }
}
