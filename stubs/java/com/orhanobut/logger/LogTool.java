// Stand-in for com.orhanobut.logger.LogTool (logger 1.12 API): where Logger hands its lines.
package com.orhanobut.logger;

public interface LogTool {
    void d(String tag, String message);

    void e(String tag, String message);
}
