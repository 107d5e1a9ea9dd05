/*
 * One shared LogAdaptor built with "ServiceVerifyKit" and 1; the private constructor blocks other
 * instances.
 */
package app.logging;

import com.huawei.appgallery.log.LogAdaptor;

public class ServiceVerifyLogAdaptor extends LogAdaptor {
    public static final ServiceVerifyLogAdaptor INSTANCE = new ServiceVerifyLogAdaptor();

    private ServiceVerifyLogAdaptor() {
        super("ServiceVerifyKit", 1);
    }

}
