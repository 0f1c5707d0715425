package app.phone;

import androidx.lifecycle.z_2;

/**
 * Adds no members; all behaviour comes from the superclass.
 */
public final class OtpViewModel2 extends z_2 {
}
