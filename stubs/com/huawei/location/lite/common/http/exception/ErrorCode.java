// Stand-in for the HMS location kit's error code (HMS is not served): a code and its message.
package com.huawei.location.lite.common.http.exception;

public class ErrorCode {
    public final int code;
    public final String msg;

    public ErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
