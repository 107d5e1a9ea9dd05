// Stand-in for the Getui SDK (com.getui.gtc, not served), for the project's own com.getui.gs session and upload
// classes: a content type.
package com.getui.gtc.base.http;

public final class MediaType {
    private final String value;

    private MediaType(String value) {
        this.value = value;
    }

    public static MediaType parse(String value) {
        return new MediaType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
