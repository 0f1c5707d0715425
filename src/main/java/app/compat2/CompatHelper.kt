/*
 * Bundles unrelated adapter behaviours behind one class, where the mode chosen at construction
 * picks the branch that several interface methods take. Those methods cover reflective checks and
 * path building for code loading, response unwrapping, Glide GIF encoding and request manager
 * creation, and profile-install result logging. The view helpers fall back from newer View methods
 * to plain ones or to reflection, and record each failure in companion-object flags so later calls
 * on any instance skip the failing path. The logging helpers fan a call out to every listener in
 * ListenerHolder.helpers. The no-argument constructor fixes mode at 26, which none of the mode
 * switches name, so such instances take each else branch.
 */
package app.compat2


import com.bumptech.glide.manager.Lifecycle
import C1.k_2
import com.bumptech.glide.manager.RequestManagerTreeNode


import T2.A_2

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Matrix
import android.util.Log
import android.view.View

import androidx.profileinstaller.ProfileInstaller

import app.events.ListenerHolder
import app.api2.Transformer

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.EncodeStrategy
import com.google.android.gms.internal.measurement.J2_2
import com.google.android.gms.internal.measurement.L2_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.play.core.splitinstall.internal.zzbl
import com.sg.brasatix.data.model.CheckOutContinue
import com.sg.brasatix.data.model.ClinicListResponse
import com.sg.brasatix.data.model.ElrivioHistory
import com.sg.brasatix.data.model.LoginResponse
import com.sg.brasatix.data.model.StatusDataResponse
import com.sg.brasatix.data.model.StatusKeyResponse
import com.sg.brasatix.data.model.SubmitOtpResponse
import com.sg.brasatix.data.model.TransactionHistory

import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashSet

import com.bumptech.glide.load.Options
import n1.h

import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil

/**
 * mode is fixed at construction and read only by a(), b(), apply() and generateAndroidPaths();
 * every other method ignores it.
 */
