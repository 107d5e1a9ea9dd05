// Stand-in for Huawei AppGallery Connect remote config
// (com.huawei.agconnect.remoteconfig.internal.AGConnectConfigImpl, not served).
package com.huawei.agconnect.remoteconfig.internal;

import com.huawei.agconnect.remoteconfig.AGConnectConfig;

public class AGConnectConfigImpl extends AGConnectConfig {
}
