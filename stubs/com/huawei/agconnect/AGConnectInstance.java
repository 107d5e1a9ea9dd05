// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect.AGConnectInstance, not served): AGC is
// never initialized on this host, so there is no instance and no service.
package com.huawei.agconnect;

public class AGConnectInstance {
    public static AGConnectInstance getInstance() {
        return null;
    }

    public <T> T getService(Class<T> clazz) {
        return null;
    }
}
