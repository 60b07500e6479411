package com.brabevel.bean.cache;

import com.brabevel.enums.MMStudyTypeEnum;

/**
 * A way of studying that the user has set up, and the book studied that way.
 */
public class UserStudyTypeConfigInfo {
    private final MMStudyTypeEnum studyType;
    private final int currentBookId;

    public UserStudyTypeConfigInfo(MMStudyTypeEnum studyType, int currentBookId) {
        this.studyType = studyType;
        this.currentBookId = currentBookId;
    }

    public MMStudyTypeEnum getStudyType() {
        return studyType;
    }

    public int getCurrentBookId() {
        return currentBookId;
    }
}
