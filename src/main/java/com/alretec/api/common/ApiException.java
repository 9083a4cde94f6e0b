/*
 * Unchecked error that carries the reply's code and msg beside the exception message, so callers
 * can branch on getCode().
 */
package com.alretec.api.common;

/**
 * 网关拒绝请求时抛出
 */
public class ApiException extends RuntimeException {

    private String code;

    private String msg;

    public ApiException(String message, String code, String msg) {
        super(message);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
