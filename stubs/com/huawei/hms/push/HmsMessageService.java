// Stand-in for Huawei HMS Push (com.huawei.hms.push.HmsMessageService, not served): a service with
// nothing behind it.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
