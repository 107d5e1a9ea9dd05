// Stand-in for Huawei AppGallery Connect remote config (com.huawei.agconnect.remoteconfig.AGConnectConfig,
// not served).
package com.huawei.agconnect.remoteconfig;

import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.remoteconfig.internal.AGConnectConfigImpl;

public abstract class AGConnectConfig {
    public enum SOURCE { STATIC, DEFAULT, REMOTE }

    public static AGConnectConfig getInstance(AGConnectInstance instance) {
        return instance == null ? null : instance.getService(AGConnectConfigImpl.class);
    }
}
