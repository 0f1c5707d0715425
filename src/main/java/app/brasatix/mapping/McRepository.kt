package app.brasatix.mapping

import app.api.McApi

/** The medical certificate calls, through [McApi]. */
class McRepository(val api: McApi)
