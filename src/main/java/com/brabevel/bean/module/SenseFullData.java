package com.brabevel.bean.module;

/**
 * One sense of a word with all that study shows of it.
 */
public class SenseFullData {
}
