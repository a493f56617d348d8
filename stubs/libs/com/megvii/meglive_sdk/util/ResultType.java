/* Stand-in for Megvii MegLiveStill 3.6.6.1A (util.ResultType): the SDK's result codes and messages (a message with %s
 * names the parameter at fault). */
package com.megvii.meglive_sdk.util;

public enum ResultType {
    LIVENESS_FINISH(1000, "LIVENESS_FINISH"),
    ILLEGAL_PARAMETER(1001, "ILLEGAL_PARAMETER:%s"),
    AUTHENTICATION_FAIL(1002, "AUTHENTICATION_FAIL:%s"),
    MOBILE_PHONE_NOT_SUPPORT(1003, "MOBILE_PHONE_NOT_SUPPORT"),
    NETWORK_ERROR(1004, "NETWORK_ERROR:%s"),
    USER_CANCEL(1005, "USER_CANCEL"),
    LOAD_LIB_FAILED(1006, "LOAD_LIB_FAILED"),
    REQUEST_FREQUENTLY(1007, "REQUEST_FREQUENTLY"),
    LIVENESS_FAILURE(3000, "LIVENESS_FAILURE"),
    LIVENESS_UNKNOWN_ERROR(4200, "LIVENESS_UNKNOWN_ERROR:%s");

    public final int code;
    public final String message;

    ResultType(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
