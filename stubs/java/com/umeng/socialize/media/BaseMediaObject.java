package com.umeng.socialize.media;

/**
 * Stand-in for the share SDK's media (the SDK is not served here): what a share sends.
 */
public abstract class BaseMediaObject {
    /** The text that a share hands on: the title, description and link where there are. */
    public abstract String toShareText();
}
