package com.brabevel.bean.api.experience;

/**
 * A comment on an experience.
 */
public class CommentInfo {
}
