/*
 * Carries the result of a version check: whether an update is required, a status string and a
 * message.
 */
package com.sg.brasatix.data.model;

import com.google.gson.annotations.SerializedName;

public final class VersionResponse {
    @SerializedName("require_updates")
    private final Boolean requireUpdates;

    @SerializedName("status")
    private final String status;

    public VersionResponse(Boolean requireUpdates, String status) {
        this.requireUpdates = requireUpdates;
        this.status = status;
    }

    public final Boolean getRequireUpdates() {
        return this.requireUpdates;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * This field is neither final nor set by the constructor, so it stays null on objects built in
     * code, and only a JSON read fills it.
     */
    @SerializedName("message")
    private String message;

    /** The server's explanation when status is not "success". */
    public final String getMessage() {
        return this.message;
    }
}
