/*
 * Holds one shared gateway base URL; setDomain replaces it for all later getDomainUrl callers,
 * since both use the single static instance.
 */
package com.alretec.api.utils;

public class DomainUtils {
    //网关访问的url
    private String domain = "https://open.api-gateway.example/";

    //设置成单例模式
    private static DomainUtils instance = new DomainUtils();

    private DomainUtils(){}

    public static String getDomainUrl() {
        return instance.domain;
    }

    public static void setDomain(String domain) {
        instance.domain = domain;
    }
}
