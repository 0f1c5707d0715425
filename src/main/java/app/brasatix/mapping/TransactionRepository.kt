package app.brasatix.mapping

import app.api.TransactionService

/** The transaction and bill calls, through [TransactionService]. */
class TransactionRepository(val api: TransactionService)
