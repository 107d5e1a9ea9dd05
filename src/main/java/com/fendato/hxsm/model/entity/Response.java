/*
 * Generic reply envelope holding a status code, a message and a typed payload; it exposes getters
 * only, and toString prints all three fields.
 */
package com.fendato.hxsm.model.entity;

/**
 * 接口返回结果 {code, message, data}，SleepApi 的 RxJava 接口使用
 */
public class Response<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
