/*
 * Holds the raw reply bytes, the request charset and any failure, and offers the bytes as a
 * bitmap, stream, string or array. getErrorCode maps the exception's class to a code string.
 */
package com.bean.http.core.http.response;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bean.http.common.ErrorCode;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.concurrent.CancellationException;

/**
 * 请求结果
 */
public class Response implements IResponse {

    /**
     * Null when the request failed before the body was read; every conversion method dereferences
     * it, so use them only when getException() returns null.
     */
    private byte[] bytes;
    private Charset charset;
    private Exception exception;

    public Response(byte[] bytes, Charset charset, Exception exception) {
        this.bytes = bytes;
        this.charset = charset;
        this.exception = exception;
    }

    @Override
    public Bitmap toBitmap() { return BitmapFactory.decodeByteArray(bytes, 0, bytes.length); }

    @Override
    public InputStream toInputStream() { return new ByteArrayInputStream(bytes); }

    /**
     * Decodes with the request's charset, not any charset the server declares.
     */
    @Override
    public String toString() { return new String(bytes, charset); }

    @Override
    public byte[] toBytes() { return bytes; }

    @Override
    public Exception getException() { return exception; }

    @Override
    public String getErrorCode() {
        if (exception instanceof CancellationException) return ErrorCode.CODE_CANCLE;
        if (exception instanceof UnknownHostException) return ErrorCode.CODE_CONNECT_UNKNOWN_HOST;
        if (exception instanceof MalformedURLException) return ErrorCode.CODE_REQUEST_URL;
        if (exception instanceof SocketTimeoutException) return ErrorCode.CODE_TIME_OUT;
        // Any other exception, and also a null one, falls back to the generic connect code.
        return ErrorCode.CODE_CONNECT;
    }
}
