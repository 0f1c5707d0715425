/*
 * Checked exception wrapping an ErrorCode; its msg becomes the exception message, and getMessage
 * rereads it from the public error field.
 */
package com.huawei.location.lite.common.util.tss;

import com.huawei.location.lite.common.http.exception.ErrorCode;

public class TssException extends Exception {
    public ErrorCode error;

    public TssException(ErrorCode errorCode) {
        super(errorCode.msg);
        this.error = errorCode;
    }

    @Override
    public String getMessage() {
        return error.msg;
    }

}
