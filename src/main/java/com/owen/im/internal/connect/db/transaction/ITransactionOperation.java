/*
 * A unit of transaction work that returns a value and may throw.
 */
package com.owen.im.internal.connect.db.transaction;

/**
 * 事务内执行的操作
 */
@FunctionalInterface
public interface ITransactionOperation<T> {
    T execute() throws Exception;
}
