package app.brasatix.mapping

import app.api.SchemeService

/** The benefit scheme calls, through [SchemeService]. */
class SchemeRepository(val api: SchemeService)
