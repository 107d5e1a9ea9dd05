// Stand-in for the Meishu ad SDK (com.meishu.sdk.core.loader.AdPlatformError, not served).
package com.meishu.sdk.core.loader;

public class AdPlatformError {
    private final String message;
    private final Integer code;

    public AdPlatformError(String message, Integer code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        return "AdPlatformError{code=" + code + ", message=" + message + "}";
    }
}
