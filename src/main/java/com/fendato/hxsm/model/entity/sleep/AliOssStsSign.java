/*
 * Holds the credential set that SleepApi.aliOssStsSign returns: access key id, access key secret,
 * security token and an expiration value.
 */
package com.fendato.hxsm.model.entity.sleep;

public class AliOssStsSign {

    /**
     * The four values belong together; replacing one with a setter leaves the others as they were.
     */
    private String accessKeyId;
    private String accessKeySecret;
    /**
     * Kept as the raw string from the reply; nothing here parses it or checks whether it has
     * passed, so callers must do that before reusing the other three values.
     */
    private String expiration;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    @Override
    public String toString() {
        return "AliOssStsSign{" +
                "accessKeyId='" + accessKeyId + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", expiration='" + expiration + '\'' +
                ", securityToken='" + securityToken + '\'' +
                '}';
    }
}
