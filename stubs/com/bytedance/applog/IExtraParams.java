// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): a callback type the code passes on.
package com.bytedance.applog;

public interface IExtraParams {
}
