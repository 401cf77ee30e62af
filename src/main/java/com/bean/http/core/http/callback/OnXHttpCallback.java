package com.bean.http.core.http.callback;

import com.bean.http.core.http.response.Response;

/**
 * 请求回调方法
 */
public interface OnXHttpCallback {

    /**
     * 请求失败
     */
    void onFailure(Exception exception, String errorCode);

    /**
     * 请求成功
     */
    void onSuccess(Response response);
}
