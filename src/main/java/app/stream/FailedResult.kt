package app.stream

/**
 * 携带最终异常的结果。
 */
class FailedResult(val finalException: Throwable) : StreamResult()
