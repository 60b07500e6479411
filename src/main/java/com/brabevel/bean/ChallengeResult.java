package com.brabevel.bean;

/**
 * The result of one kind of daily challenge.
 */
public class ChallengeResult {
    private int rightNum; //答对个数
    private int wrongNum; //答错个数

    /** Counts one answer. */
    public void addAnswer(boolean right) {
        if (right) {
            rightNum++;
        } else {
            wrongNum++;
        }
    }

    public int getRightNum() {
        return rightNum;
    }

    public int getWrongNum() {
        return wrongNum;
    }
}
