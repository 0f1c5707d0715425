/*
 * Provides a shared logger that filters messages by level for the FirebaseCrashlytics tag. It also
 * has static helpers that build process-description records, either for one named process or for
 * every running process that shares the app's uid.
 */
package app.crashlytics

import D4.A_2

import android.app.ActivityManager
import android.content.Context
import android.util.Log

import f4.W_2

class CrashlyticsHelper {

    companion object {

        @JvmField
        val instance = CrashlyticsHelper()

        /** When bit 4 of [reason] is set, [importance] is replaced by 0. */
        @JvmStatic
        fun createReport(name: String, pid: Int, importance: Int, reason: Int): W_2 {
            val imp = if (reason and 4 != 0) 0 else importance
            return A_2().apply {
                a = name
                c = pid
                d = imp
                b = false
            }.g()
        }

        @JvmStatic
        fun getProcessInfos(context: Context): ArrayList<W_2> {
            val list0 = mutableListOf<ActivityManager.RunningAppProcessInfo>()
            val uid = context.applicationInfo.uid
            val str = context.applicationInfo.processName
            // A missing ActivityManager or a null process list yields an empty result rather than
            // an exception.
            val runningAppProcessInfo = (context.getSystemService("activity") as? ActivityManager)
                ?.runningAppProcesses.orEmpty().filterNotNull()
            for (processInfo in runningAppProcessInfo) {
                // Only processes with this app's uid are kept.
                if (processInfo.uid == uid) {
                    list0.add(processInfo)
                }
            }
            // The list is presized to the filtered count. A null processName throws
            // NullPointerException and fails the whole call. The last value assigned is true only
            // for the process whose name equals the application's processName.
            return list0.mapTo(ArrayList<W_2>(list0.size)) { processInfo ->
                A_2().apply {
                    a = processInfo.processName ?: throw NullPointerException("Null processName")
                    c = processInfo.pid
                    d = processInfo.importance
                    b = processInfo.processName == str
                }.g()
            }
        }
    }

    /**
     * Levels 4 and above are always allowed, and lower levels depend on the tag's configured log
     * level. For example, logWarning (5) always logs, while logDebug (3) needs the tag enabled for
     * DEBUG.
     */
    fun isLoggable(level: Int): Boolean =
        4 <= level || Log.isLoggable("FirebaseCrashlytics", level)

    fun logDebug(message: String) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun logVerbose(message: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String, e: Exception?) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, e)
        }
    }
}
