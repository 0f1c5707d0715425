// Stand-in for the HMS location kit's log writer, whose internals the minifier merged into the app
// (app.util3.initLogWriter, logInfo, logError): it holds the queued entries and writes no files.
package app.logwrite

import com.huawei.location.lite.common.log.logwrite.a_2
import java.util.concurrent.LinkedBlockingQueue

class LogEntry(val level: String, val tag: String, val message: String)

class LogWriteParam(val logPath: String?, val maxFileSize: Int, val maxFileCount: Int, val expiredTime: Int)

class LogWriteManager {
    val logQueue = LinkedBlockingQueue<LogEntry>()
    var hasInit = false
    var logPath: String? = null
    var maxFileSize = 0
    var maxFileCount = 0
    var expiredTime = 0
    var writer: a_2? = null

    fun start() {}

    companion object {
        @JvmField
        val lock = Any()

        @JvmStatic
        val instance = LogWriteManager()
    }
}
