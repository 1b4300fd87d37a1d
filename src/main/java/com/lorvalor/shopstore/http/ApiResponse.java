package com.lorvalor.shopstore.http;

/**
 * Envelope of every Retrofit response: code 200 means success.
 */
public class ApiResponse<T> {
    /**
     * Gson fills these fields from the keys code, msg and data; there are no setters.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
