package com.brabevel.bean;

/**
 * The result of one kind of daily challenge.
 */
public class ChallengeResult {
}
