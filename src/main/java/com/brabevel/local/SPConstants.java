package com.brabevel.local;

/**
 * Keys of values kept with SPUtil.
 */
public class SPConstants {
    /** When the groups' ranks were last loaded (ms); they are loaded again after five minutes. */
    public static final String LAST_GROUP_AND_GROUP_RANK_DATA_TIME = "last_group_and_group_rank_data_time";
}
