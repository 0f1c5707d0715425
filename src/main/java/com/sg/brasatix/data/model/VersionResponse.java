package com.sg.brasatix.data.model;

import Z4.b_2;

/**
 * requireUpdates stays null if the key is missing, so handle that case before unboxing.
 */
public final class VersionResponse {
    @b_2("require_updates")
    private final Boolean requireUpdates;

    @b_2("status")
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
}
