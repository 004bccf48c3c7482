/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.base;

/**
 * Error of a database operation; it carries the SQLite error it wraps as its cause.
 */
public class WCDBException extends RuntimeException {

    public WCDBException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * One line for the log: the message, then the message of the SQLite error underneath.
     */
    public String toStringForLog() {
        Throwable cause = getCause();
        return "[WCDB] " + getMessage() + (cause != null ? ", cause: " + cause : "");
    }
}
