/*
 * Base reply that holds a status string, a status key parsed into the StatusKey enum, and a
 * message. The class is not final, so the password reset, login and generic data replies extend
 * it.
 */
package com.sg.brasatix.data.model;

import com.google.gson.annotations.SerializedName;

import com.sg.brasatix.data.enums.StatusKey;

public class StatusKeyResponse {
    @SerializedName("status")
    private final String status;

    /**
     * For an enum field, Gson turns a key string that matches no constant into null.
     */
    @SerializedName("status_key")
    private final StatusKey statusKey;

    @SerializedName("message")
    private final String message;

    public StatusKeyResponse(String status, StatusKey statusKey, String message) {
        this.status = status;
        this.statusKey = statusKey;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final StatusKey getStatusKey() {
        return this.statusKey;
    }


}
