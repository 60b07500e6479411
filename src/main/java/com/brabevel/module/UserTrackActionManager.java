package com.brabevel.module;

import com.brabevel.util.log.TopLog;

import java.util.Map;

/**
 * Records what the user does, for the app's usage statistics; here the events go to the log.
 */
public class UserTrackActionManager {
    private static final UserTrackActionManager INSTANCE = new UserTrackActionManager();

    public static UserTrackActionManager getInstance() {
        return INSTANCE;
    }

    public void track(String event, Map<String, Object> properties) {
        TopLog.i("track " + event + (properties == null ? "" : " " + properties));
    }

    public void zhuGeTrack(String event) {
        track(event, null);
    }
}
