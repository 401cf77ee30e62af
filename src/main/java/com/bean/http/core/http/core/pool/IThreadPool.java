package com.bean.http.core.http.core.pool;

/**
 * 线程池配置（无名无姓）
 */
public interface IThreadPool {

    /**
     *  开启任务
     */
    void start(Runnable task);

    /**
     * 关闭线程池
     */
    void closeThreadPool();

    /**
     * 是否关闭线程池
     */
    boolean isShutdownPool();

    /**
     * 是否已终止线程池
     */
    boolean isTerminatedPool();

    /**
     * 线程池数量
     */
    int getCount();

}
