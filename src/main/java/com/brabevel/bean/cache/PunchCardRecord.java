package com.brabevel.bean.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * The days on which the user punched the card of a finished day's task, yyyy-MM-dd.
 */
public class PunchCardRecord {
    private List<String> recordDateList = new ArrayList<>();

    public List<String> getRecordDateList() {
        return recordDateList;
    }
}
