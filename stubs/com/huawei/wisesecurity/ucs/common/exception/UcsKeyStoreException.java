// Stand-in for the Huawei UCS credential SDK's UcsKeyStoreException (HMS is not served): a key store
// failure with the SDK's numeric error code (1022 in app.crypto2.KeyStoreManager).
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsKeyStoreException extends Exception {
    private final long errorCode;

    public UcsKeyStoreException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public long getErrorCode() { return errorCode; }
}
