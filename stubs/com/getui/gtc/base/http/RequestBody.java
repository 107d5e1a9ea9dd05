// Stand-in for the Getui SDK (com.getui.gtc, not served), for the project's own com.getui.gs session and upload
// classes: a request body.
package com.getui.gtc.base.http;

public final class RequestBody {
    public final MediaType contentType;
    public final String content;

    private RequestBody(MediaType contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static RequestBody create(MediaType contentType, String content) {
        return new RequestBody(contentType, content);
    }
}
