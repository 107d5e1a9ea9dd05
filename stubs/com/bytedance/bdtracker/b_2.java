// Stand-in for ByteDance AppLog: com.bytedance.bdtracker.b_2 is the obfuscated registry of named AppLog
// instances; c(name) looks one up. No AppLog instance exists on this host, so there is none.
package com.bytedance.bdtracker;

import com.bytedance.applog.IAppLogInstance;

public final class b_2 {
    private b_2() {
    }

    public static IAppLogInstance c(String name) {
        return null;
    }
}
