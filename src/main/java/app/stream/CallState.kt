/*
 * Holds a request, a response, an error result and the caller's context.
 */
package app.stream

import F9.g_2
import O9.p_2
import Y9.l_2
import Y9.m_2

/**
 * 带调用方上下文的状态。
 */
class CallState(val request: p_2?, response: m_2?, val error: StreamResult?, val callerContext: g_2) : StreamState() {
  val response: l_2? = response
}
