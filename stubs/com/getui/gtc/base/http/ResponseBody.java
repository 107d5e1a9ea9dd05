// Stand-in for the Getui SDK (com.getui.gtc, not served), for the project's own com.getui.gs session and upload
// classes: a response body.
package com.getui.gtc.base.http;

public final class ResponseBody {
    private final String content;

    public ResponseBody(String content) {
        this.content = content;
    }

    public String string() {
        return content;
    }
}
