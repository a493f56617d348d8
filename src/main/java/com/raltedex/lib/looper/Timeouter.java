package com.raltedex.lib.looper;

/**
 * 任务超时控制器接口
 */
public interface Timeouter
{
    /**
     * 设置超时的毫秒数
     */
    void setTimeout(long delayMills);

    /**
     * 返回超时的毫秒数
     */
    long getTimeout();

    /**
     * 开始任务超时计时
     */
    void startTimeout();

    /**
     * 设置超时执行的任务
     */
    void setTimeoutRunnable(Runnable runnable);

    /**
     * 执行超时任务
     */
    void runTimeoutRunnable();

    /**
     * 返回任务是否已经超时
     */
    boolean isTimeout();
}
