package app.validation

/**
 * The password rules that the sign-in and reset screens show one by one: at least 8 characters,
 * an upper-case letter, a lower-case letter, a digit and a symbol. A password is valid when it
 * meets them all.
 */
object InputValidator {
    @JvmStatic
    fun hasLength(password: String?) = (password?.length ?: 0) >= 8

    @JvmStatic
    fun hasUpperCase(password: String?) = password?.any { it.isUpperCase() } == true

    @JvmStatic
    fun hasLowerCase(password: String?) = password?.any { it.isLowerCase() } == true

    @JvmStatic
    fun hasDigit(password: String?) = password?.any { it.isDigit() } == true

    @JvmStatic
    fun hasSymbol(password: String?) = password?.any { !it.isLetterOrDigit() && !it.isWhitespace() } == true

    @JvmStatic
    fun isValid(password: String?) = hasLength(password) && hasUpperCase(password) &&
        hasLowerCase(password) && hasDigit(password) && hasSymbol(password)
}

/** InputValidator.isValid in the form that view models call it on the text. */
fun String?.isValid() = InputValidator.isValid(this)
