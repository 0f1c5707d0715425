/*
 * Bundles several unrelated roles into one object whose two untyped slots, target and extra, get
 * their meaning from the constructor used, while kind records which role was built. Each method
 * casts the slots to the types its own constructor stored, so calling a method on an instance
 * built by another constructor ends in a ClassCastException. The roles include a polynomial over a
 * GaloisField (kind 17), a BitMatrix scanner for run lengths and a three-run pattern search (kind
 * 2), and a lock-guarded map of RunTokens keyed by WorkGenerationalId (kind 10). Others are API
 * callbacks that update view models by kind 6, 7 or 16, Retrofit callbacks that hand work to an
 * executor, an ActionMode wrapper, a Gservices value reader, cell scanning (kind 20) and a
 * cross-process file lock (kind 22).
 */
package shared

import D4.A_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import Ja.m_2
import androidx.core.view.ViewCompat
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import workexec.RunToken
import analytics.BundleFactory
import android.content.Context
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.os.RemoteException
import android.telephony.TelephonyManager
import android.util.Log
import android.view.MenuItem
import app.api2.ApiCallback
import com.sg.brasatix.data.utils.Resource
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.K2_2
import com.google.android.gms.internal.measurement.N
import com.google.android.gms.internal.measurement.g2_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.w1_2
import com.google.android.gms.internal.measurement.y1
import com.google.android.gms.internal.measurement.GservicesQueryException
import com.google.zxing.NotFoundException
import com.google.zxing.ResultPoint
import com.google.zxing.ResultPointCallback
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.detector.MathUtils
import com.bumptech.glide.util.MultiClassKey
import androidx.collection.ArrayMap
import androidx.appcompat.view.ActionMode
import android.view.Menu
import galois.GaloisField
import com.sg.brasatix.data.enums.ResetMethod
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.ElrivioData
import com.sg.brasatix.data.model.ElrivioSuccess
import com.sg.brasatix.data.model.LoginResponse
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailViewModel
import com.sg.brasatix.ui.otp_menu.OtpMenuViewModel
import com.sg.brasatix.ui.password_enter.PasswordEnterViewModel
import event.Event
import androidx.core.util.Consumer
import g.z_2
import workexec.WorkGenerationalId
import m6.h
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds two slots whose meaning depends on [kind].
 */
class SharedState : Callback<Any?>, ApiCallback<Any?>, SuccessContinuation<Any?, Void?>, ActionMode.Callback {
    /**
     * Fixed at construction and read only by onError, onLoading, onSuccess and toString to pick a
     * branch; every other method relies on the slot types instead.
     */
    @JvmField
    val kind: Int

    /**
     * First slot: for example the GaloisField of a polynomial, the BitMatrix being scanned, the
     * lock object guarding the token map, a view model, a wrapped callback or a FileChannel.
     */
    @JvmField
    var target: Any? = null

    /**
     * Second slot: for example the coefficient array, the token map, the FileLock, the
     * TelephonyManager or the value handed to a Consumer.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Kind 0: target starts as an empty list that stopCrowdsourcing later iterates, and extra is
     * built by A6.c_2 from this instance and the looper.
     */
    constructor(looper: Looper) {
        this.kind = 0
        this.target = ArrayList<Any?>()
        this.extra = A6.c_2(this, looper, 1)
    }

