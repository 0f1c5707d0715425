/*
 * Adds the login check's result to the shared status reply: white-label data, a mobile number, an
 * ID token, and flags for whether the account has a mobile number and an email. The constructor
 * passes status, key and message up first, then sets its five fields.
 */
package com.sg.brasatix.data.model;

import com.google.gson.annotations.SerializedName;

import com.sg.brasatix.data.enums.StatusKey;

public final class ValidateLoginResponse extends StatusKeyResponse {
    @SerializedName("whitelabel")
    private final WhitelabelData whitelabel;

    @SerializedName("mobile_no")
    private final String mobileNo;

    @SerializedName("id_token")
    private final String idToken;

    /**
     * hasMobile and hasEmail are boxed Booleans, so a missing key leaves null, and using one
     * directly in a condition would throw on unboxing.
     */
    @SerializedName("has_mobile")
    private final Boolean hasMobile;

    @SerializedName("has_email")
    private final Boolean hasEmail;

    public ValidateLoginResponse(WhitelabelData whitelabel, String mobileNo, String idToken, Boolean hasMobile, Boolean hasEmail, String status, StatusKey statusKey, String message) {
        super(status, statusKey, message);
        this.whitelabel = whitelabel;
        this.mobileNo = mobileNo;
        this.idToken = idToken;
        this.hasMobile = hasMobile;
        this.hasEmail = hasEmail;
    }

    public final Boolean getHasEmail() {
        return this.hasEmail;
    }

    public final Boolean getHasMobile() {
        return this.hasMobile;
    }

    public final String getIdToken() {
        return this.idToken;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final WhitelabelData getWhitelabel() {
        return this.whitelabel;
    }

}
