package validation

import app.validation.InputValidator

/** [InputValidator.isValid] under the package that the password creation screen imports it from. */
fun String?.isValid(): Boolean = InputValidator.isValid(this)
