package app.dispatch

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.InverseBindingListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api2.ApiCallback
import com.sg.brasatix.data.utils.Resource
import app.api2.Transformer
import app.databinding.ElrivioDetailBindingBase
import app.databinding.ElrivioDetailFragmentBindingImpl
import app.databinding.McDetailBinding
import app.databinding.McDetailBinding2
import app.databinding.MobileInputBinding
import app.databinding.MobileInputBinding2
import app.databinding.PasswordCreationBinding
import app.databinding.FragmentPasswordCreationBinding
import app.databinding.PasswordEnterBinding
import app.databinding.PasswordEnterBinding2
import app.databinding.PasswordEnterResetBinding
import app.databinding.PaymentContinueBinding
import app.databinding.PaymentContinueFragmentBinding
import app.databinding.UpdateMobileBinding
import app.databinding.UpdatePasswordBinding
import app.databinding.UpdatePasswordFragmentBindingImpl
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import com.huawei.location.lite.common.report.ReportBuilder
import com.huawei.location.lite.common.report.a_2
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.McData
import com.sg.brasatix.data.model.McActivity
import com.sg.brasatix.data.model.StatusKeyResponse
import com.sg.brasatix.data.model.ValidateLoginResponse
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.elrivio_detail.ElrivioDetailViewModel
import com.sg.brasatix.ui.login.LoginViewModel
import com.sg.brasatix.ui.mc_activity_list.McActivityListViewModel
import com.sg.brasatix.ui.mc_detail.McDetailViewModel
import com.sg.brasatix.ui.mobile_input.MobileInputViewModel
import com.sg.brasatix.ui.password_creation.PasswordCreationViewModel
import com.sg.brasatix.ui.password_enter.PasswordEnterViewModel
import com.sg.brasatix.ui.password_enter_reset.PasswordEnterResetViewModel
import com.sg.brasatix.ui.payment_continue.PaymentContinueViewModel
import com.sg.brasatix.ui.update_mobile.UpdateMobileViewModel
import com.sg.brasatix.ui.update_password.UpdatePasswordViewModel
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.BaseGmsClient
import okhttp3.ResponseBody
import crypto.KeyDerivation
import encoding.Decoder
import event.Event
import files.FileCallback
import files.FileSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Invocation
import java.util.Optional
import com.google.android.play.core.listener.StateUpdatedListener
import perfmetrics.TraceRecord
import migration.SchemaMigration
import recycler.BoundsCallback
import com.google.android.play.core.install.InstallState
import storage.FileCollection
import kotlinx.coroutines.CancellableContinuation
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.RequestManager
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import retrofit2.HttpException

/**
 * Multi-purpose handler; the behaviour of each callback is selected by [tag]
 * and operates on [target].
 */
