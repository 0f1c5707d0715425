package app.loader

import app.api2.Transformer
import com.sg.brasatix.data.model.CheckOutTransaction
import com.sg.brasatix.data.model.ElrivioStatusHistoryResponse
import com.sg.brasatix.data.model.LoginResponse
import com.sg.brasatix.data.model.StatusDataResponse
import com.sg.brasatix.data.model.StatusKeyResponse
import java.io.File
import java.util.HashSet

/**
 * Maps an API response body to what the call's callback takes; the mode given at construction
 * picks the mapping (the password-creation save, the device-token registration, the password
 * update, the clinic registration, the favourite toggle, the clinic payment and the e-claim status
 * history). Mode 24 is the optimized-file check of the split loader below.
 */
class ErrorAction(@JvmField val mode: Int) : Transformer<Any?, Any?> {

    override fun apply(value: Any?): Any? = when (mode) {
        7 -> value as LoginResponse?
        10, 12 -> (value as StatusKeyResponse?)?.statusKey
        15 -> (value as StatusDataResponse<*>?)?.data as CheckOutTransaction?
        16 -> value as ElrivioStatusHistoryResponse?
        // 8 and 13 hand the response on as it came.
        else -> value as StatusKeyResponse?
    }

    /** The "path" loader does not look for an optimized file: the dex file is taken as it is. */
    fun b(o: Any, file: File, file1: File): Boolean = true

    /**
     * Play Core's split-install code loading, merged into this class by the minifier. This host
     * installs no splits, so these are plain stand-ins: nothing is added to the class loader.
     */
    companion object {
        /** Adds one split's dex file to the class loader; false: nothing was loaded. */
        @JvmStatic
        fun loadElements(classLoader: ClassLoader, file: File, optimizedDir: File, enabled: Boolean,
                         elementMaker: Any, extension: String, checker: Any): Boolean = false

        /** Adds the splits' native library directories to the class loader. */
        @JvmStatic
        fun addLibraries(classLoader: ClassLoader, libraryDirs: HashSet<*>) {
        }

        /** As [addLibraries], building the path elements with [elementMaker]. */
        @JvmStatic
        fun addLibraryElements(classLoader: ClassLoader, libraryDirs: HashSet<*>, elementMaker: Any) {
        }
    }
}
