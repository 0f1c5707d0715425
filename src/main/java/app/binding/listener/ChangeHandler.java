package app.binding.listener;

/**
 * A binding whose switch hands its changes to a TwoFactorSwitchListener (the SMS 2FA setting).
 */
public interface ChangeHandler {
}
