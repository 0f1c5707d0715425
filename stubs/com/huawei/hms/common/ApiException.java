// Stand-in for HMS's API failure (see HmsInstanceId).
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
