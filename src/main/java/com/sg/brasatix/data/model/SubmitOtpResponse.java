/*
 * Holds the reply to an OTP submission: a reset token, the phone number and the email. It does not
 * extend StatusKeyResponse, so it declares its own status, status key and message fields and
 * getters, and it cannot be passed where a StatusKeyResponse is expected.
 */
package com.sg.brasatix.data.model;

import com.google.gson.annotations.SerializedName;

import com.sg.brasatix.data.enums.StatusKey;

public class SubmitOtpResponse {
    /**
     * Read through getResetToken, and null when the reply leaves the key out.
     */
    @SerializedName("reset_token")
    private final String resetToken;

    @SerializedName("user_phone_no")
    private final String userPhoneNo;


    @SerializedName("user_email")
    private final String userEmail;

    @SerializedName("status")
    private final String status;

    /**
     * Same JSON keys as in StatusKeyResponse, so one reply shape fills either class.
     */
    @SerializedName("status_key")
    private final StatusKey statusKey;

    @SerializedName("message")
    private final String message;

    public SubmitOtpResponse(String resetToken, String userPhoneNo, String userEmail, String status, StatusKey statusKey, String message) {
        this.resetToken = resetToken;
        this.userPhoneNo = userPhoneNo;
        this.userEmail = userEmail;
        this.status = status;
        this.statusKey = statusKey;
        this.message = message;
    }


    public final String getMessage() {
        return this.message;
    }


    public final String getResetToken() {
        return this.resetToken;
    }

    public final String getStatus() {
        return this.status;
    }

    public final StatusKey getStatusKey() {
        return this.statusKey;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    public final String getUserPhoneNo() {
        return this.userPhoneNo;
    }

}
