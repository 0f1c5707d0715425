/*
 * Wraps one codec for a call. Reading headers and opening the body both go through the codec. Any
 * IOException first passes through trackFailure, which marks this exchange failed and updates
 * counters on the codec's connection, and is then rethrown. callDone hands completion back to the
 * call and returns its result.
 */
package connection

import ja.B_2
import ja.C_2
import ja.E_2
import ja.l_2
import java.io.IOException
import oa.d_2
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException
import wa.o_2

class Exchange(
	val call: RealCall,
	val eventListener: l_2,
	val finder: ExchangeFinder,
	val codec: d_2
) {
	var requestDone = false
	var failed = false
	val connection = codec.g()
	/**
	 * Records the failure when e is present, then returns whatever the call's i gives for this
	 * exchange and the two flags.
	 */
	fun callDone(responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? {
		if (e != null) {
			trackFailure(e)
		}
		if (requestDone) {
			if (e != null) {
			} else {
			}
		}
		if (responseDone) {
			if (e != null) {
			} else {
			}
		}
		return call.i(
			this, requestDone, responseDone, e
		)
	}

	@Throws(IOException::class)
	fun openResponseBody(response: C_2): E_2 {
		try {
			// The Content-Type header is read before the codec is asked for the body's length and
			// source.
			val contentType = C_2.a(response, "Content-Type")
			val contentLength = codec.h(response)
			return E_2(
				contentType, contentLength, o_2(
					ResponseBodySource(
						this,
						codec.a(response),
						contentLength
					)
				),
				1
			)
		} catch (e: IOException) {
			trackFailure(e)
			throw e
		}
	}

	@Throws(IOException::class)
	fun readResponseHeaders(expectContinue: Boolean): B_2? {
		try {
			val responseBuilder = codec.e(expectContinue)
			// The builder is tagged with this exchange only when the codec returns one; a null
			// builder is passed straight through.
			responseBuilder?.m = this
			return responseBuilder
		} catch (e: IOException) {
			trackFailure(e)
			throw e
		}
	}

	fun trackFailure(e: IOException) {
		failed = true
		finder.c(e)
		val connection = codec.g()
		synchronized(connection) {
			if (e is StreamResetException) {
				if (e.a == ErrorCode.REFUSED_STREAM) {
					val i = connection.n + 1
					connection.n = i
					// A first REFUSED_STREAM on the connection is let through. From the second one
					// on, with the counter above 1, j is set and l grows.
					if (i > 1) {
						connection.j = true
						connection.l++
					}
				} else if (e.a != ErrorCode.CANCEL || !call.p) {
					connection.j = true
					connection.l++
				}
			} else if (connection.g == null || e is ConnectionShutdownException) {
				connection.j = true
				// When g is null or the connection was shut down, j is always set, but l grows
				// only while m is zero.
				if (connection.m == 0) {
					okhttp3.internal.connection.a_2.d(
						call.a,
						connection.b,
						e
					)
					connection.l++
				}
			}
		}
	}
}