    /**
     * General constructor that stores both slots as given; acquire uses it with kind 22 so that
     * release finds the channel in target and the lock in extra.
     */
    constructor(target: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    /**
     * Unlike the three-argument constructor, the first value lands in extra and the second in
     * target.
     */
    constructor(target: Any?, extra: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.extra = target
        this.target = extra
    }

    /**
     * Kind 21: exactly one slot is non-null afterwards, depending on which of the two known
     * interface descriptors the binder reports; any other descriptor is logged and a
     * RemoteException is thrown, so no instance exists.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.kind = 21
        val desc = binder.interfaceDescriptor
        if (desc == "android.os.IMessenger") {
            this.target = Messenger(binder)
            this.extra = null
        } else if (desc == "com.google.android.gms.iid.IMessengerCompat") {
            this.extra = zzd(binder)
            this.target = null
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: " + desc)
            throw RemoteException()
        }
    }

    /**
     * Kind 10 pairs a lock object with an insertion-ordered token map; 12 makes the two sorted
     * maps that applyRules walks; 13 leaves both slots null; 18 makes two hash maps; 20 prepares
     * scanCells; every other kind gets an AtomicReference and the ArrayMap used by putClasses.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                this.target = Any()
                this.extra = LinkedHashMap<Any?, Any?>()
            }

            12 -> {
                this.target = TreeMap<Any?, Any?>()
                this.extra = TreeMap<Any?, Any?>()
            }

            13 -> {
            }

            18 -> {
                this.target = HashMap<Any?, Any?>()
                this.extra = HashMap<Any?, Any?>()
            }

            20 -> {
                val context: Context = ra.l_2.c()
                this.target = context
                val service = context.getSystemService("phone")
                if (service is TelephonyManager) {
                    // When the phone service is missing or of another type, extra stays null, and
                    // scanCells repeats the lookup on each call.
                    this.extra = service
                }
            }

            else -> {
                this.target = AtomicReference<Any?>()
                this.extra = ArrayMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 19: extra is a fixed directory name string paired with the context.
     */
    constructor(context: Context) {
        this.kind = 19
        this.target = context
        this.extra = "image_manager_disk_cache"
    }

    /**
     * Kind 17 polynomial, coefficients stored highest degree first. Leading zeros are stripped, so
     * index 0 is nonzero unless the polynomial is zero, which is stored as the single array [0];
     * isZero and degree depend on this. Example: [0, 0, 3, 1] becomes [3, 1] of degree 1, and [0,
     * 0] becomes [0]. An empty array throws. When no stripping is needed, the caller's array
     * itself is kept.
     */
    constructor(field: GaloisField, coefficients: IntArray) {
        this.kind = 17
        if (coefficients.size == 0) {
            throw IllegalArgumentException()
        }
        this.target = field
        val length = coefficients.size
        // Starts at 1 because index 0 is already known to be zero in this branch.
        var first = 1
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            while (first < length && coefficients[first] == 0) {
                first++
            }
            if (first == length) {
                this.extra = intArrayOf(0)
            } else {
                val trimmedLength = length - first
                val trimmed = IntArray(trimmedLength)
                System.arraycopy(coefficients, first, trimmed, 0, trimmedLength)
                this.extra = trimmed
            }
        } else {
            this.extra = coefficients
        }
    }

    /**
     * Kind 2: extra stays null, so findPattern passes a null ResultPointCallback.
     */
    constructor(image: BitMatrix) {
        this.kind = 2
        this.target = image
    }

    /**
     * Kind 9: extra is a synchronized map, so its individual calls are serialized, and target
     * keeps the source.
     */
    constructor(source: w4.b_2) {
        this.kind = 9
        this.extra = Collections.synchronizedMap(HashMap<Any?, Any?>())
        this.target = source
    }

    /**
     * Kind 11: target names the detected platform and extra holds its version. A nonzero id from
     * d4.f_2.e means the Unity version string resource exists; otherwise, if the asset can be
     * opened, it is Flutter with no version; otherwise both slots are null.
     */
    constructor(holder: H1_2) {
        this.kind = 11
        val resourceId = d4.f_2.e(holder.b as Context, "com.google.firebase.crashlytics.unity_version", "string")
        val context = holder.b as Context
        if (resourceId != 0) {
            this.target = "Unity"
            val version = context.resources.getString(resourceId)
            this.extra = version
            val message = "Unity Editor version is: " + version
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var flutter = false
            if (context.assets != null) {
                // Only the asset's presence matters; it is closed at once, and an IOException is
                // read as absence.
                try {
                    val stream = context.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    flutter = true
                } catch (e: IOException) {
                }
            }
            if (flutter) {
                this.target = "Flutter"
                this.extra = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                this.target = null
                this.extra = null
            }
        }
    }

