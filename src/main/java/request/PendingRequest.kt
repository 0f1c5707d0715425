package request

import retrofit2.Call

/** A request sent and not yet answered. */
typealias PendingRequest = Call<*>
