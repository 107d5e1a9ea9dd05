// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): receives log entries.
package com.bytedance.applog.log;

public interface ILogProcessor {
    void onLog(LogInfo log);
}
