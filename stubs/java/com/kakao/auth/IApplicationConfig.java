// Stand-in for Kakao SDK v1 (com.kakao.auth.IApplicationConfig): gives the SDK the application context.
package com.kakao.auth;

import android.content.Context;

public interface IApplicationConfig {
    Context getApplicationContext();
}
