package app.brasatix.mapping

import app.api.ElrivioApi

/** The e-claim calls, through [ElrivioApi]. */
class ElrivioRepository(val api: ElrivioApi)
