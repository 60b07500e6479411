/*
 * Holds static JSON event queues and a start time, and provides two helpers. One copies a
 * JSONObject, escaping newlines, carriage returns and double quotes in string values. The other
 * parses text into a JSONObject, retries after a byte transform, and falls back to an empty
 * object.
 */
package com.zhuge.analysis.deepshare.json;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zhuge.analysis.listeners.util.ByteCodec;

public class JsonUtils {
    public static long startTime;
    public static JSONArray pendingQueue;
    public static JSONArray eventQueue;
    public static JSONArray failedQueue;

    /**
     * Replaces all three queues with new empty arrays; until this runs, they are null.
     */
    public static void resetQueues() {
        pendingQueue = new JSONArray();
        eventQueue = new JSONArray();
        failedQueue = new JSONArray();
    }

    /**
     * Copies the object, escaping line breaks and double quotes in string values.
     */
    public static JSONObject escapeJsonValues(JSONObject inObj) {
        JSONObject outObj = new JSONObject();
        if (inObj == null) {
            return outObj;
        }
        for (Iterator<String> keysItr = inObj.keys(); keysItr.hasNext(); ) {
            String key = keysItr.next();
            try {
                // Only values whose class is exactly String are escaped; other types, including
                // nested objects, are copied unchanged. Example: a"b becomes a\"b.
                if (inObj.has(key) && inObj.get(key).getClass().equals(String.class)) {
                    String value = inObj.getString(key)
                            .replace("\n", "\\n")
                            .replace("\r", "\\r")
                            .replace("\"", "\\\"");
                    outObj.put(key, value);
                } else if (inObj.has(key)) {
                    outObj.put(key, inObj.get(key));
                }
            } catch (JSONException ignore) {
                // no-op
            }
        }
        return outObj;
    }

    /**
     * Parses the string as JSON; if that fails, transforms its bytes first and retries.
     */
    public static JSONObject parseJsonObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return new JSONObject();
        } else {
            try {
                return new JSONObject(json);
            } catch (JSONException e) {
                // On a parse failure, the text's bytes go through ByteCodec.transform, and parsing
                // is retried once on the result.
                byte[] resp = ByteCodec.transform(json.getBytes(), 2);
                try {
                    return new JSONObject(new String(resp));
                } catch (JSONException e2) {
                    LogUtils.log("Util", LogUtils.getTrace(e2));
                }
            }
        }
        // Reached only when both parses fail, so the caller gets an empty object, never null.
        return new JSONObject();
    }
}
