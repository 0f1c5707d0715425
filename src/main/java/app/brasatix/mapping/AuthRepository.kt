package app.brasatix.mapping

import app.api.UserAuthApi

/** The sign-in, OTP, password and account calls, through [UserAuthApi]. */
class AuthRepository(val api: UserAuthApi)
