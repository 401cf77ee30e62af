package com.bean.http.core.http.core;

import com.bean.http.core.http.callback.OnXHttpCallback;

import java.util.Map;

/**
 * http请求配置
 */
public interface IHttpSettings<T> {

    /**
     * get方式
     */
    T get(String url);

    /**
     * post方式
     */
    T post(String url);

    /**
     * 设置参数
     */
    T setParams(Map<String,String> params);

    /**
     * 设置单个参数
     */
    T setParams(String key, String value);

    /**
     * 设置头信息
     */
    T setHeads(String key, String value);

    /**
     * 设置头信息,多个
     */
    T setHeads(Map<String, String> heads);

    /**
     * 设置超时时间
     */
    T setTimeout(int timeout);

    /**
     * 设置编码格式
     */
    T setCharset(String charset);


    /**
     * 上传文件（多个）
     */
    T uploadFiles(String[] paths);

    /**
     * 上传文件
     */
    T uploadFile(String path);

    /**
     * 数据回调
     */
    T setOnXHttpCallback(OnXHttpCallback callback);
}
