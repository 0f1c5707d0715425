/*
 * Connects a call. It checks the call's flags under its lock, gets a codec from the exchange
 * finder, and wraps that codec in an Exchange. It stores the exchange on the call before sending
 * the request down a copy of the chain.
 */
package connection

import ja.C_2
import ja.r_2
import java.io.IOException
import oa.f_2
import okhttp3.internal.connection.RouteException

object ConnectInterceptor : r_2 {
	override fun a(realChain: f_2): C_2 {
		val exchange: Exchange?
		val call = realChain.a
		synchronized(call) {
			check(call.o) { "released" }
			check(!call.n)
			check(!call.m)
		}
		val exchangeFinder = call.i!!
		val client = call.a
		exchange = Exchange(
			call,
			call.e,
			exchangeFinder,
			try {
				// A RouteException or plain IOException raised here never reaches the Exchange
				// constructor; it is reported to the finder and rethrown.
				exchangeFinder.a(
					realChain.f,
					realChain.g,
					realChain.h,
					client.f,
					realChain.e.c != "GET"
				)
					.k(client, realChain)
			} catch (e: RouteException) {
				exchangeFinder.c(e.b)
				throw e
			} catch (e2: IOException) {
				exchangeFinder.c(e2)
				// Plain I/O failures are rewrapped, so both failure paths leave this method as a
				// RouteException.
				throw RouteException(e2)
			}
		)
		call.l = exchange
		call.q = exchange
		synchronized(call) {
			call.m = true
			call.n = true
		}
		// Checked only after the exchange is stored on the call and the flags are set, so this
		// IOException leaves that state in place.
		if (call.p) {
			throw IOException("Canceled")
		}
		return f_2.a(realChain, 0, exchange, null, 61).b(realChain.e)
	}
}
