package app.brasatix.mapping

import app.api.DashboardApi

/** The home dashboard, dependants and panel category calls, through [DashboardApi]. */
class DashboardRepository(val api: DashboardApi)
