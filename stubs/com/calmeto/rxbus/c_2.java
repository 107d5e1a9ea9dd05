// Stand-in for the calmeto base library: the obfuscated RxBus accessor com.calmeto.rxbus.c_2 that
// the code calls as c_2.b().d(event) (b = the bus, d = post).
package com.calmeto.rxbus;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 b() {
        return INSTANCE;
    }

    public void d(Object event) {
        RxBus.getDefault().post(event);
    }
}
