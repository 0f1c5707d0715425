/*
 * Adds the email and phone number from a password reset to the shared status, status key and
 * message reply. The constructor passes the three status values to StatusKeyResponse before it
 * sets its own two fields.
 */
package com.sg.brasatix.data.model;

import com.google.gson.annotations.SerializedName;

import com.sg.brasatix.data.enums.StatusKey;

public final class PasswordResetResponse extends StatusKeyResponse {
    @SerializedName("user_email")
    private final String userEmail;

    @SerializedName("user_phone_no")
    private final String userPhoneNo;

    public PasswordResetResponse(String userEmail, String userPhoneNo, String status, StatusKey statusKey, String message) {
        super(status, statusKey, message);
        this.userEmail = userEmail;
        this.userPhoneNo = userPhoneNo;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    public final String getUserPhoneNo() {
        return this.userPhoneNo;
    }
}
