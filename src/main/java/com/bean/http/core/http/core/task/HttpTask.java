/*
 * Sends an HTTP GET or POST on a new thread that setOnXHttpCallback starts, so every setter must
 * be called before it. The worker encodes params as a query, reads the whole reply and records any
 * exception. It then posts the result to Configuration.HANDLER, where a Response is built and
 * onSuccess or onFailure is called.
 */
package com.bean.http.core.http.core.task;

import com.bean.http.common.Configuration;
import com.bean.http.core.http.callback.OnXHttpCallback;
import com.bean.http.core.http.response.Response;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.CancellationException;

/**
 * Http请求任务
 */
public class HttpTask implements IHttpTask, Runnable {

    /**
     * Both setParams overloads merge into this map, so a repeated key keeps its last value;
     * HashMap gives the query no fixed order.
     */
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> heads = new HashMap<>();
    private String url;
    private boolean post;
    /**
     * Zero by default, which URLConnection treats as no timeout.
     */
    private int timeout;
    private Charset charset = Charset.forName("UTF-8");
    private OnXHttpCallback callback;
    /**
     * Volatile because cancle() writes it on the caller's thread while the posted block reads it.
     */
    private volatile boolean cancelled;
    private byte[] body;
    private Exception exception;

    @Override
    public HttpTask get(String url) { this.url = url; return this; }

    @Override
    public HttpTask post(String url) { post = true; return get(url); }

    @Override
    public HttpTask setParams(Map<String, String> params) { this.params.putAll(params); return this; }

    @Override
    public HttpTask setParams(String key, String value) { params.put(key, value); return this; }

    @Override
    public HttpTask setHeads(String key, String value) { heads.put(key, value); return this; }

    @Override
    public HttpTask setHeads(Map<String, String> heads) { this.heads.putAll(heads); return this; }

    @Override
    public HttpTask setTimeout(int timeout) { this.timeout = timeout; return this; }

    @Override
    public HttpTask setCharset(String charset) { this.charset = Charset.forName(charset); return this; }

    @Override
    public HttpTask uploadFiles(String[] paths) { throw new UnsupportedOperationException(); }

    @Override
    public HttpTask uploadFile(String path) { throw new UnsupportedOperationException(); }

    @Override
    public HttpTask setOnXHttpCallback(OnXHttpCallback callback) {
        this.callback = callback;
        // The request starts here, so the callback must not be null (run() calls it unchecked),
        // and later setter calls race with the worker.
        new Thread(this).start();
        return this;
    }

    @Override
    public void cancle() { cancelled = true; }

    @Override
    public void run() {
        try {
            StringJoiner query = new StringJoiner("&");
            // For params {q="a b"} this gives "q=a+b"; a null key or value throws here and becomes
            // the reported exception.
            params.forEach((key, value) -> query.add(URLEncoder.encode(key, charset) + "=" + URLEncoder.encode(value, charset)));
            // GET always appends "?" and the query, so empty params leave a trailing "?"; a URL
            // with no protocol throws MalformedURLException.
            URLConnection connection = new URL(post ? url : url + "?" + query).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            heads.forEach(connection::setRequestProperty);
            if (post) {
                connection.setDoOutput(true);
                try (var out = connection.getOutputStream()) { out.write(query.toString().getBytes(charset)); }
            }
            try (var in = connection.getInputStream()) { body = in.readAllBytes(); }
        } catch (Exception e) {
            exception = e;
        }
        Configuration.HANDLER.post(() -> {
            // A cancellation replaces both a success and any real exception.
            Response response = new Response(body, charset, cancelled ? new CancellationException() : exception);
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onFailure(response.getException(), response.getErrorCode());
        });
    }
}
