// Stand-in for the Getui SDK (com.getui.gtc, not served), for the project's own com.getui.gs session and upload
// classes: logs the client's calls with the logger it is given.
package com.getui.gtc.base.http;

public final class LoggerInterceptor {
    final Object logger;

    public LoggerInterceptor(Object logger) {
        this.logger = logger;
    }
}
