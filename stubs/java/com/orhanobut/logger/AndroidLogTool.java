// Stand-in for com.orhanobut.logger.AndroidLogTool (logger 1.12 API): writes to android.util.Log.
package com.orhanobut.logger;

import android.util.Log;

public class AndroidLogTool implements LogTool {
    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
