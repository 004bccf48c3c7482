package com.dradario.network.race.base;

/**
 * 竞速任务
 * <p>
 * One candidate of a race run by {@link RaceExecutor}: the executor submits tasks by priority,
 * records metrics and failures under the tag, and cancels the losers once one task wins.
 */
public interface RaceTask<T> {

    /**
     * @return 任务标识，用于指标和失败记录
     */
    String getTag();

    /**
     * @return 优先级，数值越大越先提交
     */
    int getPriority();

    /**
     * 执行任务，成功返回结果，失败抛出异常
     */
    T execute() throws Exception;

    /**
     * 取消任务，中断正在进行的网络操作
     */
    void cancel();
}
