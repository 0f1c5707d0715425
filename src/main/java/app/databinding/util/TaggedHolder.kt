package app.databinding.util

import android.os.Handler
import android.os.Looper
import callback.ResultCallback
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs a piece of background work off the main thread and hands its outcome (the result, or the
 * exception it threw) to a [ResultCallback] on the main thread. [kind] names the work queue the
 * callers use (22: file and image work); all kinds share one worker thread, so work runs in the
 * order it was submitted.
 */
class TaggedHolder(val kind: Int) {

    /**
     * The holder's other use (the minifier merged them under one name): one LZMA literal sub-coder,
     * its probabilities ([payload]) and the literal decoder it belongs to ([extra]).
     */
    @JvmField
    var payload: Any? = null

    @JvmField
    var extra: Any? = null

    fun submit(task: Callable<*>, callback: ResultCallback) {
        worker.execute {
            val outcome: Any? = try {
                task.call()
            } catch (e: Exception) {
                e
            }
            main.post { callback.onResult(outcome) }
        }
    }

    companion object {
        private val worker: ExecutorService = Executors.newSingleThreadExecutor()
        private val main = Handler(Looper.getMainLooper())
    }
}
