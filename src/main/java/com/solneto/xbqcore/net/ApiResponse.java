/*
 * Base result of every API call, counted as a success when code is 0. ok builds a success with no
 * message, and fail builds one with code -1. HttpUtils.fail sets the same two fields on
 * subclasses, which is why code and message are package-visible.
 */
package com.solneto.xbqcore.net;

/**
 * 接口返回, code 为 0 表示成功
 */
public class ApiResponse {
    int code;
    String message;

    public boolean success() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static ApiResponse ok() {
        return new ApiResponse();
    }

    public static ApiResponse fail(String message) {
        ApiResponse response = new ApiResponse();
        response.code = -1;
        response.message = message;
        return response;
    }
}
