// Stand-in for the Getui SDK (com.getui.gtc, not served), for the project's own com.getui.gs session and upload
// classes: a response.
package com.getui.gtc.base.http;

public final class Response {
    private final int code;
    private final String message;
    private final ResponseBody body;

    public Response(int code, String message, ResponseBody body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public ResponseBody body() {
        return body;
    }
}
