/*
 * Carries the bucket, endpoint and file prefix strings that SleepApi.aliOssConfig returns inside
 * its Response; the class only stores them and applies no checks.
 */
package com.fendato.hxsm.model.entity.sleep;

public class AliOssConfig {

    private String aliOssBucket;
    private String aliOssEndpoint;
    private String aliOssFilePrefix;

    public String getAliOssBucket() {
        return aliOssBucket;
    }

    public String getAliOssEndpoint() {
        return aliOssEndpoint;
    }

    /**
     * Returned as stored; any joining with a file name is left to the caller.
     */
    public String getAliOssFilePrefix() {
        return aliOssFilePrefix;
    }

    public void setAliOssBucket(String aliOssBucket) {
        this.aliOssBucket = aliOssBucket;
    }

    public void setAliOssEndpoint(String aliOssEndpoint) {
        this.aliOssEndpoint = aliOssEndpoint;
    }

    public void setAliOssFilePrefix(String aliOssFilePrefix) {
        this.aliOssFilePrefix = aliOssFilePrefix;
    }

    @Override
    public String toString() {
        return "AliOssConfig{" +
                "aliOssBucket='" + aliOssBucket + '\'' +
                ", aliOssEndpoint='" + aliOssEndpoint + '\'' +
                ", aliOssFilePrefix='" + aliOssFilePrefix + '\'' +
                '}';
    }
}
