// Stand-in for the base of the coroutine stream states (merged into the app under this name), which
// app.stream.CallState extends.
package app.stream

open class StreamState
