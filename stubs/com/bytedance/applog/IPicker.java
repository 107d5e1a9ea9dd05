// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): holds the marquee cookie.
package com.bytedance.applog;

public interface IPicker {
    String getMarqueeCookie();

    void setMarqueeCookie(String marqueeCookie);
}
