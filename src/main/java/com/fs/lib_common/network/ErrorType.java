/*
 * Failure kinds: 0 is a server business error, 1 an HTTP error and 2 a thrown exception.
 */
package com.fs.lib_common.network;

/**
 * <p>描  述：错误类型
 */
public interface ErrorType {
    int ERROR_TYPE_CUSTOM = 0;
    int ERROR_TYPE_HTTP = 1;
    int ERROR_TYPE_EXCEPTION = 2;
}
