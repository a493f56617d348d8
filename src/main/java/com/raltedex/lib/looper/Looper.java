package com.raltedex.lib.looper;

/**
 * 轮询控制器接口
 */
public interface Looper
{
    /**
     * 开始轮询，runnable会以设置的间隔毫秒数循环执行
     */
    void start(Runnable runnable);

    /**
     * 开始轮询，runnable会延迟startDelayMills毫秒数后以设置的间隔毫秒数循环执行
     *
     * @param startDelayMills 开始轮询的延迟时间
     */
    void startDelayed(long startDelayMills, Runnable runnable);

    /**
     * 停止轮询
     */
    void stop();

    /**
     * 返回轮询状态，是否已经开始
     */
    boolean isStarted();

    /**
     * 设置轮询间隔时间
     */
    void setInterval(long delayMills);

    /**
     * 返回轮询间隔时间
     */
    long getInterval();
}
