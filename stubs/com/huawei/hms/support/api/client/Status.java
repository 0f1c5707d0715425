// Stand-in for HMS's API call status (HMS is not served): a status code and message.
package com.huawei.hms.support.api.client;

public class Status {
    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
