package com.sg.brasatix.data.model;

import Z4.b_2;

import com.sg.brasatix.data.enums.StatusKey;

/**
 * Status fields plus a payload of caller-chosen type T. The payload may be null.
 */
public final class StatusDataResponse<T> extends StatusKeyResponse {
    @b_2("data")
    private final T data;

    public StatusDataResponse(T data, String status, StatusKey statusKey, String message) {
        super(status, statusKey, message);
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }
}
