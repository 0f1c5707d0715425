/*
 * Dispatches on `kind` to one of many small, unrelated jobs, so a single Runnable class can be
 * posted to handlers, executors and queues for each of them. Each branch casts `target` and
 * `argument` to the types it expects and then acts on them. The caller must pair every kind with
 * objects of matching types, because a mismatch only fails with ClassCastException when run()
 * executes, not at construction. The three fields are set once in the constructor and only read
 * afterwards. Kinds 9 and 24 delegate to the two private helpers, and any kind without its own
 * branch is treated as a ResultCallback call.
 */
package app.background

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.YuvImage
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.core.os.HandlerCompat
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.p_2
import androidx.window.layout.WindowLayoutInfo
import androidx.work.impl.workers.ConstraintTrackingWorker
import callback.ResultCallback
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.material.datepicker.C_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.zxing.ResultMetadataType
import com.sg.brasatix.R
import com.sg.brasatix.data.model.ApiError
import com.sg.brasatix.ui.clinic_favourite.MiriTorFragment
import com.sg.brasatix.ui.clinic_favourite.MiriTorViewModel
import com.sg.brasatix.ui.clinic_nearby.ClinicNearbyFragment
import com.sg.brasatix.ui.clinic_nearby.ClinicNearbyViewModel
import com.sg.brasatix.ui.clinic_search.ClinicSearchFragment
import com.sg.brasatix.ui.clinic_search.ClinicSearchViewModel
import com.sg.brasatix.ui.main.BaseFragment
import com.sg.brasatix.ui.upload_preview.UploadPreviewFragment
import com.sg.brasatix.ui.upload_preview.UploadPreviewViewModel
import components.LazyValueSet
import components.OptionalValue
import com.google.common.util.concurrent.ListenableFuture
import app.action.AlertDialogArgs
import eventqueue.EventSender
import eventqueue.PendingEvent
import executors.ResultHolder
import executors.TaskHandle
import executors.ThreadConfig
import androidx.core.content.res.ResourcesCompat.FontCallback
import foreground.ForegroundTask
import futurestate.CancelledMarker
import com.google.firebase.inject.Provider
import launch.TokenLauncher
import listeners.StateListener
import logging.LogTags
import androidx.navigation.fragment.NavHostFragment
import app.clinic2.ClinicListAdapter
import perfconfig.PerfPreferences
import perfmetrics.TraceBuilder
import perfmetrics.TraceRecord
import reporting.ReportSender
import androidx.navigation.NavOptions
import scanner.ScanController
import scanner.ScanOutcome
import serial.TaskQueue
import services.IntentHandler
import services.TaskSource
import tasks.ResultSource
import trackers.StateTracker
import transport.EventTransport
import com.google.android.datatransport.runtime.TransportRuntime
import workerlog.WorkerTags
import workexec.RunToken
import workexec.WorkerRunner
import workresult.RetryOutcome
import wrappers.CallbackWrapper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future

/** Runs one of several small tasks, chosen by [kind], on [target] with [argument]. */
class TaskRunnable : Runnable {
    /**
     * Selects the branch in run(). Values 0 to 27 each have their own branch, and every other
     * value, negatives included, reaches the ResultCallback fallback.
     */
    @JvmField val kind: Int
    /**
     * Receiver of the work. Its required type depends on kind, for example a TaskQueue for kind 20
     * or a RecyclerView for kind 23, and for kinds 23 and 25 the roles of target and argument
     * differ from the usual pattern.
     */
    @JvmField val target: Any?
    @JvmField val argument: Any?

