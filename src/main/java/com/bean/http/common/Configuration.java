package com.bean.http.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Http请求的配置类
 */
public final class Configuration {

    /**
     * 将结果转发回主线程
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
}
