// Stand-in for com.orhanobut.logger.LogLevel (logger 1.12 API), used by com.logger.Logger2.
package com.logger;

public enum LogLevel {
    /** Prints all logs. */
    FULL,
    /** Prints no log. */
    NONE
}
