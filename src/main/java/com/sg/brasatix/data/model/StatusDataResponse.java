/*
 * Wraps a generic payload under the "data" key next to the inherited status fields. getData and
 * getResponse both return that same payload.
 */
package com.sg.brasatix.data.model;

import com.google.gson.annotations.SerializedName;

import com.sg.brasatix.data.enums.StatusKey;

public final class StatusDataResponse<T> extends StatusKeyResponse {
    @SerializedName("data")
    private final T data;

    public StatusDataResponse(T data, String status, StatusKey statusKey, String message) {
        super(status, statusKey, message);
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }

    /** The payload under the name the transaction history screen reads. */
    public final T getResponse() {
        return this.data;
    }
}
