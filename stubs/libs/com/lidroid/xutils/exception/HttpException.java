/* Stand-in for xUtils 2.x (com.lidroid.xutils), not served by any registry: the members this app calls. */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
