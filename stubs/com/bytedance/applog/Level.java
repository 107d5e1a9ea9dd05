// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): which common parameters to add.
package com.bytedance.applog;

public enum Level {

}
