/*
 * Provides guarded fragment navigation, log lines queued for LogWriteManager, and one-time setup
 * of that manager. navigateSafely goes through findNavController and skips navigating when the
 * fragment is not added or its controller has no current destination. Both navigation paths
 * swallow IllegalArgumentException. logInfo and logError only offer prefixed entries to
 * LogWriteManager's queue. initLogWriter configures and starts that manager at most once, guarded
 * by its lock and hasInit flag.
 */
@file:JvmName("LogNavUtilsKt")

package app.util3

import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.logwrite.LogEntry
import app.logwrite.LogWriteManager
import app.logwrite.LogWriteParam
import com.huawei.location.lite.common.log.logwrite.a_2
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Throws NullPointerException with the given message, not the IllegalStateException of the
 * standard library's checkNotNull. It returns Unit, so callers get no smart cast from it.
 */
fun checkNotNull(`object`: Any?, message: String) {
    if (`object` == null) {
        throw NullPointerException(message)
    }
}

/**
 * Example: pid 1234, tid 5678 and msg "Net" give "(1234|5678)Net"; logInfo and logError pass the
 * tag here.
 */
fun buildLogPrefix(pid: Int, tid: Int, msg: String): String {
    return StringBuilder().append("(").append(pid).append("|").append(tid)
        .append(")").append(msg).toString()
}

fun navigateSafely(fragment: Fragment, directions: NavDirections, extra: NavOptions?) {
    // NavHostFragment.findNavController can throw IllegalStateException when no NavController is
    // found, so a fragment that is not added returns here first.
    if (!fragment.isAdded) {
        return
    }
    val navController = findNavController(fragment)
    if (navController != null) {
        try {
            // Navigating by action id and arguments throws IllegalArgumentException when that
            // action or destination is unknown from the current destination, which is swallowed
            // below.
            navController.navigate(directions.actionId, directions.arguments, extra, null)
        } catch (ex: IllegalArgumentException) {
            // Navigation failures are ignored.
        }
    }
}

fun findNavController(fragment: Fragment): NavController? {
    // A controller whose graph has not been set has no current destination; returning null lets
    // callers skip navigating instead of having navigate throw.
    val navController = NavHostFragment.findNavController(fragment)

    // Return the nav controller if it is valid
    return if (navController.currentDestination == null) {
        null
    } else navController
}

fun logInfo(tag: String, msg: String) {
    // Nothing is queued unless a_2.f is true, and no pid or tid lookup happens in that case.
    if (!a_2.f) return
    val pid = android.os.Process.myPid()
    val tid = android.os.Process.myTid()
    // The boolean from offer is not checked, so an entry the queue refuses is dropped without
    // notice.
    LogWriteManager.instance.logQueue.offer(LogEntry("I", buildLogPrefix(pid, tid, tag), msg))
}

fun logError(tag: String, msg: String) {
    if (!a_2.f) return
    val pid = android.os.Process.myPid()
    val tid = android.os.Process.myTid()
    LogWriteManager.instance.logQueue.offer(LogEntry("E", buildLogPrefix(pid, tid, tag), msg))
}


@Throws(IOException::class)
fun copyStream(i: FileInputStream, o: FileOutputStream) {
    // Copies in 8192-byte chunks until read returns -1; neither stream is closed here, so the
    // caller owns both.
    val buf = ByteArray(8192)
    var len: Int
    while (i.read(buf).also { len = it } >= 0) {
        o.write(buf, 0, len)
    }
}

fun initLogWriter(extra: LogWriteParam?) {
    if (extra == null) {
        Log.e("LogWriteApi", "logWriteParam is null stop init LogWriteManager")
        return
    }
    val manager = LogWriteManager.instance
    // The lock makes the hasInit check and set atomic, so two threads calling at once start the
    // manager once.
    synchronized(LogWriteManager.lock) {
        if (!manager.hasInit) {
            Log.i("LogWriteManager", "first init")
            if (TextUtils.isEmpty(extra.logPath)) {
                Log.i("LogWriteManager",  "logPath is empty")
                // Returning before hasInit is set leaves the manager uninitialized, so a later
                // call with a non-empty logPath can still set it up.
                return
            }
            manager.logPath = extra.logPath
            manager.maxFileSize = extra.maxFileSize
            manager.maxFileCount = extra.maxFileCount
            manager.expiredTime = extra.expiredTime
            val writer = a_2()
            writer.a = ConcurrentHashMap()
            writer.e = null
            manager.writer = writer
            // hasInit is set only after start returns, so a start that throws leaves it false.
            manager.start()
            manager.hasInit = true
        } else {
            Log.i("LogWriteManager","already init")
        }
    }
}

/** navigateSafely in the form that screens call it on themselves. */
@JvmName("navigateFragmentSafely")
fun Fragment.navigateSafely(directions: NavDirections, extra: NavOptions? = null) =
    navigateSafely(this, directions, extra)

/** Navigates by the directions; a destination this graph cannot reach from here is ignored, as in navigateSafely. */
fun NavController.safeNavigate(directions: NavDirections) {
    try {
        navigate(directions)
    } catch (ex: IllegalArgumentException) {
        // Navigation failures are ignored.
    }
}

/** [findNavController] in the extension form its callers use. */
@JvmName("findNavControllerOf")
fun Fragment.findNavController(): NavController? = findNavController(this)
