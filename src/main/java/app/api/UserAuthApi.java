/*
 * Retrofit declarations for sign-in, token refresh, OTP checks, password reset and reset, profile
 * and SMS 2FA settings. Calls made before a session exists carry the static header
 * No-Authorization: true; refresh and the user and settings calls do not. Identity goes out as
 * id_token plus phone, NRIC or passport fields. Enum parameters are turned into form strings by
 * Retrofit's string conversion. The first-login and reset flows each pair a send-OTP call, an
 * optional resend, a submit-OTP call and a password save.
 */
package app.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.sg.brasatix.data.enums.OtpType;
import com.sg.brasatix.data.enums.PasswordResetType;
import com.sg.brasatix.data.enums.ResetMethod;
import com.sg.brasatix.data.model.CountryCode;
import com.sg.brasatix.data.model.LoginResponse;
import com.sg.brasatix.data.model.PasswordResetResponse;
import com.sg.brasatix.data.model.SettingSms2fa;
import com.sg.brasatix.data.model.StatusDataResponse;
import com.sg.brasatix.data.model.StatusKeyResponse;
import com.sg.brasatix.data.model.SubmitOtpResponse;
import com.sg.brasatix.data.model.User;
import com.sg.brasatix.data.model.ValidateLoginResponse;
import com.sg.brasatix.data.model.VersionResponse;

import retrofit2.Call;

import java.util.List;

public interface UserAuthApi {
   /**
    * This call completes the first-login OTP check. It sends the user password with the OTP and
    * returns a LoginResponse, unlike resetPasswordSubmitOtp, which returns a SubmitOtpResponse.
    */
   @POST("api/v2/first-login-submit-otp")
   @FormUrlEncoded
   @Headers("No-Authorization: true")
   Call<LoginResponse> loginFirstSubmitOtp(@Field("id_token") String idToken, @Field("user_phone_no") String userPhoneNo, @Field("user_nric") String userNric, @Field("user_passport_no") String userPassportNo, @Field("otp") String otp, @Field("type") OtpType type, @Field("user_password") String userPassword);

   @POST("api/v2/save-password")
   @FormUrlEncoded
   @Headers("No-Authorization: true")
   Call<StatusKeyResponse> savePassword(@Field("token") String token, @Field("email") String email, @Field("phone") String phone, @Field("password") String password, @Field("password_confirmation") String passwordConfirmation);

   /**
    * This call sends reset_method and a PasswordResetType with the identity fields.
    * resetPasswordForUser posts the same two fields to the user path without any identity.
    */
   @POST("api/v2/reset-password")
   @FormUrlEncoded
   @Headers("No-Authorization: true")
   Call<PasswordResetResponse> resetPassword(@Field("id_token") String idToken, @Field("user_phone_no") String userPhoneNo, @Field("user_nric") String userNric, @Field("user_passport_no") String userPassportNo, @Field("reset_method") ResetMethod resetMethod, @Field("type") PasswordResetType type);

   /**
    * Refresh lacks the No-Authorization header that the pre-session calls carry. It returns the
    * same LoginResponse type as login.
    */
   @POST("api/v2/refresh")
   @FormUrlEncoded
   Call<LoginResponse> refreshToken(@Field("refresh_token") String refreshToken);

   @POST("api/v2/reset-password-submit-otp")
   @FormUrlEncoded
   @Headers("No-Authorization: true")
   Call<SubmitOtpResponse> resetPasswordSubmitOtp(@Field("id_token") String idToken, @Field("user_phone_no") String userPhoneNo, @Field("user_nric") String userNric, @Field("user_passport_no") String userPassportNo, @Field("type") OtpType type, @Field("otp") String otp);

   /**
    * The parameter order differs from resetPasswordResendOtp: NRIC and passport come before phone
    * here, so callers passing arguments by position must follow it.
    */
   @POST("api/v2/reset-password-send-otp")
   @FormUrlEncoded
   @Headers("No-Authorization: true")
   Call<StatusKeyResponse> resetPasswordSendOtp(@Field("id_token") String idToken, @Field("user_nric") String userNric, @Field("user_passport_no") String userPassportNo, @Field("user_phone_no") String userPhoneNo, @Field("reset_method") ResetMethod resetMethod, @Field("type") OtpType type);

   @POST("api/v2/login")
   @FormUrlEncoded
   @Headers("No-Authorization: true")
   Call<LoginResponse> login(@Field("id_token") String idToken, @Field("user_phone_no") String userPhoneNo, @Field("user_nric") String userNric, @Field("user_passport_no") String userPassportNo, @Field("user_password") String userPassword);

   /**
    * The parameter is a boxed Boolean, so a null value leaves the field out of the form body.
    */
   @POST("api/v2/settings/enable-sms-2fa")
   @FormUrlEncoded
   Call<SettingSms2fa> enableSms2fa(@Field("enable_sms_2fa") Boolean enableSms2fa);

