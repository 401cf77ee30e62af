package com.bean.http.core.http.response;

import android.graphics.Bitmap;

import java.io.InputStream;

/**
 * 数据处理回调接口
 */
interface IResponse {

    /**
     * 返回位图
     */
    Bitmap toBitmap();
    /**
     * 返回输入流
     */
    InputStream toInputStream();
    /**
     * 返回字符串
     */
    @Override
    String toString();
    /**
     * 返回2进制数组
     */
    byte[] toBytes();
    /**
     * 返回错误信息
     */
    Exception getException();

    /**
     * 返回错误码
     */
    String getErrorCode();
}
