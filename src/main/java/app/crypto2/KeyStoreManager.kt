/*
 * Combines a kind-coded object that implements many small interfaces with static helpers over the
 * platform AndroidKeyStore. initKeyStore loads the store into the shared keyStore field,
 * privateKey reads the key under ucs_alias_rootKey from it, and decrypt uses that key under a
 * shared lock, so initKeyStore must succeed before either of the other two is used. Each checked
 * failure in these helpers comes out as UcsKeyStoreException with code 1022 and the cause's
 * message. Among the instance methods, kind matters only in construct.
 */
package app.crypto2

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.lzma.CrashReportFilter
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.internal.ObjectConstructor
import com.huawei.wisesecurity.ucs.common.exception.UcsKeyStoreException
import com.huawei.wisesecurity.ucs.credential.outer.HACapability
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.spec.MGF1ParameterSpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import org.json.JSONObject

/**
 * 密钥仓库
 */
class KeyStoreManager(@JvmField val kind: Int) : ObjectConstructor<Any>,
    SuccessContinuation<Void, Boolean>,
    HACapability,
    k4.c_2,
    o7.a_2,
    K1.a_2,
    ViewModelProvider.Factory,
    t6.c_2,
    w1.n_2<ParcelFileDescriptor>,
    w1.A_2 {

    /**
     * Builds an instance with kind 5; neither argument is read.
     */
    constructor(first: h3.e, second: h3.e) : this(5) {
        if (!(0.0f <= 0.0f)) {
            throw IllegalArgumentException()
        }
    }

    /**
     * modelClass is not consulted: the result always comes from r0.j_2(), cast unchecked to the
     * requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return r0.j_2() as T
    }

    /**
     * The interface default forwards to the one-argument create above, so extras are dropped.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super<ViewModelProvider.Factory>.create(modelClass, extras)
    }

    /**
     * b, c and f each ignore any input and pass one fixed tag and message to j6.b_2.f.
     */
    override fun b(time: Long) {
        j6.b_2.f("IdleModel", "current model is idle,do nothing")
    }

    override fun c() {
        j6.b_2.f("IdleModel", "current model is idle,do nothing")
    }

    override fun f() {
        j6.b_2.f("IdleModel", "current model is idle,do nothing")
    }

    /**
     * d, e, w and i forward tag and message unchanged to the matching android.util.Log level.
     */
    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    /**
     * config is not read, and createBackoffPolicy ignores json as well.
     */
    override fun g(json: com.bumptech.glide.a_2, config: JSONObject?): k4.b_2 {
        return createBackoffPolicy(json)
    }

    override fun k(): Any {
        return p1.r_2()
    }

    override fun l() {
    }

    /**
     * Ignores the finished task's result and returns an already completed task holding true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * kind 2 yields a fresh empty ArrayList, every other kind a fresh empty LinkedHashMap, which
     * keeps insertion order.
     */
    override fun construct(): Any {
        return when (kind) {
            2 -> ArrayList<Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    override fun onEvent(ctx: Context?, eventName: String?, jsonObj: Z6.b_2) {
        com.huawei.location.lite.common.report.a_2.c().d(1, eventName, jsonObj.b())
    }

    override fun e(bitmap: Bitmap, finishDecode: q1.a_2) {

    }

    /**
     * Only sets the source; the descriptor is not closed here, so the caller still owns it.
     */
    override fun d(media: MediaMetadataRetriever, file2: ParcelFileDescriptor) {
        media.setDataSource(file2.fileDescriptor)
    }

    companion object {
        /**
         * Shared by all instances; null until initKeyStore succeeds, and privateKey throws
         * NullPointerException while it is null.
         */
        @JvmField
        var keyStore: KeyStore? = null

        /**
         * decrypt holds this for its whole body, so decryptions run one at a time across threads.
         */
        @JvmField
        val lock: Any = Any()

        @JvmField
        var instance: KeyStoreManager? = null

        @JvmStatic
        @Throws(UcsKeyStoreException::class)
        fun initKeyStore() {
            // Once a store is held, later calls return at once. load(null) suits AndroidKeyStore,
            // which needs no stream or password; on any failure keyStore stays null, so the next
            // call tries again.
            if (keyStore == null) {
                try {
                    val store = KeyStore.getInstance("AndroidKeyStore")
                    store.load(null)
                    keyStore = store
                    U6.c_2.i("KeyStoreManager", "initKeyStore ok")
                } catch (e: KeyStoreException) {
                    U6.c_2.d("KeyStoreManager", "initKeyStore failed, " + e.message)
                    throw UcsKeyStoreException(1022L, "initKeyStore failed , exception " + e.message)
                } catch (e: CertificateException) {
                    U6.c_2.d("KeyStoreManager", "initKeyStore failed, " + e.message)
                    throw UcsKeyStoreException(1022L, "initKeyStore failed , exception " + e.message)
                } catch (e: IOException) {
                    U6.c_2.d("KeyStoreManager", "initKeyStore failed, " + e.message)
                    throw UcsKeyStoreException(1022L, "initKeyStore failed , exception " + e.message)
                } catch (e: NoSuchAlgorithmException) {
                    U6.c_2.d("KeyStoreManager", "initKeyStore failed, " + e.message)
                    throw UcsKeyStoreException(1022L, "initKeyStore failed , exception " + e.message)
                }
            }
        }

        @JvmStatic
        val privateKey: PrivateKey?
            @Throws(UcsKeyStoreException::class)
            get() = try {
                // getKey gives null when no entry has this alias, and the cast throws if the entry
                // is not a private key.
                keyStore!!.getKey("ucs_alias_rootKey", null) as PrivateKey?
            } catch (e: KeyStoreException) {
                U6.c_2.d("KeyStoreManager", "getPrivateKey failed, " + e.message)
                throw UcsKeyStoreException(1022L, "getPrivateKey failed , exception " + e.message)
            } catch (e: NoSuchAlgorithmException) {
                U6.c_2.d("KeyStoreManager", "getPrivateKey failed, " + e.message)
                throw UcsKeyStoreException(1022L, "getPrivateKey failed , exception " + e.message)
            } catch (e: UnrecoverableKeyException) {
                U6.c_2.d("KeyStoreManager", "getPrivateKey failed, " + e.message)
                throw UcsKeyStoreException(1022L, "getPrivateKey failed , exception " + e.message)
            }

        @JvmStatic
        @Throws(UcsKeyStoreException::class)
        fun decrypt(cipherText: ByteArray): ByteArray {
            synchronized(lock) {
                try {
                    val cipher =
                        Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
                    var ret: ByteArray
                    // Mode 2 is Cipher.DECRYPT_MODE. OAEP uses SHA-256 for the digest but SHA-1
                    // inside MGF1, so the encrypting side must use these same parameters; a
                    // UcsKeyStoreException from privateKey passes through unwrapped.
                    cipher.init(
                        2,
                        privateKey,
                        OAEPParameterSpec(
                            "SHA-256",
                            "MGF1",
                            MGF1ParameterSpec.SHA1,
                            PSource.PSpecified.DEFAULT
                        )
                    )
                    // For RSA, update only buffers the input; the decryption and any padding error
                    // come from doFinal.
                    cipher.update(cipherText)
                    ret = cipher.doFinal()
                    return ret
                } catch (e: NoSuchAlgorithmException) {
                    U6.c_2.d("KeyStoreManager", "doDecrypt failed, " + e.message)
                    throw UcsKeyStoreException(1022L, "doDecrypt failed , exception " + e.message)
                } catch (e: InvalidKeyException) {
                    U6.c_2.d("KeyStoreManager", "doDecrypt failed, " + e.message)
                    throw UcsKeyStoreException(1022L, "doDecrypt failed , exception " + e.message)
                } catch (e: NoSuchPaddingException) {
                    U6.c_2.d("KeyStoreManager", "doDecrypt failed, " + e.message)
                    throw UcsKeyStoreException(1022L, "doDecrypt failed , exception " + e.message)
                } catch (e: BadPaddingException) {
                    U6.c_2.d("KeyStoreManager", "doDecrypt failed, " + e.message)
                    throw UcsKeyStoreException(1022L, "doDecrypt failed , exception " + e.message)
                } catch (e: IllegalBlockSizeException) {
                    U6.c_2.d("KeyStoreManager", "doDecrypt failed, " + e.message)
                    throw UcsKeyStoreException(1022L, "doDecrypt failed , exception " + e.message)
                } catch (e: InvalidAlgorithmParameterException) {
                    U6.c_2.d("KeyStoreManager", "doDecrypt failed, " + e.message)
                    throw UcsKeyStoreException(1022L, "doDecrypt failed , exception " + e.message)
                }

            }
        }

        @JvmStatic
        fun createBackoffPolicy(json: com.bumptech.glide.a_2): k4.b_2 {
            val filter = CrashReportFilter(8)
            val options = k4.a_2(true, false, false)
            // 当前时间加一小时
            val time = System.currentTimeMillis() + 3600000
            return k4.b_2(time, filter, options, 10.0, 1.2, 60)
        }
    }
}
