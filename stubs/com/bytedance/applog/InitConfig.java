// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): the start-up settings. C1 and J are the
// obfuscated names the code calls for setting and reading the database name.
package com.bytedance.applog;

public class InitConfig {
    private String dbName;

    public void C1(String dbName) {
        this.dbName = dbName;
    }

    public String J() {
        return dbName;
    }
}
