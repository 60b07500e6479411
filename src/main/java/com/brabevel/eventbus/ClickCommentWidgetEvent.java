/*
 * Pairs a clicked comment with an action code, either reply or delete-own-comment. Both values are
 * set only in the constructor, and there are no setters.
 */
package com.brabevel.eventbus;

import com.brabevel.bean.api.experience.CommentInfo;

public class ClickCommentWidgetEvent {
    public static final int CODE_REPLY_COMMENT = 1;
    public static final int CODE_DELETE_MY_COMMENT = 2;
    private CommentInfo commentInfo;
    private int code;

    public int getCode() {
        return code;
    }

    public CommentInfo getCommentInfo() {
        return commentInfo;
    }

    /**
     * The code comes first in the argument list and should be one of the CODE_ constants; it is
     * not validated.
     */
    public ClickCommentWidgetEvent(int code, CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
        this.code = code;
    }
}
