/*
 * Package-private request task that adds cancelling to the fluent HTTP settings.
 */
package com.bean.http.core.http.core.task;

import com.bean.http.core.http.core.IHttpSettings;

/**
 * Binding T to IHttpTask makes each setter return the task, allowing chained calls.
 */
interface IHttpTask extends IHttpSettings<IHttpTask> {

    /**
     * 取消请求
     */
    void cancle();
}
