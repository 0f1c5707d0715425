/*
 * Carries a clinic id and a favourite flag as fixed fields.
 */
package app.miritor

class ClinicArgs(
    @JvmField val clinicId: String,
    @JvmField val favourite: Boolean,
)
