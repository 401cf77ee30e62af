/*
 * Runs HttpTask against local temp files and bad URLs. Each test checks the outcome that reaches
 * the callback after the main looper is idled.
 */
package com.bean.http.core.http.core.task;

import static org.junit.Assert.assertEquals;

import com.bean.http.common.ErrorCode;
import com.bean.http.core.http.callback.OnXHttpCallback;
import com.bean.http.core.http.response.Response;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HttpTaskTest implements OnXHttpCallback {

    /**
     * Null until a callback runs; then it is a Response on success or an error code string on
     * failure.
     */
    private Object result;

    @Override
    public void onFailure(Exception exception, String errorCode) { result = errorCode; }

    @Override
    public void onSuccess(Response response) { result = response; }

    /**
     * Polls up to 500 times at 10 ms, about 5 s, and idles the main looper each time so the posted
     * result block runs; on timeout it returns null.
     */
    private Object await() throws Exception {
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return result;
    }

    @Test
    public void getReadsBodyInCharset() throws Exception {
        // GBK bytes read back as "你好" only if the configured charset, not UTF-8, decodes them.
        new HttpTask().get(Files.write(Files.createTempFile(null, null), "你好".getBytes("GBK")).toUri().toString()).setCharset("GBK").setOnXHttpCallback(this);
        assertEquals("你好", await().toString());
    }

    @Test
    public void malformedUrlFails() throws Exception {
        // "nowhere" has no protocol, so new URL throws MalformedURLException.
        new HttpTask().get("nowhere").setOnXHttpCallback(this);
        assertEquals(ErrorCode.CODE_REQUEST_URL, await());
    }

    @Test
    public void cancelledRequestFails() throws Exception {
        // Cancelling right after start is deterministic, because the flag is read only when the
        // looper runs the posted block.
        new HttpTask().get(Files.createTempFile(null, null).toUri().toString()).setOnXHttpCallback(this).cancle();
        assertEquals(ErrorCode.CODE_CANCLE, await());
    }
}
