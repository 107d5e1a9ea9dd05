// Stand-in for the Getui SDK (com.getui.gtc, not served), for the project's own com.getui.gs session and upload
// classes: a request and its builder.
package com.getui.gtc.base.http;

public final class Request {
    public final String url;
    public final String method;
    public final RequestBody body;
    public final Object tag;
    public final Object cryptInterceptor;

    private Request(Builder builder) {
        url = builder.url;
        method = builder.method;
        body = builder.body;
        tag = builder.tag;
        cryptInterceptor = builder.cryptInterceptor;
    }

    public static final class Builder {
        private String url;
        private String method = "GET";
        private RequestBody body;
        private Object tag;
        private Object cryptInterceptor;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder body(RequestBody body) {
            this.body = body;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder cryptInterceptor(Object cryptInterceptor) {
            this.cryptInterceptor = cryptInterceptor;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
