// Stand-in for com.orhanobut.logger.Settings (logger 1.12 API): the settings Logger.init returns.
package com.orhanobut.logger;

public final class Settings {
    String tag;
    LogLevel logLevel = LogLevel.FULL;
    LogTool logTool;

    Settings(String tag) {
        this.tag = tag;
    }

    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public Settings logTool(LogTool logTool) {
        this.logTool = logTool;
        return this;
    }

    LogLevel getLogLevel() {
        return logLevel;
    }

    LogTool getLogTool() {
        if (logTool == null) {
            logTool = new AndroidLogTool();
        }
        return logTool;
    }
}
