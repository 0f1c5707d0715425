package validation

/**
 * The rules a new password must meet, each checked as the user types: at least 8 characters, an
 * upper-case letter, a lower-case letter, a digit and a symbol.
 */
object PasswordRules {
    @JvmStatic
    fun hasLength(password: String?): Boolean = (password?.length ?: 0) >= 8

    @JvmStatic
    fun hasUpperCase(password: String?): Boolean = password?.any { it.isUpperCase() } == true

    @JvmStatic
    fun hasLowerCase(password: String?): Boolean = password?.any { it.isLowerCase() } == true

    @JvmStatic
    fun hasDigit(password: String?): Boolean = password?.any { it.isDigit() } == true

    @JvmStatic
    fun hasSymbol(password: String?): Boolean = password?.any { !it.isLetterOrDigit() && !it.isWhitespace() } == true
}

/** The password meets every rule of [PasswordRules]. */
fun String?.isValid(): Boolean = PasswordRules.hasLength(this) && PasswordRules.hasUpperCase(this) &&
    PasswordRules.hasLowerCase(this) && PasswordRules.hasDigit(this) && PasswordRules.hasSymbol(this)
