// Stand-in for com.orhanobut.logger.LogLevel (logger 1.12 API).
package com.orhanobut.logger;

public enum LogLevel {
    /** Prints all logs. */
    FULL,
    /** Prints no log. */
    NONE
}
