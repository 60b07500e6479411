package com.brabevel.bean.api;

/**
 * A group offered to a user without one: its row in the groups' rank and its intro.
 */
public class RecommendGroupInfo extends GroupPractiseTimeChart {
    private String groupIntro;

    public String getGroupIntro() {
        return groupIntro;
    }
}
