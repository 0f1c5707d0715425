// Stand-in for the base of the coroutine stream results (merged into the app under this name), which
// app.stream.FailedResult extends.
package app.stream

open class StreamResult
