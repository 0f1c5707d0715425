/*
 * TaggedAdapter holds one mutable target object plus a fixed integer type, and implements many
 * unrelated callback interfaces by casting target to whatever each callback needs. The secondary
 * constructors and initialTarget choose the type and target; the API callbacks onLoading,
 * onSuccess and onError then switch on type to push loading flags and Resource events into one of
 * several view models. The other methods act directly on a content provider client, a ContentInfo,
 * a swipe behaviour, an app bar, a breadcrumb recorder, a scanner fragment or an
 * activity-recognition provider. A method works only on an adapter whose target has the type it
 * casts to; on any other adapter the cast throws ClassCastException. The only shared state is
 * target, which setAnalyticsReceiver can replace after construction.
 */
package app.adapter

import accessibility.ViewCommand
import analyticsevents.AnalyticsEventListener
import android.content.ClipData
import android.content.ClipDescription
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.api2.ApiCallback
import com.sg.brasatix.data.utils.Resource
import applog.AppLogger
import breadcrumbs.BreadcrumbRegistry
import callbacks.IntCallbackAdapter
import com.google.android.datatransport.Priority
import com.google.android.gms.internal.measurement.c0_2
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.internal.measurement.f0_2
import measure.zzs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult
import com.huawei.hms.location.entity.activity.DetectedActivity
import com.huawei.location.base.activity.callback.ARCallback
import com.sg.brasatix.data.enums.StatusKey
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.data.model.BillDetail
import com.sg.brasatix.data.model.CheckOutContinue
import com.sg.brasatix.data.model.ClinicListResponse
import com.sg.brasatix.data.model.Scheme
import com.sg.brasatix.data.model.SettingSms2fa
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.benefits_detail.NordeZaStatus
import com.sg.brasatix.ui.benefits_detail_delayed.NordeZaDelayedViewModel
import com.sg.brasatix.ui.bill_detail.BillDetailViewModel
import com.sg.brasatix.ui.clinic_favourite.MiriTorViewModel
import com.sg.brasatix.ui.payment_amount.PaymentAmountViewModel
import com.sg.brasatix.ui.register.RegisterFragment
import com.sg.brasatix.ui.register.RegisterViewModel
import com.sg.brasatix.ui.register_detail.RegisterDetailViewModel
import com.sg.brasatix.ui.setting_2fa.Setting2faViewModel
import connection.Disconnectable
import crash.BreadcrumbRecorder
import crash.LogBreadcrumbTask
import app.action.AlertDialogArgs
import event.Event
import fonts.ContentQuery
import functions.TaggedFunction
import androidx.core.os.HandlerCompat
import com.google.firebase.inject.Provider
import androidx.core.view.inputmethod.InputContentInfoCompat
import ipc.BaseProxy
import com.google.android.gms.measurement.api.AppMeasurementSdk
import measure.MeasurementRuntime
import org.json.JSONException
import org.json.JSONObject
import app.sensor.ActivityRecognitionProvider
import remote.RemoteService
import remote.RemoteServiceProxy
import runtime.TransportSourceImpl
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.google.zxing.ResultPoint
import scheduling.TaggedCallback
import sessions.SessionEvent
import tasks.ResultContinuation
import tasks.SuccessListener
import tasks.TaskImpl
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.TaskCompletionSource
import text.StringConcat
import com.google.android.datatransport.Encoding
import transport.TransportSource
import app.util3.navigateSafely
import com.google.android.gms.tasks.Tasks
import views.ContentInfoHolder
import views.ShowKeyboardTask
import views.ViewSupport
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import widget.PagerAccessibilityHelper
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import kotlin.text.Regex

