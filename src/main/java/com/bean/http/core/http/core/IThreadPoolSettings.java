package com.bean.http.core.http.core;

import com.bean.http.core.http.core.pool.IThreadPool;

/**
 * Http配置线程池
 */
public interface IThreadPoolSettings<T extends IThreadPoolSettings> {

    /**
     * 初始化请求
     */
    T initHttp();

    /**
     * 设置标记（已这个为单位）
     */
    T setTag(String tag);

    /**
     * 开启线程队列功能
     */
    T startSerialThreadPool();

    /**
     * 开启并发
     */
    T startConcurrenceThreadPool();

    /**
     * 自定义线程池
     */
    T customThreadPool(IThreadPool pool);

    /**
     * 关闭线程池
     */
    T closeThreadPool();

    /**
     * 根据标记取消
     */
    void cancel(String tag);

    /**
     * 取消所有
     */
    void cancelAll();
}
