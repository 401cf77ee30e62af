package com.bean.http.common;

/**
 * 错误码，依托于Exception
 */
public final class ErrorCode {

    /**
     * 连接失败
     */
    public static final String CODE_CONNECT = "connect";

    /**
     * 域名解析无法找到地址
     */
    public static final String CODE_CONNECT_UNKNOWN_HOST = "10000";

    /**
     * 错误的url
     */
    public static final String CODE_REQUEST_URL = "10001";

    /**
     * 请求被取消
     */
    public static final String CODE_CANCLE = "10002";

    /**
     * 超时基于连接，读取和写入
     */
    public static final String CODE_TIME_OUT = "time_out";
}