class TaggedHandler : BaseGmsClient.ConnectionProgressReportCallbacks, BaseGmsClient.BaseOnConnectionFailedListener, ApiCallback<Any>, RequestManagerTreeNode, BoundsCallback,
        Transformer<Any?, StatusKeyResponse?>, FileCallback, InverseBindingListener, Callback<Any?>, Converter<Any?, Any?> {
    @JvmField
    val tag: Int
    @JvmField
    var target: Any?
    constructor(tag: Int, target: Any?) {
        this.tag = tag
        this.target = target
    }
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
        this.target = null
    }
    constructor(context: Context) {
        tag = 8
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        target = sharedPreferences
        val file = File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPreferences()
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }
    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }
    constructor(data: Bundle?) {
        tag = 7
        if (data == null) {
            throw NullPointerException("data")
        }
        target = Bundle(data);
    }
    companion object {
        @JvmStatic
        fun hasEventFlag(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
        @JvmStatic
        fun stripPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring("gcm.n.".length) else key
        }
        @JvmStatic
        fun topicKey(topic: String, senderId: String): String {
            return topic + "|T|" + senderId + "|*"
        }
    }
    constructor(tag: Int) {
        this.tag = tag
        this.target = when(tag) {
            10 ->
                ArrayList<Any>();
            28 ->
                HashSet<Any>();
            else ->
                LinkedHashMap<Any, Any>()
        }
    }
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    constructor(param1: String, param2: String, param3: String, param4: String) {
        this.tag = 11
        // Derived from the four decoded inputs with 5000 iterations
        this.target = KeyDerivation.derive(Decoder.decode(param1), Decoder.decode(param2), Decoder.decode(param3), Decoder.decode(param4), 5000)
    }
    fun getEventTime(): Long? {
        val eventTimeString = getBundleString("gcm.n.event_time")
        if (!TextUtils.isEmpty(eventTimeString)) {
            try {
                return eventTimeString!!.toLong()
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + eventTimeString + ") into a long")
            }
        }
        return null
    }
    fun getLocArgs(key: String): Array<out Any?>? {
        val jsonArray = getJsonArray("${key}_loc_args") ?: return null
        val len = jsonArray.length()
        val locArgs = Array<String>(len) { i ->
            jsonArray.optString(i) ?: ""
        }
        return locArgs
    }
    fun getJsonArray(key: String): JSONArray? {
        val jsonArrayString = getBundleString(key)
        if (!TextUtils.isEmpty(jsonArrayString)) {
            try {
                return JSONArray(jsonArrayString)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + jsonArrayString + ", falling back to default")
            }
        }
        return null
    }
    fun getLocKey(key: String): String? {
        return getBundleString("${key}_loc_key")
    }
    fun getLocalized(resources: Resources?, packageName: String?, key: String): String? {
        val localeString = getBundleString(key)
        if (!TextUtils.isEmpty(localeString)) {
            return localeString
        }
        val locKey = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val id = resources!!.getIdentifier(locKey,"string", packageName)
        if (id == 0) {
            Log.w("NotificationParams", stripPrefix("${key}_loc_key") + " resource not found: " + key + " Default value will be used.")
            return null
        }
        val locArgs = getLocArgs(key) ?: return resources.getString(id)
        return try {
            resources.getString(id, * locArgs) ?: ""
        } catch (e: java.util.MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(locArgs) + " Default value will be used.", e)
            return null
        }
    }
    fun getBundleString(param: String): String? {
        var key = param
        var bundle = target as Bundle
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val payloadKey = key.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(payloadKey)) {
                key = payloadKey
            }
        }
        return bundle.getString(key)
    }
    fun getVibrateTimings(): LongArray? {
        val vTimingJsonArray = getJsonArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (vTimingJsonArray.length() > 1) {
                val len = vTimingJsonArray.length()
                val vTimings = LongArray(len)
                for (i in 0..len-1) {
                    vTimings[i] = vTimingJsonArray.optLong(i)
                }
                return vTimings
            } else throw JSONException("vibrateTimings have invalid length")
        } catch (e: JSONException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + vTimingJsonArray + ". Skipping setting vibrateTimings.")
            return null
        } catch (e2: NumberFormatException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + vTimingJsonArray + ". Skipping setting vibrateTimings.")
            return null
        }
    }
    fun getFilteredData(): Bundle {
        val bundle = target as Bundle
        val dataBundle = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                dataBundle.remove(key)
            }
        }
        return dataBundle
    }
    fun getBoolean(key: String): Boolean {
        val booleanString = getBundleString(key)
        return "1" == booleanString || java.lang.Boolean.parseBoolean(booleanString)
    }
    fun getInteger(key: String): Int? {
        val integerString = getBundleString(key)
        if (!TextUtils.isEmpty(integerString)) {
            try {
                return integerString!!.toInt()
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + integerString + ") into an int")
            }
        }
        return null
    }
    fun getLightSettings(): IntArray? {
        val lsJsonArray = getJsonArray("gcm.n.light_settings") ?: return null
        val arr: IntArray = IntArray(3)
        try {
            if (lsJsonArray.length() == 3) {
                val lightSettings = Color.parseColor(lsJsonArray.optString(0))
                if (lightSettings != Color.BLACK) {
                    arr[0] = lightSettings
                    arr[1] = lsJsonArray.optInt(1)
                    arr[2] = lsJsonArray.optInt(2)
                    return arr
                }
                throw IllegalArgumentException("Transparent color is invalid")
            }
            throw JSONException("lightSettings don't have all three fields")
        } catch (e: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: " + lsJsonArray + ". Skipping setting LightSettings")
            return null
        } catch (e2: IllegalArgumentException) {
            Log.w("NotificationParams", "LightSettings is invalid: " + lsJsonArray + ". " + e2.message + ". Skipping setting LightSettings")
            return null
        }
    }
    fun reportError(errCode: String) {
        val builder = (target as ReportBuilder)
        builder.setErrorCode(errCode)
        builder.setCostTime()
        a_2.c().e(builder)
        a_2.c().f(builder)
    }
    fun reportResult(result: String) {
        val builder = (target as ReportBuilder)
        builder.setResult(result)
        builder.setCostTime()
        a_2.c().e(builder)
        a_2.c().f(builder)
        builder.setCallTime()
    }
    override fun getTopPadding(): Int {
        return (target as RecyclerView.LayoutManager).paddingTop
    }
    override fun getAvailableHeight(): Int {
        val layoutManager = (target as RecyclerView.LayoutManager)
        return layoutManager.height - layoutManager.paddingBottom
    }
    override fun getViewTop(view: View): Int {
        val marginLayoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (target as RecyclerView.LayoutManager).getDecoratedTop(view) - marginLayoutParams.topMargin
    }
    override fun getViewBottom(view: View): Int {
        val marginLayoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerView.LayoutParams
        return (target as RecyclerView.LayoutManager).getDecoratedBottom(view) + marginLayoutParams.bottomMargin
    }
    override fun getChildAt(index: Int): View {
        return (target as RecyclerView.LayoutManager).getChildAt(index)!!
    }
    @Synchronized
    fun notifyListeners(change: InstallState) {
        val listeners = target as HashSet<StateUpdatedListener<InstallState>>
        for (listener in listeners) {
            listener.onStateUpdate(change)
        }
    }
    override fun onSuccess(responseBody: Any?){
        when(tag) {
            2 -> {
                val res = responseBody as ValidateLoginResponse?
                val viewModel = target as LoginViewModel
                viewModel.loading.setValue(false)
                viewModel.cachedPhoneNo = res?.mobileNo
                viewModel.idToken = res?.idToken ?: ""
                viewModel.loginResult.setValue(Event(Resource(Status.SUCCESS, res, null)))
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val list = responseBody as List<McActivity>?
                val viewModel = target as McActivityListViewModel
                viewModel.loading.setValue(false)
                viewModel.activities.setValue(Event(Resource(Status.SUCCESS, list, null)))
            }
            else -> {
                val keyResponse = responseBody as StatusKeyResponse?
                val viewModel = target as McDetailViewModel
                viewModel.pendingImages.setValue(Resource(Status.SUCCESS, null, null))
                viewModel.submitting.setValue(false)
            }
        }
    }
    override fun onError(error: ApiError?){
        when(tag) {
            2 -> {
                val viewModel = target as LoginViewModel
                viewModel.loading.setValue(false)
                error?.let { viewModel.errorMessage.setValue(it.message) }
            }
            12 -> {
                val viewModel = target as McActivityListViewModel
                viewModel.loading.setValue(false)
                viewModel.activities.setValue(Event(Resource(Status.ERROR, null, error)))
            }
            else -> {
                val viewModel = target as McDetailViewModel
                viewModel.submitting.setValue(false)
                viewModel.pendingImages.setValue(Resource(Status.ERROR, null, error))
            }
        }
    }
    override fun onLoading(){
        when(tag) {
            2 -> {
                val viewModel = target as LoginViewModel
                viewModel.errorMessage.setValue(null)
                viewModel.loading.setValue(true)
            }
            12 -> {
                (target as McActivityListViewModel).loading.setValue(true)
            }
            else -> {
                (target as McDetailViewModel).submitting.setValue(true)
            }
        }
    }
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val continuation = target as CancellableContinuation<Any?>
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body == null) {
                val request = call.request()
                val invocation = request.tag(Invocation::class.java)
                    ?: throw KotlinNullPointerException()
                val method = invocation.method()
                val declaringClass: Class<*> = method.getDeclaringClass()
                val message: String = "Response from ${declaringClass.name}.${method.name} was null but response body type was declared as non-null"
                continuation.resumeWith(Result.failure(KotlinNullPointerException(message)))
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }
    override fun onChange() {
        when (tag) {
            17 -> {
                val binding: ElrivioDetailBindingBase = target as ElrivioDetailFragmentBindingImpl
                val string = TextViewBindingAdapter.getTextString(binding.providerField)
                val detailModel = binding.viewModel
                if (detailModel != null) {
                    detailModel.provider?.setValue(string)
                }
            }
            18 -> {
                val binding = target as McDetailBinding2
                val boolean = binding.primarySwitch.isChecked
                val model = binding.viewModel
                model?.startHalfDay?.setValue(boolean)
            }
            19 -> {
                val binding: MobileInputBinding = target as MobileInputBinding2
                val string = TextViewBindingAdapter.getTextString(binding.mobileInput)
                val input = binding.viewModel
                input?.phoneNumber?.setValue(string)
            }
            20 -> {
                val binding: PasswordCreationBinding = target as FragmentPasswordCreationBinding
                val string = TextViewBindingAdapter.getTextString(binding.confirmInput)
                val creation = binding.viewModel
                creation?.password?.setValue(string)
            }
            21 -> {
                val binding: PasswordEnterBinding = target as PasswordEnterBinding2
                val string = TextViewBindingAdapter.getTextString(binding.passwordInput)
                val enter = binding.viewModel
                enter?.password?.setValue(string)
            }
            22 -> {
                val binding: PasswordEnterResetBinding = target as PasswordEnterResetBinding
                val string = TextViewBindingAdapter.getTextString(binding.confirmPasswordInput)
                val enterReset = binding.viewModel
                enterReset?.password?.setValue(string)
            }
            23 -> {
                val binding: PaymentContinueBinding = target as PaymentContinueFragmentBinding
                val boolean = binding.agreeCheckBox.isChecked
                val model = binding.viewModel
                model?.agreed?.setValue(boolean)
            }
            24 -> {
                val binding: UpdateMobileBinding = target as UpdateMobileBinding
                val string = TextViewBindingAdapter.getTextString(binding.ivIcon as TextInputEditText)
                val update = binding.viewModel as UpdateMobileViewModel?
                update?.phoneNumber?.setValue(string)
            }
            // The confirmation fields (the views bound to confirmPassword; the base bindings name
            // them passwordInput and newPasswordInput) write the confirmation.
            30 -> {
                val binding: PasswordCreationBinding = target as FragmentPasswordCreationBinding
                binding.viewModel?.confirmPassword?.setValue(TextViewBindingAdapter.getTextString(binding.passwordInput))
            }
            31 -> {
                val binding: PasswordEnterResetBinding = target as PasswordEnterResetBinding
                binding.viewModel?.confirmPassword?.setValue(TextViewBindingAdapter.getTextString(binding.newPasswordInput))
            }
            // The register policy's agree box writes the view model's loading (the state its binding reads back).
            32 -> {
                val binding = target as app.databinding.RegisterPolicyBinding
                binding.viewModel?.loading?.setValue(binding.agreeCheckBox.isChecked)
            }
            // The code screen's field writes the code.
            33 -> {
                val binding = target as app.databinding.OtpFragmentBinding2
                binding.mViewModel?.otpCode?.setValue(TextViewBindingAdapter.getTextString(binding.otpInput))
            }
            else -> {
                val binding: UpdatePasswordBinding = target as UpdatePasswordFragmentBindingImpl
                val string = TextViewBindingAdapter.getTextString(binding.editNewPassword)
                val update = binding.mViewModel
                update?.newPassword?.setValue(string)
            }
        }
    }
    fun addMigrations(vararg migrations: SchemaMigration) {
        for (mig in migrations) {
            val from = mig.startVersion
            val lkg = target as LinkedHashMap<Int, TreeMap<Int, SchemaMigration>>
            val versionMap : TreeMap<Int, SchemaMigration>
            if (lkg.containsKey(from)) {
                versionMap = lkg[from]!!
            } else {
                versionMap = TreeMap<Int, SchemaMigration>()
                lkg[from] = versionMap
            }
            val to : Int = mig.endVersion
            if (versionMap.containsKey(to)) {
                val existing = versionMap[to]
                Log.w("ROOM", "Overriding migration $existing with $mig");
            }
            versionMap[to] = mig
        }
    }
    fun toProto(): TraceRecord {
        val builder = TraceRecord.newBuilder()
        val trace: Trace = target as Trace
        builder.setName(trace.d)
        builder.setStartTime(trace.k.a)
        builder.setDuration(trace.k.b(trace.l))
        val synchronizedMap = trace.e_2
        for (entry in synchronizedMap.values as Collection<Counter>) {
            builder.putCounter(entry.b.get(), entry.a)
        }
        val subtraces = trace.h as ArrayList<Trace>
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                builder.addSubtrace(TaggedHandler(29, subtrace).toProto())
            }
        }
        val attributes = trace.attributes
        builder.copyOnWrite()
        TraceRecord.mutableAttributes(builder.instance as TraceRecord).putAll(attributes)
        // Copy the non-null sessions while holding the trace's session list lock
        val sessions: List<PerfSession> = synchronized(trace.g) {
            val perfSessions = ArrayList<PerfSession>()
            for (perfSession in trace.g as List<PerfSession?>) {
                if (perfSession != null) {
                    perfSessions.add(perfSession)
                }
            }
            Collections.unmodifiableList(perfSessions)
        }
        val sessionRecords = PerfSession.b(sessions);
        if (sessionRecords != null) {
            val asList = Arrays.asList(*sessionRecords)
            builder.copyOnWrite()
            TraceRecord.addAllSessions(builder.instance as TraceRecord, asList)
        }
        return builder.build() as TraceRecord
    }
    override fun apply(payload: Any?): StatusKeyResponse? {
        return (payload as StatusKeyResponse?).also {
            (target as McData).receipt?.let { receipt ->
                for (path in receipt) {
                    File(path).delete()
                }
            }
        }
    }
    override fun convert(value: Any?): Any? {
        return (target as Converter<ResponseBody, Any?>).convert(value as ResponseBody).let { Optional.ofNullable(it) }
    }
    override fun recordFile(source: FileSource, file: File, zip: Boolean) {
        val collection = target as FileCollection
        (collection.files as MutableSet<File>).add(file)
        if (!zip) {
            (collection.allComplete as AtomicBoolean).set(false)
        }
    }
    override fun onReportServiceBinding(conn: ConnectionResult) {
        val client = target as BaseGmsClient<*>
        if (conn.errorCode == 0) {
            client.getRemoteService(null, client.getScopes())
        } else {
            client.failureForwarder?.forwardResult(conn)
        }
    }
    override fun onConnectionFailed(conn: ConnectionResult) {
        (target as OnConnectionFailedListener).onConnectionFailed(conn)
    }
    override fun getDescendants(): Set<RequestManager> {
        return (target as SupportRequestManagerFragment).requestManagerTreeNode.descendants
    }
    override fun toString(): String {
        return when (tag) {
            3 -> super.toString() + "{fragment=" + (target as SupportRequestManagerFragment) + "}"
            else -> super.toString()
        }
    }
}
