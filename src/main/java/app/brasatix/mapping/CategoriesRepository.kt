package app.brasatix.mapping

import app.api.CategoryApi

/** The claim category calls, through [CategoryApi]. */
class CategoriesRepository(val api: CategoryApi)