// One class serving many callback roles; [type] selects the behaviour where roles share a method.
class TaggedAdapter(flag: Int, var target: Any?) :
    ContentQuery,
    SuccessListener,
    ARCallback,
    Disconnectable,
    ApiCallback<Any?>,
    ContentInfoHolder,
    ViewCommand,
    ResultContinuation,
    BarcodeCallback,
    OnApplyWindowInsetsListener,
    BreadcrumbRegistry,
    AnalyticsEventListener,
    ObjectConstructor<Any?> {

    /**
     * Fixed at construction and read by the when blocks in onLoading, onSuccess, onError,
     * dismissView and toString; in the API callbacks 4, 5, 10, 22 and 26 select a named view model
     * and any other value falls through to Setting2faViewModel.
     */
    val type: Int = flag

    /**
     * Type 15 adapter whose target is an InputContentInfoCompat built from the content uri, its
     * description and the optional second uri.
     */
    constructor(uri: Uri, clipDescription: ClipDescription, uri2: Uri?) : this(
        15,
        if (Build.VERSION.SDK_INT >= 25) InputContentInfoCompat(uri, clipDescription, uri2)
        else InputContentInfoCompat(uri, clipDescription, uri2)
    )

    /**
     * The target comes from initialTarget: 18 gives a fresh TaskImpl, 19 a main-looper Handler,
     * and any other value a nested type-18 adapter.
     */
    constructor(flag: Int) : this(flag, TaggedAdapter.initialTarget(flag))

    /**
     * Type 3 wraps an unstable ContentProviderClient for the uri, which is null when no provider
     * matches; queryProvider and close both accept that null, and close must be called to release
     * a non-null client.
     */
    constructor(context: Context, uri: Uri) : this(
        3,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )

    /**
     * Type 6: getClip2, getFlags2, getSource2, getContentInfo and toString all read this
     * ContentInfo.
     */
    constructor(info: ContentInfo) : this(6, info)

    private fun ignoreError(error: ApiError) {}

    private fun ignoreLoading() {}

    override fun getClip2(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Replaces target, so recordBreadcrumb forwards events only after this call; before it, a null
     * target makes recordBreadcrumb drop them. Level 3 is Log.DEBUG.
     */
    override fun setAnalyticsReceiver(receiver: BreadcrumbRecorder) {
        target = receiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    /**
     * Type 10 ignores the loading signal, and every unlisted type is treated as the 2FA settings
     * screen.
     */
    override fun onLoading() {
        when (type) {
            4 -> (target as NordeZaDelayedViewModel).status.setValue(NordeZaStatus.LOADING)
            5 -> (target as PaymentAmountViewModel).loading.setValue(true)
            10 -> {}
            22 -> (target as RegisterDetailViewModel).loading.setValue(true)
            // The loading state carries neither data nor an error, so observers can only tell it
            // apart by its status.
            26 -> (target as MiriTorViewModel).favourites.setValue(Event(Resource(Status.LOADING, null, null)))
            else -> (target as Setting2faViewModel).loading.setValue(true)
        }
    }

    /**
     * The boolean only selects this overload; the adapter gets the given type and a null target.
     */
    constructor(flag: Int, flag2: Boolean) : this(flag, null as Any?)

    /**
     * The target must be a Class. UnsafeAllocator creates the object without running any
     * constructor, so its fields hold JVM defaults. A failure is rethrown as a RuntimeException
     * whose message names the type and keeps the original cause.
     */
    override fun construct(): Any? {
        val type = target as Class<*>
        return try {
            UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (exception: Exception) {
            val build = buildString {
                append("Unable to create instance of ")
                append(type)
                append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.")
            }
            throw RuntimeException(build, exception)
        }
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            // Event, then data, then the SHOW status, so an observer that reacts to SHOW already
            // finds schemeData set.
            4 -> {
                val schemeRollover = result as Scheme?
                val viewModel = target as NordeZaDelayedViewModel
                viewModel.schemeEvents.setValue(Event(Resource(Status.SUCCESS, schemeRollover, null)))
                viewModel.schemeData.setValue(schemeRollover)
                viewModel.status.setValue(NordeZaStatus.SHOW)
            }
            5 -> {
                val checkOut = result as CheckOutContinue?
                val viewModel = target as PaymentAmountViewModel
                // Loading is cleared on every success, but a null CheckOutContinue publishes no
                // result event.
                viewModel.loading.setValue(false)
                if (checkOut != null) {
                    viewModel.result.setValue(Event(Resource(Status.SUCCESS, checkOut, null)))
                }
            }
            10 -> {
                val billDetail = result as BillDetail?
                (target as BillDetailViewModel).detail.setValue(billDetail)
            }
            // The StatusKey is not read; success is signalled through errorEvent as a SUCCESS
            // Resource, so observers of errorEvent must check its status.
            22 -> {
                val statusKey = result as StatusKey?
                val viewModel3 = target as RegisterDetailViewModel
                viewModel3.loading.setValue(false)
                viewModel3.errorEvent.setValue(Event(Resource(Status.SUCCESS, null, null)))
            }
            26 -> {
                val response = result as ClinicListResponse?
                val viewModel2 = target as MiriTorViewModel
                viewModel2.favourites.setValue(Event(Resource(Status.SUCCESS, response, null)))
                // Refreshing is cleared only after the list has been published.
                viewModel2.refreshing.setValue(false)
            }
            else -> {
                val settingSms2fa = result as SettingSms2fa?
                val viewModel4 = target as Setting2faViewModel
                // A null SettingSms2fa clears loading but leaves the previous settings in place.
                viewModel4.loading.setValue(false)
                if (settingSms2fa != null) {
                    viewModel4.settings.setValue(settingSms2fa)
                }
            }
        }
    }

    override fun dismissView(child: View): Boolean {
        // Every type other than 12 treats target as a SwipeDismissBehavior; type 12 treats it as a
        // pager accessibility helper.
        if (type != 12) {
            val behavior = target as SwipeDismissBehavior<*>
            val canSwipeDismissView = behavior.canSwipeDismissView(child)
            if (canSwipeDismissView) {
                val windowMap = ViewSupport.animatorMap
                val layoutDirection = child.layoutDirection
                val square = behavior.swipeDirection
                // The child slides left when swipeDirection is 0 in right-to-left layout
                // (layoutDirection 1) or swipeDirection is 1 in left-to-right layout. For example,
                // a 300 px child with direction 0 in RTL gets an offset of -300; it is then made
                // fully transparent.
                val flag = square == 0 && layoutDirection == 1 || square == 1 && layoutDirection != 1
                val width = if (flag) -child.width else child.width
                ViewSupport.offsetHorizontally(child, width)
                child.alpha = 0.0f
            }
            // Returns whether the behaviour allowed the dismiss; when it did not, the view is left
            // untouched.
            return canSwipeDismissView
        }
        val viewPager2 = child as ViewPager2
        // Page action for type 12: it targets the previous page, and the scroll is animated.
        val currentItem = viewPager2.currentItem - 1
        val pager = (target as PagerAccessibilityHelper).host as ViewPager2
        // The page changes only while the host pager accepts user input, yet the method still
        // returns true when it does not.
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(currentItem, true)
        }
        return true
    }

    override fun queryProvider(uri: Uri, strings: Array<String>?, arr: Array<String>?): Cursor? {
        // With no client, from a failed acquire or a null target, the query is skipped and null is
        // returned.
        val client = target as ContentProviderClient? ?: return null
        return try {
            // The selection is the fixed clause "query = ?", and arr supplies its argument; no
            // sort order or cancellation signal is passed.
            client.query(uri, strings, "query = ?", arr, null, null)
        } catch (remoteException: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", remoteException)
            null
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = target as AppBarLayout
        val windowMap = ViewSupport.animatorMap
        // Insets are kept only when the app bar fits system windows; otherwise the stored value
        // becomes null.
        val newInsets = if (appBarLayout.getFitsSystemWindows()) insets else null
        // Work happens only when the stored insets change, so repeated identical dispatches do not
        // trigger extra layouts.
        if (appBarLayout.lastInsets != newInsets) {
            appBarLayout.lastInsets = newInsets
            // The layout draws only when it has a status-bar foreground and a positive top inset
            // to paint it into.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0))
            appBarLayout.requestLayout()
        }
        // The original insets are returned unconsumed, so children still receive them.
        return insets
    }

    override fun recordBreadcrumb(bundle: Bundle, name: String?) {
        // A null recorder means no receiver is registered yet, and the event is dropped silently.
        val recorder = target as BreadcrumbRecorder? ?: return
        try {
            // For example, name "purchase" with a bundle holding value=5 becomes the breadcrumb
            // $A$:{"name":"purchase","parameters":{"value":5}}.
            val jsonStr = buildEventJson(bundle, name)
            // Breadcrumbs from analytics events carry the "$A$:" prefix
            val sb = "\$A\$:$jsonStr"
            val reporter = recorder.reporter
            val controller = reporter.controller
            // The timestamp is relative to the reporter's start time, not wall-clock time.
            val elapsed = System.currentTimeMillis() - reporter.startTime
            val worker = controller.e_2
            worker.A(
                LogBreadcrumbTask(
                    controller, elapsed, sb
                )
            )
        } catch (exception: JSONException) {
            // Events that cannot be turned into JSON are logged and skipped; nothing is thrown to
            // the caller.
            Log.w(
                "FirebaseCrashlytics",
                "Unable to serialize Firebase Analytics event to breadcrumb.",
                null
            )
        }
    }

    override fun getFlags2(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * The pair is cast but not read; the listener holder's TaskCompletionSource is completed with
     * null, and TaskCompletionSource.setResult throws if that source has already completed.
     */
    override fun handleResult(result: Any?) {
        val pair = result as ListenerTaskPair?
        val locationCallbackStub = target as LocationCallbackStub
        val source = (locationCallbackStub.listenerHolder.source as TaskCompletionSource<Any?>)
        source.setResult(null)
    }

    override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    override fun toResultList(task: TaskImpl): Any {
        // Copies the target collection, so later changes to the target do not alter the list in
        // the returned task.
        val arrayList = ArrayList<Any?>().apply {
            addAll(target as Collection<Any?>)
        }
        // The returned task has already completed, so continuations attached to it run without
        // waiting.
        return Tasks.forResult(arrayList)
    }

    override fun onError(apiError: ApiError) {
        when (type) {
            4 -> {
                val viewModel = target as NordeZaDelayedViewModel
                viewModel.status.setValue(NordeZaStatus.ERROR)
                viewModel.schemeEvents.setValue(Event(Resource(Status.ERROR, null, apiError)))
            }
            5 -> {
                val viewModel2 = target as PaymentAmountViewModel
                viewModel2.loading.setValue(false)
                viewModel2.result.setValue(Event(Resource(Status.ERROR, null, apiError)))
            }
            // Type 10 ignores errors, just as it ignores loading.
            10 -> {}
            22 -> {
                val viewModel3 = target as RegisterDetailViewModel
                viewModel3.loading.setValue(false)
                viewModel3.errorEvent.setValue(Event(Resource(Status.ERROR, null, apiError)))
            }
            26 -> {
                val viewModel4 = target as MiriTorViewModel
                viewModel4.favourites.setValue(Event(Resource(Status.ERROR, null, apiError)))
                viewModel4.refreshing.setValue(false)
            }
            else -> {
                // The fallback type clears loading and reports the failure on saveResult, not on
                // settings.
                val viewModel5 = target as Setting2faViewModel
                viewModel5.loading.setValue(false)
                viewModel5.saveResult.setValue(Event(Resource(Status.ERROR, null, apiError)))
            }
        }
    }

    override fun barcodeResult(link: BarcodeResult) {
        val decoded = link.result
        val linkValue = decoded.text
        // A scan that decodes to no text is ignored, leaving the scanner state unchanged.
        if (linkValue == null) {
            return
        }
        // The whole text must match the clinic-details link pattern: a single-digit version
        // segment followed by a numeric id.
        val regex = Regex("https://health-app\\.example/v\\d/clinic/details/\\d+")
        val matches = regex.matches(linkValue)
        val registerFragment = target as RegisterFragment
        if (matches) {
            // The id is the last path segment; for example, text ending in /details/123 yields
            // "123".
            val extractedId = Uri.parse(linkValue).lastPathSegment
            val handler = registerFragment.analyticsHandler
            handler.logScannedCode(extractedId, linkValue)
            (registerFragment.model as RegisterViewModel).rawScannedId.setValue(extractedId)
            val helper = registerFragment.scannerHelper
            if (helper != null) {
                // The enabled check and playSound run under the helper's own lock.
                synchronized(helper) {
                    if (helper.enabled) {
                        helper.playSound()
                    }
                }
            }
        } else {
            val handler = registerFragment.analyticsHandler
            handler.logScannedCode(null, linkValue)
            (registerFragment.model as RegisterViewModel).cameraReady.setValue(false)
            val title = registerFragment.getString(2131952390)
            val message = registerFragment.getString(2131951934)
            val button = registerFragment.getString(2131951988)
            navigateSafely(
                registerFragment,
                AlertDialogArgs(title, message, button),
                null
            )
        }
    }

    override fun getSource2(): Int {
        return (target as ContentInfo).source
    }

    override fun close() {
        // Releases a client only if one was acquired, so a null target is harmless; calling it
        // again on a released client is not guarded here.
        val release = target as ContentProviderClient?
        release?.release()
    }

    override fun disconnect() {
        val service = target as RemoteService?
        try {
            val proxy: BaseProxy = service as RemoteServiceProxy
            val parcel = proxy.obtainParcel()
            try {
                // Transaction code 2 is sent with flag 1 (IBinder.FLAG_ONEWAY) and a null reply
                // parcel; the request parcel is recycled even if transact throws.
                proxy.remote.transact(2, parcel, null, 1)
            } finally {
                parcel.recycle()
            }
        } catch (ignored: RemoteException) {
        }
    }

    /**
     * Picks a logger from the event's ordinal: 0 is debug, 1 is error, 4 is warning, 3 is verbose,
     * and anything else is info. For error and warning, fromService takes precedence over
     * monitored. The name and up to three arguments are then forwarded, with the argument order
     * depending on how many there are.
     */
    fun logEvent(event: zzs, name: String, data: List<*>, fromService: Boolean, monitored: Boolean) {
        val index = event.ordinal
        val target = target as MeasurementRuntime
        val logger = when (index) {
            0 -> target.getLog().debug
            1 -> if (fromService) target.getLog().serviceError else if (!monitored) target.getLog().unmonitoredError else target.getLog().error
            4 -> if (fromService) target.getLog().serviceWarning else if (!monitored) target.getLog().unmonitoredWarning else target.getLog().warning
            3 -> target.getLog().verbose
            else -> target.getLog().info
        }
        val size = data.size
        // One argument goes before the name; for example, data [x] logs (x, name).
        if (size == 1) {
            logger.log(data[0], name)
            return
        }
        if (size != 2) {
            if (size != 3) {
                // An empty list, or one with more than three items, logs the name alone; the extra
                // items are discarded.
                logger.log(name)
            } else {
                // With three arguments the name goes first, unlike the one- and two-argument cases
                // where it goes last.
                logger.log(name, data[0], data[1], data[2])
            }
            return
        }
        logger.log(data[0], data[1], name)
    }

    /**
     * Intermediate candidate points are ignored; only barcodeResult reacts to a scan.
     */
    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
    }

    fun sendSessionEvent(sessionEvent: SessionEvent) {
        // The transport source is fetched from the provider on every call rather than cached here.
        val source = (target as Provider<*>).get() as TransportSource
        val encoding = Encoding.of("json")
        val transformer = TaggedFunction(21, this)
        // Events go out JSON-encoded under the FIREBASE_APPQUALITY_SESSION name, transformed by a
        // type-21 TaggedFunction that wraps this adapter.
        val transport = (source as TransportSourceImpl).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
        transport.schedule(com.google.android.datatransport.Event.ofData(sessionEvent), TaggedCallback(9))
    }

    fun addSuccessListener(listener: SuccessListener) {
        // The listener is wrapped in a type-27 adapter and registered on
        // TaskExecutors.MAIN_THREAD, so it is invoked on the main thread.
        val wrapper = IntCallbackAdapter(27, listener)
        val executor = TaskExecutors.MAIN_THREAD
        (target as TaskImpl).addListener(executor, wrapper)
    }

    override fun toString(): String {
        return when (type) {
            6 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Keeps a smoothed current activity on the provider. status -2 means none yet and -1 means
     * dropped. sampleCount is the pending candidate, with -2 or -1 meaning none. sampleInterval
     * counts results that differ from status, maxRecords counts consecutive results equal to the
     * candidate, recordLimit counts matches after a difference, and reportInterval marks that a
     * difference was seen.
     */
    override fun onActivityRecognition(activityRecognitionResult: ActivityRecognitionResult) {
        val list2 = activityRecognitionResult.probableActivities
        val provider = target as ActivityRecognitionProvider
        provider.records = list2
        val detectedActivities = provider.records
        // The list is read back from the provider after being stored there, and a null list is
        // logged and ends processing.
        if (detectedActivities == null) {
            AppLogger.error("ATProvider", "detectedActivities is null.")
            return
        }
        // Most confident activity, ignoring type 2
        var maxConfidence = -1
        var mostProbableActivity = -1
        repeat(detectedActivities.size) { i ->
            val item = detectedActivities[i] as DetectedActivity
            // If every entry is type 2, or the list is empty, the chosen activity stays -1.
            if (item.type != 2 && item.confidence > maxConfidence) {
                mostProbableActivity = item.type
                maxConfidence = item.confidence
            }
        }
        AppLogger.debug(
            "ATProvider",
            StringConcat.withInt(mostProbableActivity, " GET NEW RESULT : ", " currentStatus is : ")
                .append(provider.status).toString()
        )
        provider.lastStatus = mostProbableActivity
        val status = provider.status

        // The very first result is adopted immediately and reported with code 1.
        if (status == -2) {
            provider.status = mostProbableActivity
            provider.reportStatus(mostProbableActivity, 1)
        } else if (mostProbableActivity == status) {
            // After a difference, 10 further matches, counted even when not consecutive, clear all
            // counters so the earlier disagreement is forgotten.
            if (provider.reportInterval != 0 && ++provider.recordLimit >= 10) {
                provider.reportInterval = 0
                provider.sampleInterval = 0
                provider.maxRecords = 0
                provider.recordLimit = 0
            }
        } else {
            // Example: starting from status 7, sampleCount -1 and all counters at 0, eleven
            // results of 8 arrive. The first sets the candidate to 8. The second through the tenth
            // raise maxRecords to 9, and the tenth miss also reports 7 with code 2 and sets status
            // to -1. The eleventh brings maxRecords to 10, so 8 is adopted and reported with code
            // 1.
            val misses = ++provider.sampleInterval
            provider.reportInterval = 1
            val candidate = provider.sampleCount
            if (candidate != -2 && candidate != -1) {
                // Drop the current status after 10 differing results
                if (misses == 10 && status != -1) {
                    provider.reportStatus(status, 2)
                    provider.status = -1
                }
                val latest = provider.lastStatus
                if (latest == provider.sampleCount) {
                    provider.maxRecords++
                } else {
                    // A different candidate restarts the consecutive count at 1, but the miss
                    // count keeps rising.
                    provider.sampleCount = latest
                    provider.maxRecords = 1
                }
                // Adopt the candidate after 10 matching results in a row
                if (provider.maxRecords >= 10) {
                    provider.reportInterval = 0
                    provider.sampleInterval = 0
                    provider.maxRecords = 0
                    provider.recordLimit = 0
                    val newStatus = provider.sampleCount
                    provider.status = newStatus
                    provider.sampleCount = -1
                    provider.reportStatus(newStatus, 1)
                }
            } else {
                // With no candidate pending, this result becomes the candidate, and maxRecords
                // starts counting only from the next result.
                provider.sampleCount = mostProbableActivity
            }
        }
    }

    fun addEventListener(onEventListener: AppMeasurementSdk.OnEventListener) {
        val sdk = target as e0_2
        val list = sdk.e
        // Duplicates are detected by comparing the listener with the first element of each stored
        // pair, under the list's lock. synchronized is inline, so the return on a duplicate leaves
        // addEventListener entirely and skips registration.
        val wrapper = synchronized(list) {
            val listSize = sdk.e.size
            var index = 0
            while (index < listSize) {
                if (onEventListener == (sdk.e[index] as Pair<*, *>).first) {
                    Log.w(sdk.a, "OnEventListener already registered.")
                    return
                }
                index += 1
            }
            val created = c0_2(onEventListener)
            // The pair keeps the caller's listener next to its c0_2 wrapper, which is what the
            // duplicate check scans.
            sdk.e.add(Pair(onEventListener, created))
            created
        }
        val service = sdk.h
        if (service != null) {
            try {
                // On success the method returns here; if sdk.h is null or one of the caught
                // exceptions occurs, the wrapper is passed to sdk.e inside an f0_2 instead.
                service.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: RemoteException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: BadParcelableException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: IllegalArgumentException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: IllegalStateException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: NetworkOnMainThreadException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: NullPointerException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: SecurityException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: UnsupportedOperationException) {
                Log.w(
                    sdk.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            }
        }
        sdk.e(
            f0_2(
                sdk,
                wrapper,
                1
            )
        )
    }

    fun requestViewFocus() {
        // A null target makes this a no-op.
        val view = target as View? ?: return
        var focusView: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            focusView = view.rootView.findFocus()
        } else {
            view.requestFocus()
            focusView = view
        }
        if (focusView == null) {
            // Falls back to the window's content view when nothing holds focus.
            focusView = view.rootView.findViewById<View>(android.R.id.content)
        }
        if (focusView != null && focusView.hasWindowFocus()) {
            // The keyboard task is posted only when the chosen view's window has focus, and it
            // runs after the current message finishes.
            focusView.post(ShowKeyboardTask(focusView, 0))
        }
    }

    companion object {
        private fun initialTarget(flag: Int): Any? {
            return when (flag) {
                18 -> TaskImpl()
                19 -> {
                    val mainLooper = Looper.getMainLooper()
                    if (Build.VERSION.SDK_INT >= 28) {
                        // From API 28, HandlerCompat.createAsync builds an asynchronous
                        // main-thread handler, whose messages are not held back by synchronization
                        // barriers.
                        HandlerCompat.createAsync(mainLooper) as Any
                    } else {
                        try {
                            // Before API 28, the async handler is created by reflectively calling
                            // the Handler(Looper, Callback, boolean) constructor with async set to
                            // true.
                            Handler::class.java.getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            ).newInstance(mainLooper, null as Handler.Callback?, true) as Any
                        } catch (exception: IllegalAccessException) {
                            Log.w(
                                "HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                                exception
                            )
                            // If the constructor cannot be found or called, this falls back to an
                            // ordinary synchronous main-thread Handler.
                            Handler(mainLooper) as Any
                        } catch (exception: InstantiationException) {
                            Log.w(
                                "HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                                exception
                            )
                            Handler(mainLooper) as Any
                        } catch (exception: NoSuchMethodException) {
                            Log.w(
                                "HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                                exception
                            )
                            Handler(mainLooper) as Any
                        } catch (exception: InvocationTargetException) {
                            // An exception thrown inside the constructor is rethrown as-is when it
                            // is a RuntimeException or an Error, and otherwise wrapped in a
                            // RuntimeException.
                            val cause = exception.cause
                            if (cause is RuntimeException) {
                                throw cause
                            }
                            if (cause !is Error) {
                                throw RuntimeException(cause)
                            }
                            throw cause
                        }
                    }
                }
                else -> TaggedAdapter(18)
            }
        }

        fun buildEventJson(bundle: Bundle, name: String?): String {
            val jsonObject = JSONObject()
            val jsonObject2 = JSONObject()
            for (key in bundle.keySet()) {
                // Each bundle entry becomes one flat parameter, keeping the value object that
                // bundle.get returns.
                jsonObject2.put(key, bundle.get(key))
            }
            // With org.json, putting a null name removes the key, so a null name is left out of
            // the output.
            jsonObject.put("name", name)
            jsonObject.put("parameters", jsonObject2)
            return jsonObject.toString()
        }
    }
}
