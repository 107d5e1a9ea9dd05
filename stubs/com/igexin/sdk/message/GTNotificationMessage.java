// Stand-in for the Getui push SDK (com.igexin.sdk.message.GTNotificationMessage, not served).
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