open class CompatHelper(
    @JvmField val mode: Int
) : h, B0.d_2, k_2, Transformer<Any?, Any?>, K1.c_2, K3.h, A_2 {

    constructor() : this(26) {
        ThreadLocal<Any>()
    }

    /**
     * Mode 28 returns the Boolean from j3_2.c.a(); every other mode reads a Long from L2_2.P.a()
     * and narrows it with toInt(), so a value outside the Int range keeps only its low 32 bits.
     */
    override fun a(): Any = when (mode) {
        28 -> {
            h3_2.b.get()
            j3_2.c.a() as Boolean
        }
        else -> {
            J2_2.b.get()
            (L2_2.P.a() as Long).toInt()
        }
    }

    /**
     * Only mode 22 checks anything. It finds optimizedPathFor on the runtime class of o, calls it
     * statically with both files, and answers whether a file exists at the returned path. Any
     * failure of the call is rethrown as zzbl naming the type. Other modes answer true without
     * touching either file.
     */
    override fun b(o: Any, file: File, file1: File): Boolean = when (mode) {
        22 -> {
            val type = o.javaClass
            val method = k7.b_2.g(type, "optimizedPathFor", File::class.java, File::class.java)
            val path: String? = try {
                String::class.java.cast(method.invoke(null, file, file1))
            } catch (e: Exception) {
                throw zzbl("Failed to invoke static method optimizedPathFor on type $type", e)
            }
            File(path).exists()
        }
        else -> true
    }

    /**
     * Builds a new RequestManager on every call; nothing is cached or reused here.
     */
    override fun c(glide: Glide, lifecycle: Lifecycle, treeNode: RequestManagerTreeNode, context: Context): RequestManager =
        RequestManager(glide, lifecycle, treeNode, context)

    /**
     * Ignores options entirely, so every request gets the same strategy.
     */
    override fun d(options: Options): EncodeStrategy = EncodeStrategy.SOURCE

    override fun e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun f(o: Any?) {
    }

    /**
     * Each of these four helpers forwards its arguments unchanged to every entry of
     * ListenerHolder.helpers in iteration order; with no entries registered the call does nothing.
     */
    fun broadcastDebug(message: String?, vararg args: Any?) {
        for (tree in ListenerHolder.helpers) {
            tree.broadcastDebug(message, *args)
        }
    }

    fun logError(e: Throwable?) {
        for (tree in ListenerHolder.helpers) {
            tree.logError(e)
        }
    }

    fun logException(e: Exception?) {
        for (tree in ListenerHolder.helpers) {
            tree.logException(e)
        }
    }

    fun logVerbose(vararg args: Any?) {
        for (tree in ListenerHolder.helpers) {
            tree.logVerbose(*args)
        }
    }

    /**
     * Writes the GIF's raw bytes to file. The read-only view has its own position, so writing it
     * leaves the drawable's buffer position unchanged. An IOException becomes false, with a
     * warning only when the GifEncoder tag is loggable at that level. A resource whose content is
     * not a GifDrawable fails the cast and throws instead of returning false.
     */
    override fun j(o: Any, file: File, options: Options): Boolean {
        val drawable = (o as Resource<*>).get() as GifDrawable
        return try {
            ByteBufferUtil.toFile(drawable.buffer.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * Here mode is the result-code parameter, which hides the mode field. The code becomes its
     * constant name, or an empty string for unknown codes. The not-found, IO and parse failures
     * are logged as errors with state as the throwable, so state must then be a Throwable or null.
     * Every other code, unknown ones included, is logged at debug level.
     */
    override fun k(mode: Int, state: Any?) {
        when(mode) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }.let {
            when(mode) {
                ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND,
                ProfileInstaller.RESULT_IO_EXCEPTION,
                ProfileInstaller.RESULT_PARSE_EXCEPTION -> {
                    Log.e("ProfileInstaller", it, state as Throwable?)
                }
                else -> Log.d("ProfileInstaller", it)
            }
        }
    }

    /**
     * The first NoSuchMethodError clears the shared alphaAnimationsEnabled flag, so from then on
     * every instance reads plain alpha without trying transitionAlpha again.
     */
    fun getTransitionAlpha(view: View): Float = 
        if (alphaAnimationsEnabled) {
            try {
                view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                alphaAnimationsEnabled = false
                view.alpha
            }
        } else {
            view.alpha
        }

    /**
     * Uses the same flag as getTransitionAlpha, so a failure in either method switches both to
     * plain alpha for good.
     */
    fun setTransitionAlpha(view: View, alpha: Float) {
        if (alphaAnimationsEnabled) {
            try {
                view.transitionAlpha = alpha
            } catch (e: NoSuchMethodError) {
                alphaAnimationsEnabled = false
                view.alpha = alpha
            }
        } else {
            view.alpha = alpha
        }
    }

    /**
     * The lookup runs at most once: setFrameFetched is set even when it fails, and a missing
     * method leaves setFrameMethod null, so every later call does nothing.
     */
    fun setFrameReflective(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (!setFrameFetched) {
            try {
                setFrameMethod = View::class.java.getDeclaredMethod(
                    "setFrame",
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                ).apply {
                    isAccessible = true
                }
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", e)
            }
            setFrameFetched = true
        }
        setFrameMethod?.let { method ->
            try {
                // Access errors are dropped silently, while an exception thrown by setFrame itself
                // is unwrapped from InvocationTargetException and rethrown inside a
                // RuntimeException.
                method.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e.cause)
            }
        }
    }

    // Maps a response to the value needed for this mode.
    override fun apply(o: Any?): Any? = when (mode) {
        // A null response or null data yields a new empty ArrayList, so mode 6 never returns null.
        6 -> {
            val response = o as StatusDataResponse<*>?
            (response?.data as List<*>?) ?: ArrayList<Any?>()
        }
        // Modes 7, 8, 9, 11, 13, 14 and 17 pass the input through with only a cast, and 10 and 12
        // take statusKey. Modes 15, 16, 18 and any unlisted mode take data from a
        // StatusDataResponse and cast it to the named type, so data of another type throws
        // ClassCastException. A null anywhere along the way gives null.
        7 -> o as StatusKeyResponse?
        8 -> o as LoginResponse?
        9 -> o as StatusKeyResponse?
        10 -> (o as StatusKeyResponse?)?.statusKey
        11 -> o as SubmitOtpResponse?
        12 -> (o as StatusKeyResponse?)?.statusKey
        13 -> o as StatusKeyResponse?
        14 -> o as ClinicListResponse?
        15 -> (o as StatusDataResponse<*>?)?.data as CheckOutContinue?
        16 -> (o as StatusDataResponse<*>?)?.data as ElrivioHistory?
        17 -> o as List<*>?
        18 -> (o as StatusDataResponse<*>?)?.data as Map<*, *>?
        else -> (o as StatusDataResponse<*>?)?.data as TransactionHistory?
    }

    /**
     * mViewFlags is looked up only once; if the field is absent, this and every later call do
     * nothing.
     */
    fun setViewVisibility(view: View, extraFlags: Int) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }

        viewFlagsField?.let { field ->
            try {
                val currentFlags = field.getInt(view)
                // Clears the bits worth 4 and 8 in the current flags, keeps the rest, then ORs in
                // extraFlags. For example, current 14 with extraFlags 4 gives 14 and ~12 = 2, then
                // 2 or 4 = 6.
                field.setInt(view, extraFlags or (currentFlags and 12.inv()))
            } catch (e: IllegalAccessException) {
                // Ignore
            }
        }
    }

    /**
     * Once transformMatrixToGlobal throws NoSuchMethodError, the flag stays false, and this call
     * and all later ones leave matrix untouched.
     */
    fun applyAnimationMatrix(view: View, matrix: Matrix) {
        if (setTransformAvailable) {
            try {
                view.transformMatrixToGlobal(matrix)
            } catch (e: NoSuchMethodError) {
                setTransformAvailable = false
            }
        }
    }

    /**
     * Applies the same one-way fallback as applyAnimationMatrix to transformMatrixToLocal, with
     * its own flag.
     */
    fun applyInverseMatrix(view: View, state: Matrix) {
        if (setInverseAvailable) {
            try {
                view.transformMatrixToLocal(state)
            } catch (e: NoSuchMethodError) {
                setInverseAvailable = false
            }
        }
    }

    /**
     * The lock is this instance, so two different instances can add paths at the same time. The
     * Int results of addAssetPath are discarded.
     */
    @Synchronized
    fun addAssetPaths(context: Context, paths: HashSet<File>) {
        val assets = context.assets
        for (file in paths) {
            addAssetPath(assets, file)
        }
    }

    fun generateAndroidPaths(
        target: Any?,
        dexPaths: ArrayList<*>,
        optimizedPaths: ArrayList<*>
    ): Array<Any?>? {
        // Mode 23 passes the dex and optimized path lists as two list arguments with a null
        // between them. Every other mode passes only dexPaths, so optimizedPaths is ignored there.
        // The result is cast to an array, or to null.
        return when (mode) {
            23 -> k7.b_2.e(
                target,
                "makePathElements",
                List::class.java,
                dexPaths,
                null,
                List::class.java,
                optimizedPaths
            ) as Array<Any?>?
            else -> k7.b_2.d(
                target,
                "makePathElements",
                Array<Any>::class.java,
                List::class.java,
                dexPaths
            ) as Array<Any?>?
        }
    }

    /**
     * These flags and cached reflection handles belong to the class rather than an instance, and
     * are plain fields with no locking, so every CompatHelper shares one fallback state.
     */
    companion object {
        @JvmField
        var alphaAnimationsEnabled = true
        @JvmField
        var setFrameMethod: Method? = null
        @JvmField
        var setFrameFetched = false
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsFetched = false
        @JvmField
        var setTransformAvailable = true
        @JvmField
        var setInverseAvailable = true

        @JvmStatic
        fun addAssetPath(manager: AssetManager, file: File): Int {
            // The call's result must be an Int or the cast throws; it is logged and returned
            // unchanged.
            val intValue = k7.b_2.d(manager, "addAssetPath", Int::class.javaObjectType, String::class.java, file.path) as Int
            Log.d("SplitCompat", "addAssetPath completed with $intValue")
            return intValue
        }
    }

    /**
     * Mode 22 (Build.VERSION_CODES.LOLLIPOP_MR1), the background worker: runs [task] on a new thread,
     * then hands its result to [callback] on the main thread.
     */
    fun execute(task: java.util.concurrent.Callable<*>, callback: androidx.core.util.Consumer<Any?>) {
        // A new single-thread executor is made on each call. Calling shutdown() right after
        // submitting still lets the queued task run and then lets the thread end. If task.call()
        // throws, callback is never run.
        val mainThread = android.os.Handler(android.os.Looper.getMainLooper())
        val executor = java.util.concurrent.Executors.newSingleThreadExecutor()
        executor.execute {
            val result = task.call()
            mainThread.post { callback.accept(result) }
        }
        executor.shutdown()
    }
}