   @POST("api/v2/reset-password-resend-otp")
   @FormUrlEncoded
   @Headers("No-Authorization: true")
   Call<StatusKeyResponse> resetPasswordResendOtp(@Field("id_token") String idToken, @Field("user_phone_no") String userPhoneNo, @Field("user_nric") String userNric, @Field("user_passport_no") String userPassportNo, @Field("reset_method") ResetMethod resetMethod, @Field("type") OtpType type);

   @GET("api/v2/countries")
   @Headers("No-Authorization: true")
   Call<StatusDataResponse<List<CountryCode>>> getCountries();

   /**
    * The first-login resend names its field method, while the reset and user resend calls use
    * reset_method.
    */
   @POST("api/v2/first-login-resend-otp")
   @FormUrlEncoded
   @Headers("No-Authorization: true")
   Call<StatusKeyResponse> firstLoginResendOtp(@Field("id_token") String idToken, @Field("user_phone_no") String userPhoneNo, @Field("user_nric") String userNric, @Field("user_passport_no") String userPassportNo, @Field("method") ResetMethod method);

   @GET("api/v2/user")
   Call<StatusDataResponse<User>> getUser();

   /**
    * The order matches resetPasswordSendOtp, with NRIC and passport before phone, which differs
    * from both resend calls.
    */
   @POST("api/v2/first-login-send-otp")
   @FormUrlEncoded
   @Headers("No-Authorization: true")
   Call<StatusKeyResponse> firstLoginSendOtp(@Field("id_token") String idToken, @Field("user_nric") String userNric, @Field("user_passport_no") String userPassportNo, @Field("user_phone_no") String userPhoneNo, @Field("method") ResetMethod method, @Field("type") OtpType type);

   @POST("api/v2/user/resend-otp")
   @FormUrlEncoded
   Call<StatusKeyResponse> resendOtp(@Field("user_phone_no") String userPhoneNo, @Field("reset_method") ResetMethod resetMethod);

   @POST("api/v2/user/reset-password")
   @FormUrlEncoded
   Call<PasswordResetResponse> resetPasswordForUser(@Field("reset_method") ResetMethod resetMethod, @Field("type") PasswordResetType type);

   @POST("api/v2/user/update_profile")
   @FormUrlEncoded
   Call<StatusDataResponse<User>> updateProfile(@Field("user_name") String userName, @Field("user_phone_no") String userPhoneNo, @Field("user_dob") String userDob);

   /**
    * The confirmation goes as user_password_confirmation. savePassword uses password_confirmation
    * instead, and updatePassword uses new_password_confirmation.
    */
   @POST("api/v2/first-login-save-password")
   @FormUrlEncoded
   @Headers("No-Authorization: true")
   Call<LoginResponse> firstLoginSavePassword(@Field("id_token") String idToken, @Field("user_phone_no") String userPhoneNo, @Field("user_nric") String userNric, @Field("user_passport_no") String userPassportNo, @Field("user_password") String userPassword, @Field("user_password_confirmation") String userPasswordConfirmation);

   /**
    * This call sends only the three identity fields, with no id_token or password.
    */
   @POST("api/v2/validate-login")
   @FormUrlEncoded
   @Headers("No-Authorization: true")
   Call<ValidateLoginResponse> validateLogin(@Field("user_phone_no") String userPhoneNo, @Field("user_nric") String userNric, @Field("user_passport_no") String userPassportNo);

   /**
    * The version check sends os and version as query strings rather than form fields.
    */
   @GET("api/v2/version")
   @Headers("No-Authorization: true")
   Call<VersionResponse> getVersion(@Query("os") String os, @Query("version") String version);

   @POST("api/v2/user/send-otp")
   @FormUrlEncoded
   Call<StatusKeyResponse> sendOtp(@Field("user_phone_no") String userPhoneNo, @Field("reset_method") ResetMethod resetMethod, @Field("type") OtpType type);

   @POST("api/v2/user/submit-otp")
   @FormUrlEncoded
   Call<SubmitOtpResponse> submitOtp(@Field("user_phone_no") String userPhoneNo, @Field("otp") String otp, @Field("type") OtpType type);

   @POST("api/v2/user/update_password")
   @FormUrlEncoded
   Call<StatusKeyResponse> updatePassword(@Field("current_password") String currentPassword, @Field("new_password") String newPassword, @Field("new_password_confirmation") String newPasswordConfirmation);

   /**
    * Device is a primitive int, so it is always sent. Token and user_lang are omitted when null.
    */
   @POST("api/v2/user/register_token")
   @FormUrlEncoded
   Call<StatusKeyResponse> registerToken(@Field("token") String token, @Field("device") int device, @Field("user_lang") String userLang);

   /**
    * This call shares the api/v2/settings prefix with enableSms2fa, and both return SettingSms2fa.
    */
   @GET("api/v2/settings/check-sms-2fa")
   Call<SettingSms2fa> getSmsSettings();
}