    constructor(target: Any?, kind: Int, argument: Any?) : super() {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    public override fun run() {
        when(kind) {
            0 -> {
                // From API 28 the handler is asynchronous, so its messages are not held back by
                // synchronization barriers. Older versions fall back to a plain Handler on the
                // main looper.
                val handler: Handler = if(Build.VERSION.SDK_INT >= 28){
                    HandlerCompat.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt(1000) yields 0 to 999, so the delay lands between 5000 and 5999 ms. A
                // draw of 250 gives 5250 ms.
                val delay = Random().nextInt(Math.max(1000, 1)) + 5_000
                // Posting on the main looper means ContextRunnable runs on the UI thread once the
                // delay has passed.
                handler.postDelayed(ContextRunnable(argument as Context?, 0), delay.toLong())
            }
            1 -> {
                val fragment = target as BaseFragment<*, *>
                val apiError = argument as ApiError
                // Nothing is shown while `fragment.getContext()` is null.
                if (fragment.getContext() != null) {
                    val builder = AlertDialogArgs(apiError.title, apiError.message, apiError.cta)
                    val args = builder.values
                    // These entries go into the builder's value map alongside title, message and
                    // call to action before the dialog is opened.
                    args.put("tag", "TAG_FORCE_LOGOUT")
                    args.put("dismissibleOnTouch", false)
                    // Single-top stops a second copy of the dialog destination being stacked when
                    // it is already on top. The -1 values leave the pop target and all four
                    // animations unset.
                    val options = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(false).setPopUpTo(-1, false, false)
                        .setEnterAnim(-1).setExitAnim(-1).setPopEnterAnim(-1).setPopExitAnim(-1).build()
                    // findNavController walks up from the fragment to its navigation host, so the
                    // fragment must be attached under a NavHostFragment or this call throws.
                    val navController = NavHostFragment.findNavController(fragment)
                    navController.navigate(R.id.action_global_alertDialogFragment, builder.arguments, options, null)
                }
            }
            2 -> IntentHandler.handle(argument as Intent?)
            // compute() runs on the current thread, and either its value or the Exception it
            // throws is routed into the ResultSource. Errors are not caught and propagate out of
            // run().
            3 -> {
                val resultSource = argument as ResultSource
                val taskSource = target as TaskSource
                try {
                    resultSource.setResult(taskSource.compute())
                } catch (e: Exception) {
                    resultSource.setError(e)
                }
            }
            // Opens the preferences lazily. If the field is already set or the Context is null,
            // nothing happens, so repeated runs do nothing after the first success.
            4 -> {
                val prefs = target as PerfPreferences
                val context = argument as Context?
                if(prefs.preferences == null && context != null) {
                    prefs.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            // The Typeface is delivered on whatever thread executes this task, not necessarily the
            // one that requested the font.
            5 -> (target as FontCallback).onFontRetrieved(argument as Typeface)
            6 -> {
                val startTimer = AppStartTrace.w
                val trace = target as AppStartTrace
                // build() must return a TraceRecord or the cast throws before anything is
                // recorded.
                val record = (argument as TraceBuilder).build() as TraceRecord
                val state = ApplicationProcessState.FOREGROUND_BACKGROUND
                trace.b.c(record, state)
            }
            7 -> {
                val sender = target as EventSender
                val event = argument as PendingEvent
                sender.send(event.first, event.second)
            }
            8 -> {
                val optional = target as OptionalValue
                val value = argument as Provider<Any?>?
                if (optional.delegate !== OptionalValue.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking and clearing the handler and setting the delegate happen in one step
                // under the object's lock. The handler is invoked only after the lock is released,
                // so its work does not run while holding it.
                val handler = synchronized(optional) {
                    val current = optional.handler
                    optional.handler = null
                    optional.delegate = value
                    current
                }
                handler!!.handle(value)
            }
            9 -> completeResultFuture()
            10 -> {
                val runner = target as WorkerRunner
                val future: Future<*> = argument as ListenableFuture<*>
                // When the value held in resultFuture.a is a CancelledMarker, the given future is
                // cancelled with interruption so its work stops as well.
                if(runner.resultFuture.a is CancelledMarker) {
                    future.cancel(true)
                }
            }
            11 -> {
                val config = target as ThreadConfig
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped Runnable runs, and they stay in effect after it returns. A null policy
                // leaves the thread's existing policy as it is.
                Process.setThreadPriority(config.priority)
                val policy = config.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }
            12 -> {
                val callable = target as Callable<*>
                val handle = argument as TaskHandle
                // Any Exception from call() fails the holder instead of propagating, so the
                // executing thread keeps running. Errors are not caught.
                try {
                    val result = callable.call()
                    (handle.result as ResultHolder).complete(result)
                } catch (e: Exception) {
                    (handle.result as ResultHolder).fail(e)
                }
            }
            13 -> {
                val launcher = target as TokenLauncher
                val token = argument as RunToken
                (launcher.processor as H1_2).C(token, 3)
            }
            14 -> {
                val tracker = target as p_2
                val newLayout = argument as WindowLayoutInfo
                tracker.c.accept(newLayout)
            }
            15 -> {
                val fragment = target as MiriTorFragment
                // Requests the page after the adapter's current one; with currentPage 2 this loads
                // page 3.
                val state = argument as ClinicListAdapter
                (fragment.model as MiriTorViewModel).loadFavourites(state.currentPage + 1)
            }
            16 -> {
                val fragment = target as ClinicNearbyFragment
                val state = argument as ClinicListAdapter
                // Nearby results depend on a location, so no page is fetched while latitude is
                // still null.
                if (fragment.model.latitude != null) {
                    (fragment.model as ClinicNearbyViewModel).fetchClinics(state.currentPage + 1)
                }
            }
            17 -> {
                // Builds a three-line error on the text field: the invalid-format message, the
                // expected pattern, and an example formatted from the current time.
                val formatter = target as com.google.android.material.datepicker.i_2
                val layout: TextInputLayout = formatter.a
                val context = layout.getContext()
                val invalidFormat = context.getString(2131952207)
                // Spaces become non-breaking spaces (U+00A0), so the pattern and the example are
                // not split across lines inside the error text.
                val useFormat = String.format(context.getString(2131952209), (argument as String).replace(' ', '\u00a0'))
                val exampleFormat = context.getString(2131952208)
                val timeInMillis = C_2.f().getTimeInMillis()
                val date = Date(timeInMillis)
                layout.setError(invalidFormat + "\n" + useFormat + "\n"
                        + String.format(exampleFormat, formatter.c.format(date).replace(' ', '\u00a0')))
                val rangeFormatter = formatter as com.google.android.material.datepicker.z_2
                rangeFormatter.j.getError()
                rangeFormatter.i.a()
            }
            18 -> {
                val fragment = target as ClinicSearchFragment
                // Same paging rule as the favourites and nearby branches: currentPage 0 requests
                // page 1.
                val state = argument as ClinicListAdapter
                (fragment.model as ClinicSearchViewModel).searchClinics(state.currentPage + 1)
            }
            19 -> {
                val listeners = target as List<*>
                val tracker = argument as StateTracker
                // currentState is read again for each listener, so listeners see the tracker's
                // value at the moment each one is called.
                for (listener in listeners) {
                    (listener as StateListener).onStateChanged(tracker.currentState)
                }
            }
            20 -> {
                val task = argument as Runnable
                val queue = target as TaskQueue
                // scheduleNext runs in finally, so the queue advances even when the task throws.
                // The exception still propagates afterwards.
                try {
                    task.run()
                } finally {
                    queue.scheduleNext()
                }
            }
            21 -> {
                val task = target as ForegroundTask
                val future = argument as androidx.work.impl.utils.futures.b_2<Any?>
                // If the task's own future does not hold a CancelledMarker, the given future
                // receives worker.a() through l. Otherwise the given future is cancelled with
                // interruption.
                if (task.future.a !is CancelledMarker) {
                    future.l(task.worker.a())
                } else {
                    future.cancel(true)
                }
            }
            22 -> {
                val sender = target as ReportSender
                // Every Exception from the forced send is swallowed, so the latch is counted down
                // in all cases except an Error. A thread waiting on that latch is therefore
                // released.
                try {
                    val transport = sender.transport
                    val priority = Priority.HIGHEST
                    // Only an EventTransport carries the transport context needed here. For any
                    // other transport the send is skipped and a warning is logged when the tag is
                    // loggable at level 5.
                    if (transport is EventTransport) {
                        // withPriority yields a copy of the context at HIGHEST priority, and that
                        // context is the one handed to the uploader.
                        val deliveryContext = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.logAndUpdateState(deliveryContext, 1)
                    } else {
                        val tag = LogTags.tagFor("ForcedSender")
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `" + transport + "`.")
                        }
                    }
                } catch (e: Exception) {
                }
                (argument as CountDownLatch).countDown()
            }
            23 -> {
                val childView = target as RecyclerView
                val fragment = argument as UploadPreviewFragment
                // scrollToPosition jumps without animation, so the preview opens on the view
                // model's starting item.
                childView.scrollToPosition((fragment.model as UploadPreviewViewModel).startingIndex)
            }
            24 -> completeInnerFuture()
            25 -> {
                val violation = argument as Violation
                // The violation is logged with the fragment description in target, then rethrown,
                // so the failure surfaces on the thread running this task unless something there
                // catches it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (target as String), violation)
                throw violation
            }
            // false is passed as wantsReschedule, so JobScheduler treats the job as done and does
            // not retry it.
            26 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters?, false)
            }
            27 -> {
                // The wrapper's target must be a ScanController. The decoded barcode is packed
                // into a SCAN intent, set as the activity's result, and then the controller is
                // closed.
                val controller = (target as CallbackWrapper).target as ScanController
                val returnImage = controller.returnImage
                val outcome = argument as ScanOutcome
                val activity = controller.activity
                var imagePath: String? = null
                // The frame is saved only when returnImage is set. Otherwise no file is written
                // and no image path extra is added.
                if (returnImage) {
                    val frame = outcome.frame
                    val rawFrame = frame.image
                    val rect = Rect(0, 0, rawFrame.width, rawFrame.height)
                    val image = YuvImage(rawFrame.data, frame.imageFormat, rawFrame.width, rawFrame.height, null)
                    val stream = ByteArrayOutputStream()
                    // The raw YUV frame is first compressed to JPEG at quality 90 so that
                    // BitmapFactory can decode it.
                    image.compressToJpeg(rect, 90, stream)
                    val bytes = stream.toByteArray()
                    val options = BitmapFactory.Options()
                    // inSampleSize 2 halves each dimension, so a 1280x720 frame decodes to
                    // 640x360.
                    options.inSampleSize = 2
                    var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                    val rotation = frame.rotation
                    // A non-zero rotation produces a new, rotated bitmap. Rotating by 90 degrees
                    // turns 640x360 into 360x640.
                    if (rotation != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false)
                    }
                    try {
                        // The image goes to a temp file in the cache directory. An IOException is
                        // only logged, leaving imagePath null, so no path extra is sent.
                        val file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir())
                        val fileStream = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileStream)
                        fileStream.close()
                        imagePath = file.getAbsolutePath()
                    } catch (e: IOException) {
                        Log.w("j", "Unable to create temporary file and store bitmap! " + e)
                    }
                }
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(524288)
                intent.putExtra("SCAN_RESULT", outcome.decoded.text)
                val decoded = outcome.decoded
                intent.putExtra("SCAN_RESULT_FORMAT", decoded.barcodeFormat.toString())
                val rawBytes = decoded.rawBytes
                // Raw bytes are attached only when they are present and non-empty.
                if (rawBytes != null && rawBytes.size > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                val metadata = decoded.resultMetadata
                if (metadata != null) {
                    val type = ResultMetadataType.UPC_EAN_EXTENSION
                    if (metadata.containsKey(type)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(type)!!.toString())
                    }
                    val orientation = metadata.get(ResultMetadataType.ORIENTATION) as Number?
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    val correctionLevel = metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL) as String?
                    if (correctionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", correctionLevel)
                    }
                    // Each segment gets its own numbered extra in iteration order:
                    // SCAN_RESULT_BYTE_SEGMENTS_0, then _1, and so on.
                    val segments = metadata.get(ResultMetadataType.BYTE_SEGMENTS) as Iterable<*>?
                    if (segments != null) {
                        var index = 0
                        for (segment in segments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, segment as ByteArray?)
                            index++
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath)
                }
                activity.setResult(-1, intent)
                controller.close()
            }
            else -> {
                // argument is passed to the callback unchanged, and it may be null.
                val callback = target as ResultCallback
                callback.onResult(argument)
            }
        }
    }

    /**
     * Adds a provider to the set. While values is still null, the provider is queued unresolved in
     * pending; otherwise it is resolved with get() at once. Both paths run under the set's lock,
     * so the null check and the add cannot interleave with another holder of that lock, and get()
     * runs while the lock is held.
     */
    private final fun completeResultFuture() {
        val valueSet = target as LazyValueSet
        val value = argument as Provider<*>
        synchronized(valueSet){
            if(valueSet.values == null) {
                valueSet.pending.add(value)
            } else {
                valueSet.values.add(value.get())
            }
        }
    }

    /**
     * Under the lock object held in worker.f, the flag g decides how h is completed: when g is
     * set, h receives a RetryOutcome through j; otherwise h is tied to innerFuture through l.
     */
    private final fun completeInnerFuture() {
        val worker = target as ConstraintTrackingWorker
        val innerFuture = argument as ListenableFuture<*>
        synchronized(worker.f){
            if(worker.g) {
                val future = worker.h
                val tag = WorkerTags.TAG
                future.j(RetryOutcome())
            } else {
                worker.h.l(innerFuture)
            }
        }
    }
}
