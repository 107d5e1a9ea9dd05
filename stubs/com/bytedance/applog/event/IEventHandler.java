// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): a handler type the code passes on.
package com.bytedance.applog.event;

public interface IEventHandler {
}
