// Stand-in for the Getui SDK (com.getui.gtc, not served), for the project's own com.getui.gs session and upload
// classes: the HTTP client. The Getui servers are not reachable from this host, so every call fails
// with an IOException and nothing is sent.
package com.getui.gtc.base.http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GtHttpClient {
    private final List<Object> interceptors;

    private GtHttpClient(List<Object> interceptors) {
        this.interceptors = interceptors;
    }

    public Call newCall(Request request) {
        return new Call(request);
    }

    public static final class Call {
        private final Request request;

        Call(Request request) {
            this.request = request;
        }

        public Response execute() throws IOException {
            throw new IOException("Getui service is not available: " + request.url);
        }
    }

    public static final class Builder {
        private final List<Object> interceptors = new ArrayList<>();

        public Builder addInterceptor(Object interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public GtHttpClient build() {
            return new GtHttpClient(interceptors);
        }
    }
}
