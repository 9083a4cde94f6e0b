/*
 * Names the Authorization request header and the Bearer prefix placed before its token.
 */
package com.alretec.api.common;

public interface Constants {

    /**
     * 请求头token
     */
    String AUTHORIZATION = "Authorization";

    /**
     * token的请求前缀
     */
    String TOKEN_PREFIX = "Bearer ";
}
