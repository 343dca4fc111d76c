// Stand-in for the orhanobut logger 1.12 (com.orhanobut.logger.Logger), whose API (init, logLevel,
// logTool) no served version has. Lines go to android.util.Log through the LogTool; LogLevel.NONE
// prints nothing.
package com.orhanobut.logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Logger {
    private static final String DEFAULT_TAG = "PRETTYLOGGER";
    private static final int JSON_INDENT = 4;

    private static Settings settings = new Settings(DEFAULT_TAG);

    private Logger() {
    }

    /** Sets the tag and returns the settings, so the level and the tool can be chained. */
    public static Settings init(String tag) {
        if (tag == null || tag.trim().length() == 0) {
            throw new IllegalArgumentException("tag may not be null or empty");
        }
        settings = new Settings(tag);
        return settings;
    }

    public static void e(String message, Object... args) {
        if (settings.getLogLevel() == LogLevel.NONE) {
            return;
        }
        settings.getLogTool().e(settings.tag, createMessage(message, args));
    }

    /** Logs the string as indented JSON at debug level. */
    public static void json(String json) {
        if (settings.getLogLevel() == LogLevel.NONE) {
            return;
        }
        if (json == null || json.length() == 0) {
            settings.getLogTool().d(settings.tag, "Empty/Null json content");
            return;
        }
        try {
            json = json.trim();
            if (json.startsWith("{")) {
                settings.getLogTool().d(settings.tag, new JSONObject(json).toString(JSON_INDENT));
                return;
            }
            if (json.startsWith("[")) {
                settings.getLogTool().d(settings.tag, new JSONArray(json).toString(JSON_INDENT));
                return;
            }
            settings.getLogTool().e(settings.tag, "Invalid Json");
        } catch (JSONException e) {
            settings.getLogTool().e(settings.tag, e.getCause() == null ? e.getMessage() + "\n" + json : e.getCause().getMessage() + "\n" + json);
        }
    }

    private static String createMessage(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
