package app.brasatix.mapping

import app.api.ActivityApi

/** The activity history calls, through [ActivityApi]. */
class ActivityRepository(val api: ActivityApi)
