/*
 * Reports whether the device runs HarmonyOS by loading a system build class through reflection and
 * comparing its OS brand to "harmony" without regard to case; any reflection failure leaves the
 * result false.
 */
package com.fendato.hxsm.view.optimization;

import java.lang.reflect.Method;

public class RomUtils {

    private static final String HARMONY_OS = "harmony";

    public static boolean isHarmonyOS() {
        boolean result = false;
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method osBrand = buildExClass.getMethod("getOsBrand");
            ClassLoader cl = buildExClass.getClassLoader();
            if ((cl != null) && (cl.getParent() == null)) {
                // 仅当该类由启动类加载器加载时才读取系统品牌
                result = HARMONY_OS.equalsIgnoreCase((String) osBrand.invoke(buildExClass));
            }
        } catch (Exception ignore) {
        }
        return result;
    }

}
