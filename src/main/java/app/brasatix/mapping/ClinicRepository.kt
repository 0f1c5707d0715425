package app.brasatix.mapping

import app.api.ClinicApi

/** The clinic search, detail, check-in and payment calls, through [ClinicApi]. */
class ClinicRepository(val api: ClinicApi)