    /**
     * Kind 4 built from parallel lists: the size comes from colors, so positions needs at least as
     * many entries, and each element must be an Int or a Float or the cast throws. Example: colors
     * [red, blue] with positions [0.2, 0.8] yields two stops.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        this.kind = 4
        val size = colors.size
        this.target = IntArray(size)
        this.extra = FloatArray(size)
        for (i in 0 until size) {
            (this.target as IntArray)[i] = colors[i] as Int
            (this.extra as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two stops at positions 0 and 1.
     */
    constructor(start: Int, end: Int) {
        this.kind = 4
        this.target = intArrayOf(start, end)
        this.extra = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three stops with the center color at exactly 0.5.
     */
    constructor(start: Int, center: Int, end: Int) {
        this.kind = 4
        this.target = intArrayOf(start, center, end)
        this.extra = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    private fun ignoreError(error: ApiError?) {}

    private fun ignoreStart() {}

    /**
     * Measures the run from the start toward the target and again in the mirrored direction, the
     * start pixel shared by both. Example: width 25, from (10,10) toward (30,10): the mirrored x
     * is 10-20 = -10, clipped to 0 with scale 10/20 = 0.5, y stays 10, and the second run goes to
     * (0,10). The sum minus 1 counts the shared start pixel once; a NaN from either run makes the
     * result NaN.
     */
    fun measureRunBothWays(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val result = measureRun(fromX, fromY, toX, toY)
        var otherToX = fromX - (toX - fromX)
        val image = target as BitMatrix
        var otherToY = 0
        val scale: Float
        // Clipping x also yields scale, which shrinks the y offset so the mirrored point stays on
        // the same line.
        if (otherToX < 0) {
            scale = fromX.toFloat() / (fromX - otherToX)
            otherToX = 0
        } else if (otherToX >= image.width) {
            scale = (image.width - 1 - fromX).toFloat() / (otherToX - fromX)
            otherToX = image.width - 1
        } else {
            scale = 1.0f
        }
        val projectedY = (fromY.toFloat() - (toY - fromY) * scale).toInt()
        val slope: Float
        // When the projected y leaves the image, slope scales the x offset in the return
        // expression; at the top edge otherToY stays 0.
        if (projectedY < 0) {
            slope = fromY.toFloat() / (fromY - projectedY)
        } else if (projectedY >= image.height) {
            slope = (image.height - 1 - fromY).toFloat() / (projectedY - fromY)
            otherToY = image.height - 1
        } else {
            otherToY = projectedY
            slope = 1.0f
        }
        return measureRun(fromX, fromY, ((otherToX - fromX) * slope + fromX).toInt(), otherToY) + result - 1.0f
    }

    /**
     * Returns the token already stored for this id or creates and stores one, so repeated calls
     * with an equal id give the same token until remove or removeByWorkSpec drops it. It
     * synchronizes on target, which only the kind 10 constructor fills with a lock object.
     */
    fun tokenFor(id: WorkGenerationalId): RunToken {
        synchronized(target!!) {
            val map = extra as LinkedHashMap<Any?, Any?>
            var result = map[id]
            if (result == null) {
                result = RunToken(id)
                map[id] = result
            }
            return result as RunToken
        }
    }

    /**
     * Needs the kind 20 instance. Below API 29 the callback gets allCellInfo right away. From 29
     * on, when h.a returns true for fine location, an asynchronous update is requested on the
     * ThreadPoolExecutor with the callback wrapped by u6.b_2; if that request throws, the current
     * allCellInfo is delivered instead. When h.a returns false the callback is never called.
     */
    fun scanCells(callback: m8.d_2) {
        val context = target as Context
        if (extra as TelephonyManager? == null) {
            val service = context.getSystemService("phone")
            if (service !is TelephonyManager) {
                j6.b_2.a("CellScanManager", "telephonyManager is null")
                return
            }
            this.extra = service
        }
        if (Build.VERSION.SDK_INT < 29) {
            callback.p((extra as TelephonyManager).allCellInfo)
            return
        }
        if (h.a(context, "android.permission.ACCESS_FINE_LOCATION")) {
            try {
                (extra as TelephonyManager).requestCellInfoUpdate(
                    m6.f_2.a.b as ThreadPoolExecutor,
                    u6.b_2(callback)
                )
                return
            } catch (e: Exception) {
                j6.b_2.a("CellScanManager", "requestCellInfoUpdate exception")
            }
            callback.p((extra as TelephonyManager).allCellInfo)
            return
        }
        j6.b_2.a("CellScanManager", "do not ACCESS_FINE_LOCATION")
    }

    /**
     * Reads the value for the key in extra through a process-wide cache whose fields are guarded
     * by the cache's monitor. A cached entry, null included, is returned at once. Keys under a
     * known prefix are answered only from one bulk load. Any other key is queried singly outside
     * the lock and cached only if no reset happened meanwhile. Query failures return null.
     */
    fun readGservicesValue(): Any? {
        val holder = target as H1_2
        val key = extra as String
        val resolver = (holder.b as Context).contentResolver
        val cache = w1_2.INSTANCE
        if (resolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        var version: Any? = null
        synchronized(cache) {
            // The first use creates the map and a version object and registers a content observer;
            // later uses clear every map only when flag c was set to true.
            if (cache.d == null) {
                (cache.c as AtomicBoolean).set(false)
                cache.d = HashMap<Any?, Any?>(16, 1.0f)
                // A fresh object serves as the version token; readers compare it by identity after
                // their unlocked query.
                cache.b = Any()
                resolver.registerContentObserver(y1.a, true, A1_2(0, cache))
            } else if ((cache.c as AtomicBoolean).getAndSet(false)) {
                (cache.d as HashMap<Any?, Any?>).clear()
                (cache.e as HashMap<Any?, Any?>).clear()
                (cache.f as HashMap<Any?, Any?>).clear()
                (cache.g as HashMap<Any?, Any?>).clear()
                (cache.h as HashMap<Any?, Any?>).clear()
                cache.b = Any()
                // Clearing a allows the prefix bulk load to run again after a reset.
                cache.a = false
            }
            // The version is captured while the lock is held so the later write can tell whether a
            // reset happened in between.
            version = cache.b
            val values = cache.d as HashMap<Any?, Any?>
            // containsKey is used instead of a null check, so a cached null is returned without a
            // new query.
            if (values.containsKey(key)) {
                return values[key] as String?
            }
            for (prefix in cache.i as Array<String>) {
                if (key.startsWith(prefix)) {
                    if (!cache.a) {
                        // Bulk-load every value under the known prefixes once
                        val loaded = try {
                            g2_2.f(resolver, cache.i as Array<String>, g2_2(2))
                        } catch (e: GservicesQueryException) {
                            null
                        }
                        if (loaded != null) {
                            val map = loaded as HashMap<Any?, Any?>
                            if (!map.isEmpty()) {
                                val keys = map.keys
                                // Keys already present in the e, f, g or h maps are dropped from
                                // the bulk result before it is merged into d.
                                keys.removeAll((cache.e as HashMap<Any?, Any?>).keys)
                                keys.removeAll((cache.f as HashMap<Any?, Any?>).keys)
                                keys.removeAll((cache.g as HashMap<Any?, Any?>).keys)
                                keys.removeAll((cache.h as HashMap<Any?, Any?>).keys)
                            }
                            if (!map.isEmpty()) {
                                // With an empty d the loaded map is adopted directly instead of
                                // copied.
                                if ((cache.d as HashMap<Any?, Any?>).isEmpty()) {
                                    cache.d = map
                                } else {
                                    (cache.d as HashMap<Any?, Any?>).putAll(map)
                                }
                            }
                            // Set only after a non-null load, so a failed bulk query leaves a
                            // false and the next prefixed lookup tries again.
                            cache.a = true
                        }
                        val current = cache.d as HashMap<Any?, Any?>
                        if (current.containsKey(key)) {
                            return current[key] as String?
                        }
                    }
                    // A prefixed key missing after the bulk load is answered as null without a
                    // single-key query.
                    return null
                }
            }
        }
        // The single-key query runs outside the lock, so other readers are not blocked by it.
        var value: String?
        try {
            value = g2_2.e(resolver, key)
        } catch (e: GservicesQueryException) {
            return null
        }
        if (value != null && value.equals(null)) {
            value = null
        }
        synchronized(cache) {
            // Only when no reset replaced the version object during the query is the value stored,
            // so a result fetched before a reset is never cached after it.
            if (version === cache.b) {
                (cache.d as HashMap<Any?, Any?>)[key] = value
            }
        }
        return value
    }

    /**
     * Needs the kind 12 maps. Each rule in target runs in key order against a wrapper of the
     * event, with event.b snapshotted first; when the result is not an h, or N.j of it gives 2,
     * event.b is restored from that snapshot, and any other code keeps the rule's change. The
     * rules in extra then run against the same wrapper with nothing restored.
     */
    fun applyRules(scope: A_2, event: com.google.android.gms.internal.measurement.c_2) {
        val wrapper = K2_2(event)
        val before = target as TreeMap<Any?, Any?>
        for (key in before.keys) {
            val snapshot = event.b.clone() as com.google.android.gms.internal.measurement.d_2
            val result = (before[key] as p_2).a(scope, Collections.singletonList(wrapper))
            // -1 marks a result that is not an h, so the check below treats it like code 2.
            val code = if (result is com.google.android.gms.internal.measurement.h) {
                N.j(result.a)
            } else {
                -1
            }
            if (code != 2 && code != -1) {
                continue
            }
            event.b = snapshot
        }
        val after = extra as TreeMap<Any?, Any?>
        for (key in after.keys) {
            val result = (after[key] as p_2).a(scope, Collections.singletonList(wrapper))
            if (result is com.google.android.gms.internal.measurement.h) {
                N.j(result.a)
            }
        }
    }

    /**
     * Insets on the B view of extra are re-requested before the wrapped callback in target creates
     * the mode.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        val group = (extra as z_2).B
        ViewCompat.requestApplyInsets(group)
        return (target as ActionMode.Callback).onCreateActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return (target as ActionMode.Callback).onActionItemClicked(mode, item)
    }

    /**
     * Field addition here is XOR of aligned coefficients, the lowest degrees aligned at the array
     * ends. Example: [1, 2, 3] + [5, 7] has a length difference of 1, giving [1, 2 xor 5 = 7, 3
     * xor 7 = 4]. Cancelling leading terms shrink the degree because the constructor strips zeros:
     * [3, 1] + [3, 2] gives [0, 3], which becomes [3]. A zero operand returns the other instance
     * itself, and a different field throws.
     */
    fun addPoly(other: SharedState): SharedState {
        val otherField = other.target as GaloisField
        val field = target as GaloisField
        if (field != otherField) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }
        var larger = extra as IntArray
        var smaller = other.extra as IntArray
        // Equal sizes also swap, which is harmless because the difference is then 0.
        if (larger.size <= smaller.size) {
            val swap = larger
            larger = smaller
            smaller = swap
        }
        val sum = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sum[i] = smaller[i - lengthDiff] xor larger[i]
        }
        return SharedState(field, sum)
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return (target as ActionMode.Callback).onPrepareActionMode(mode, menu)
    }

    /**
     * Kind 6 stops loading and posts the error. Kind 7 stops loading and, for a non-null error,
     * shows a fixed string resource from the context in extra when the error came from the API, or
     * else the error's own message. Kind 16 logs a submit event with success false and posts an
     * ERROR resource. Other kinds ignore the call.
     */
    override fun onError(error: ApiError?) {
        when (kind) {
            6 -> {
                val viewModel = target as OtpMenuViewModel
                viewModel.isLoading.setValue(false)
                viewModel.apiError.setValue(error)
            }

            7 -> {
                val viewModel = target as PasswordEnterViewModel
                viewModel.isLoading.setValue(false)
                if (error != null) {
                    if (error.isFromApi) {
                        viewModel.errorMessage.setValue((extra as Context).getString(2131951933))
                        viewModel.apiError.setValue(true)
                    } else {
                        viewModel.errorMessage.setValue(error.message)
                        viewModel.apiError.setValue(false)
                    }
                }
            }

            16 -> {
                val viewModel = target as ElrivioDetailViewModel
                val tracker = viewModel.analytics
                val bundle = BundleFactory.fromElrivio(extra as ElrivioData)
                bundle.putBoolean("success", false)
                val firebase = tracker.firebaseAnalytics
                // Without an analytics instance the event is skipped, but loading and the result
                // are still updated.
                if (firebase != null) {
                    firebase.logEvent("submit", bundle)
                }
                viewModel.isLoading.setValue(false)
                viewModel.saveResult.setValue(Event(Resource(Resource.Status.ERROR, null, error)))
            }

            else -> {
            }
        }
    }

    /**
     * Handles nothing itself: a D4.h task holding this instance, the callback in target and the
     * error runs on the executor m_2.a, and onResponse does the same with the response and the
     * number 1.
     */
    override fun onFailure(call: Call<Any?>, error: Throwable) {
        (extra as m_2).a.execute(D4.h(this, target as Callback<Any?>, error, 2))
    }

    /**
     * Each measureRunBothWays call spans the pattern both ways and is treated as seven modules
     * wide, so one total is divided by 7 and the sum of two by 14. Example: 70 and 72 give 142/14
     * ≈ 10.14; 70 and NaN give 10. Two NaN values give NaN.
     */
    fun moduleSize(pattern: ResultPoint, pattern2: ResultPoint): Float {
        val startX = pattern.x.toInt()
        val startY = pattern.y.toInt()
        val endX = pattern2.x.toInt()
        val endY = pattern2.y.toInt()
        val halfA = measureRunBothWays(startX, startY, endX, endY)
        val halfB = measureRunBothWays(pattern2.x.toInt(), endY, pattern.x.toInt(), startY)
        return if (halfA.isNaN()) halfB / 7.0f
        else if (halfB.isNaN()) halfA / 7.0f
        else (halfA + halfB) / 14.0f
    }

    /**
     * Errors are cleared before loading is set to true, so observers never see a stale error
     * during a new request; kinds other than 6, 7 and 16 do nothing.
     */
    override fun onLoading() {
        when (kind) {
            6 -> {
                val viewModel = target as OtpMenuViewModel
                viewModel.apiError.setValue(null)
                viewModel.isLoading.setValue(true)
            }

            7 -> {
                val viewModel = target as PasswordEnterViewModel
                viewModel.errorMessage.setValue(null)
                viewModel.isLoading.setValue(true)
            }

            16 -> (target as ElrivioDetailViewModel).isLoading.setValue(true)

            else -> {
            }
        }
    }

    /**
     * The wrapped callback is told first. Then a pending callback x is removed when w is set; when
     * v exists, any running animation y is cancelled and replaced by a fade to alpha 0 with a g.q
     * listener. Finally u is cleared, insets are re-requested and M is called.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        (target as ActionMode.Callback).onDestroyActionMode(mode)
        val delegate = extra as z_2
        if (delegate.w != null) {
            delegate.l.decorView.removeCallbacks(delegate.x)
        }
        if (delegate.v != null) {
            val running = delegate.y
            if (running != null) {
                running.cancel()
            }
            val animator = ViewCompat.animate(delegate.v)
            animator.alpha(0.0f)
            delegate.y = animator
            animator.setListener(g.q(2, this))
        }
        delegate.u = null
        val group = delegate.B
        ViewCompat.requestApplyInsets(group)
        delegate.M()
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (extra as m_2).a.execute(D4.h(this, target as Callback<Any?>, response, 1))
    }

    /**
     * Uses the same lock as tokenFor, so the answer matches the map's state at that moment.
     */
    fun contains(id: WorkGenerationalId): Boolean {
        synchronized(target!!) {
            return (extra as LinkedHashMap<Any?, Any?>).containsKey(id)
        }
    }

    /**
     * Point 0 gives the constant term. Point 1 XORs every coefficient, since each power of 1 is 1
     * and addition is XOR; [1, 2, 3] at 1 gives 0. Any other point uses Horner's rule from the
     * highest coefficient, multiplying in the field and adding by XOR.
     */
    fun evaluate(point: Int): Int {
        if (point == 0) {
            return coefficient(0)
        }
        val coeffs = extra as IntArray
        if (point == 1) {
            var result = 0
            for (value in coeffs) {
                result = result xor value
            }
            return result
        }
        var result = coeffs[0]
        val field = target as GaloisField
        for (i in 1 until coeffs.size) {
            result = field.multiply(point, result) xor coeffs[i]
        }
        return result
    }

    /**
     * Searches a window of radius allowance times moduleSize around the center, clipped to the
     * image, and throws NotFound when it is under three modules wide or tall. Example: module 4
     * and allowance 2 give radius 8 and a window up to 17 pixels across.
     */
    @Throws(NotFoundException::class)
    fun findPattern(moduleSize: Float, allowance: Float, centerX: Int, centerY: Int): B5.a_2 {
        val radius = (allowance * moduleSize).toInt()
        val leftOffset = Math.max(0, centerX - radius)
        val maxRight = Math.min((target as BitMatrix).width - 1, centerX + radius)
        val rightOffset = maxRight - leftOffset
        if (rightOffset.toFloat() < moduleSize * 3.0f) {
            throw NotFoundException.getNotFoundInstance()
        }
        val topOffset = Math.max(0, centerY - radius)
        val maxBottom = Math.min((target as BitMatrix).height - 1, centerY + radius)
        val bottomOffset = maxBottom - topOffset
        if (bottomOffset.toFloat() < moduleSize * 3.0f) {
            throw NotFoundException.getNotFoundInstance()
        }
        val state = B5.b_2(
            target as BitMatrix,
            leftOffset,
            topOffset,
            rightOffset,
            bottomOffset,
            moduleSize,
            extra as ResultPointCallback?
        )
        val counters = IntArray(3)
        val xEnd = state.e + state.c
        val halfHeight = state.f / 2
        val yMid = state.d + halfHeight
        // Rows are visited outward from the middle: iy 0, 1, 2, 3 give yMid, yMid-1, yMid+1,
        // yMid-2.
        for (iy in 0 until state.f) {
            // Search rows alternately below and above the middle
            val yCoord = if ((iy and 1) == 0) yMid + (iy + 1) / 2 else yMid - (iy + 1) / 2
            counters[0] = 0
            counters[1] = 0
            counters[2] = 0
            var x = state.c
            var stateIdx = 0
            // Clear pixels before the first set pixel are skipped, so counting starts on a set
            // run.
            while (x < xEnd && !state.a.get(x, yCoord)) {
                x++
            }
            // The counters hold a clear run, a set run and a clear run, with stateIdx on the run
            // being counted. When a set pixel ends the third run, state.a checks the counters and
            // state.b is asked with the row and column; a non-null answer returns at once. The
            // last clear run then becomes the first: for example 2, 3, 2 turns into 2, 1, 0 with
            // stateIdx 1.
            while (x < xEnd) {
                if (state.a.get(x, yCoord)) {
                    if (stateIdx == 1) {
                        counters[1]++
                    } else if (stateIdx == 2) {
                        if (state.a(counters)) {
                            val pattern = state.b(yCoord, x, counters)
                            if (pattern != null) return pattern
                        }
                        counters[0] = counters[2]
                        counters[1] = 1
                        counters[2] = 0
                        stateIdx = 1
                    } else {
                        stateIdx++
                        counters[stateIdx]++
                    }
                } else {
                    if (stateIdx == 1) {
                        stateIdx++
                    }
                    counters[stateIdx]++
                }
                x++
            }
            // A triple that runs to the window's right edge is checked once more with xEnd as its
            // column.
            if (state.a(counters)) {
                val pattern = state.b(yCoord, xEnd, counters)
                if (pattern != null) return pattern
            }
        }
        // If no row yields an immediate match, the first entry stored in state.b is returned, or
        // NotFound is thrown when there is none.
        val matches = state.b
        if (!matches.isEmpty()) {
            return matches[0] as B5.a_2
        }
        throw NotFoundException.getNotFoundInstance()
    }

    /**
     * Coefficients are stored highest degree first, so degree d sits at index size-1-d; for [3,
     * 1], degree 0 is 1 and degree 1 is 3. A degree above degree() is out of range and throws.
     */
    fun coefficient(degree: Int): Int {
        val coeffs = extra as IntArray
        return coeffs[coeffs.size - 1 - degree]
    }

    /**
     * Kind 6 posts the ResetMethod from extra, not the result. Kind 7 posts the login response.
     * Kind 16 logs a submit event with success true and posts only a non-null result. Any other
     * kind hands the string in extra to the Consumer in target and ignores the result.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            6 -> {
                val viewModel = target as OtpMenuViewModel
                viewModel.isLoading.setValue(false)
                viewModel.requestResult.setValue(Event(Resource(Resource.Status.SUCCESS, extra as ResetMethod?, null)))
            }

            7 -> {
                val response = result as LoginResponse?
                val viewModel = target as PasswordEnterViewModel
                viewModel.isLoading.setValue(false)
                viewModel.loginResult.setValue(Event(Resource(Resource.Status.SUCCESS, response, null)))
            }

            16 -> {
                val success = result as ElrivioSuccess?
                val viewModel = target as ElrivioDetailViewModel
                val tracker = viewModel.analytics
                val bundle = BundleFactory.fromElrivio(extra as ElrivioData)
                bundle.putBoolean("success", true)
                val firebase = tracker.firebaseAnalytics
                if (firebase != null) {
                    firebase.logEvent("submit", bundle)
                }
                viewModel.isLoading.setValue(false)
                if (success != null) {
                    viewModel.saveResult.setValue(Event(Resource(Resource.Status.SUCCESS, success, null)))
                }
            }

            else -> (target as Consumer<String>).accept(extra as String)
        }
    }

    /**
     * Valid because leading zeros are stripped; the zero polynomial [0] reports degree 0.
     */
    fun degree(): Int {
        return (extra as IntArray).size - 1
    }

    /**
     * The boolean result feeds an M3.g_2 built with this instance and 4, submitted through e_2.B
     * on the object in extra.
     */
    override fun then(value: Any?): Task<Void?> {
        val flag = value as Boolean?
        return (extra as com.google.firebase.crashlytics.internal.common.a_2).e_2.B(M3.g_2(this, 4, flag))
    }

    /**
     * Checking index 0 is enough only because the constructor leaves a zero there solely for the
     * zero polynomial.
     */
    fun isZero(): Boolean {
        return (extra as IntArray)[0] == 0
    }

    /**
     * Each coefficient is multiplied by the scalar in the field, and the result passes through the
     * stripping constructor.
     */
    fun multiply(scalar: Int): SharedState {
        val field = target as GaloisField
        // Scalars 0 and 1 allocate nothing: 0 returns field.zeroPoly and 1 returns this instance.
        if (scalar == 0) {
            return field.zeroPoly
        }
        if (scalar == 1) {
            return this
        }
        val coeffs = extra as IntArray
        val size = coeffs.size
        val product = IntArray(size)
        for (i in 0 until size) {
            product[i] = field.multiply(coeffs[i], scalar)
        }
        return SharedState(field, product)
    }

    /**
     * For kind 17 the terms run from the highest degree down and each coefficient prints as a
     * power of a via logTable: 0 prints 1, 1 prints a, n prints a^n. A coefficient of 1 is omitted
     * except on the constant term, giving output such as x^2 + a^3x + 1.
     */
    override fun toString(): String {
        when (kind) {
            17 -> {
                if (isZero()) return "0"
                var result = StringBuilder(degree() * 8)
                var i = degree()
                while (i >= 0) {
                    var coeff = coefficient(i)
                    if (coeff != 0) {
                        // A negative coefficient prints a minus sign, with no leading space on the
                        // first term, and its absolute value is used from then on.
                        var negative = coeff < 0
                        if (negative) {
                            if (i == degree()) result.append("-")
                            else result.append(" - ")
                            coeff = -coeff
                        } else if (result.isNotEmpty()) {
                            result.append(" + ")
                        }

                        if (i == 0 || coeff != 1) {
                            val field = target as GaloisField
                            if (coeff == 0) {
                                throw IllegalArgumentException()
                            }
                            var alpha = field.logTable[coeff]
                            if (alpha == 0) result.append('1')
                            else if (alpha == 1) result.append('a')
                            else {
                                result.append("a^")
                                result.append(alpha)
                            }
                        }

                        if (i != 0) {
                            if (i == 1) result.append('x')
                            else {
                                result.append("x^")
                                result.append(i)
                            }
                        }
                    }
                    i--
                }
                return result.toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * Needs the default-constructor ArrayMap. The key joins up to three classes, the third
     * possibly null, and a put with an equal key replaces the earlier list; the map itself serves
     * as the lock.
     */
    fun putClasses(first: Class<*>, second: Class<*>, third: Class<*>?, value: List<*>?) {
        synchronized(extra as ArrayMap<Any?, Any?>) {
            (extra as ArrayMap<Any?, Any?>).put(MultiClassKey(first, second, third), value)
        }
    }

    /**
     * The lock is released before its channel is closed; an IOException is logged and not
     * rethrown.
     */
    fun release() {
        try {
            (extra as FileLock).release()
            (target as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun remove(id: WorkGenerationalId): RunToken? {
        synchronized(target!!) {
            return (extra as LinkedHashMap<Any?, Any?>).remove(id) as RunToken?
        }
    }

    /**
     * Matches are gathered into a separate map first because removing entries while iterating the
     * token map would throw. Tokens come back in insertion order, and an empty list means none
     * matched.
     */
    fun removeByWorkSpec(workSpecId: String): List<Any?> {
        synchronized(target!!) {
            val tokens = extra as LinkedHashMap<Any?, Any?>
            val matching = LinkedHashMap<Any?, Any?>()
            for (entry in tokens.entries) {
                if ((entry.key as WorkGenerationalId).workSpecId == workSpecId) {
                    matching[entry.key] = entry.value
                }
            }
            for (key in matching.keys) {
                (extra as LinkedHashMap<Any?, Any?>).remove(key)
            }
            return matching.values.toList()
        }
    }

    /**
     * Walks a Bresenham line, stepping along the longer axis, so steep lines swap x and y. The
     * state moves from 0 to 1 at the first clear pixel and from 1 to 2 at the next set pixel; a
     * clear pixel in state 2 returns the distance walked, so the length covers a set, a clear and
     * a set run. A line that ends in state 2 measures to its end, and any other ending gives NaN.
     */
    fun measureRun(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        val startX: Int
        val startY: Int
        val endX: Int
        val endY: Int
        // Walk along the longer axis
        if (steep) {
            startX = fromY
            startY = fromX
            endX = toY
            endY = toX
        } else {
            startX = fromX
            startY = fromY
            endX = toX
            endY = toY
        }
        val dx = Math.abs(endX - startX)
        val dy = Math.abs(endY - startY)
        // Starting at -dx/2 centers the rounding, so y steps at half-pixel crossings.
        var error = -dx / 2
        val xStep = if (startX < endX) 1 else -1
        val yStep = if (startY < endY) 1 else -1
        val xLimit = endX + xStep
        var y = startY
        var state = 0
        var x = startX
        while (x != xLimit) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            if ((state == 1) == (target as BitMatrix).get(realX, realY)) {
                if (state == 2) {
                    return MathUtils.distance(x, y, startX, startY)
                }
                state++
            }
            error += dy
            if (error > 0) {
                // The walk stops once y has reached its end and would step past it.
                if (y == endY) {
                    break
                }
                y += yStep
                error -= dx
            }
            x += xStep
        }
        if (state == 2) {
            return MathUtils.distance(xLimit, endY, startX, startY)
        }
        return Float.NaN
    }

    companion object {
        @JvmField
        var flag: Boolean = false

        @JvmField
        var sharedContext: Context? = null

        /**
         * Needs the Looper-built instance: logs and calls a() on each item in its list without
         * clearing the list.
         */
        @JvmStatic
        fun stopCrowdsourcing(state: SharedState) {
            j6.b_2.f("Crowdsourcing", "Stop")
            for (item in state.target as ArrayList<*>) {
                (item as S5.c_2).a()
            }
        }

        /**
         * Creates the lock file if needed and blocks until it holds an exclusive lock, then
         * returns a kind 22 instance that release undoes. IOException, Error and
         * OverlappingFileLockException, which the JVM throws when this process already holds an
         * overlapping lock, are logged; the lock and channel are then released or closed best
         * effort, and null is returned. Any other exception propagates.
         */
        @JvmStatic
        fun acquire(context: Context): SharedState? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return SharedState(channel, 22, lock)
            } catch (e: Throwable) {
                // Only I/O failures, errors and overlapping locks are swallowed
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                try {
                    lock?.release()
                } catch (ignored: IOException) {
                }
                try {
                    channel?.close()
                } catch (ignored: IOException) {
                }
                return null
            }
        }
    }
}
