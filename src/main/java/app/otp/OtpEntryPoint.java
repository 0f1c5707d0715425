package app.otp;

/**
 * Marks the fragment component that injects OtpFragment: Hilt_OtpFragment casts its component to
 * it.
 */
public interface OtpEntryPoint {
}
