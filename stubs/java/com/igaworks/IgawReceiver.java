// Stand-in for IGAWorks (com.igaworks.IgawReceiver), the SDK's install-referrer receiver. The
// referrer would go to IGAWorks' ad-tracking server, which can't be reached from here, so it is
// not recorded.
package com.igaworks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IgawReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
