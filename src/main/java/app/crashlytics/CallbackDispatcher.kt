/*
 * Routes several unrelated callback roles through one class. The integer kind chosen at
 * construction picks the branch inside each interface method, and target is cast to whatever type
 * that branch expects, so a mismatched kind and target fails with ClassCastException. Task
 * continuations log results or release a latch. Store functions and critical sections read or
 * clean the local event database inside transactions. LiveData observations drive fragment
 * navigation and UI updates from Resource results. Kind 13 builds a kind-16 instance whose apply
 * records dropped events, and this must happen before the matching rows are deleted.
 */
package app.crashlytics

import transport.DroppedEventsReader

import com.google.android.gms.tasks.Task

import transport.ContextInitializer

import transport.MetricsUploader

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.sg.brasatix.custom.showToast
import com.sg.brasatix.data.enums.StatusKey
import com.sg.brasatix.data.model.RegisterUser
import com.sg.brasatix.data.utils.Resource.Status
import com.sg.brasatix.ui.family_coverage.FamilyCoverageFragment
import com.sg.brasatix.ui.family_coverage.FamilyCoverageMode
import com.sg.brasatix.ui.family_coverage.FamilyCoverageViewModel
import com.sg.brasatix.ui.main.MainActivity
import com.sg.brasatix.ui.setting_2fa.Setting2faFragment
import com.sg.brasatix.ui.splash.SplashFragment
import com.sg.brasatix.ui.transaction_history.TransactionHistoryFragment
import com.sg.brasatix.ui.update_fail.UpdateFailFragment
import com.sg.brasatix.ui.update_password.UpdatePasswordFragment
import com.sg.brasatix.ui.update_password.UpdatePasswordViewModel

import app.databinding.UpdatePasswordBinding

import app.drawable.IconProvider

import directions.NavDirectionsFactory

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics

import java.util.concurrent.CountDownLatch

import transport.StoreFunction
import transport.LocalEventStore

import com.sg.brasatix.data.utils.Resource

import androidx.navigation.ActionOnlyNavDirections
import app.util3.findNavController
import app.util3.isLoggedIn
import app.util3.navigateSafely

/**
 * Shared callback implementation; [kind] selects which callback this instance performs
 * and [target] is the object it works on.
 */
class CallbackDispatcher(
 val kind: Int,
 val target: Any?
) : com.google.firebase.inject.Deferred.DeferredHandler<Any?>, androidx.lifecycle.Observer<Any?>,
 com.google.android.gms.tasks.Continuation<Any?, Any?>, StoreFunction<Any?, Any?>,
 com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>
{

 constructor() : this(9, okhttp3.EventListener.NONE)

 // Requires target to be a DeferredNativeSessionBridge; the component from the provider replaces whatever
 // proxy.delegateRef held
 // before.
 override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {
  val proxy = target as DeferredNativeSessionBridge
  // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for the tag.
  if (Log.isLoggable("FirebaseCrashlytics", 3)) {
   Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
  }
  // The provider's component is cast to the same type, so a provider yielding another type throws
  // here before the reference is replaced.
  val component = provider.get() as DeferredNativeSessionBridge
  proxy.delegateRef.set(component)
 }

 /**
  * Kind 3 turns the enqueue task's outcome into a Boolean: a failed task logs its exception and
  * yields false, while a successful one yields true after trying to delete the report file. Every
  * other kind counts down the latch in target and yields null, which lets a waiting thread resume
  * once the task completes.
  */
 override fun then(task: Task<Any?>): Any? {
  return when (kind) {
   3 -> {
    if (task.isSuccessful) {
     val report: d4.a_2 = task.result as d4.a_2
     val logger = CrashlyticsHelper.instance
     logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " + report.b)
     val file = report.c
     // A failed deletion is only logged as a warning, and the report still counts as enqueued.
     if (file.delete()) {
      logger.logDebug("Deleted report file: " + file.path)
      true
     } else {
      logger.logWarning("Crashlytics could not delete report file: " + file.path, null)
      true
     }
    } else {
     Log.w(
      "FirebaseCrashlytics",
      "Crashlytics report could not be enqueued to DataTransport",
      task.exception
     )
     false
    }
   }

   else -> {
    (target as CountDownLatch).countDown()
    null
   }
  }
 }

 /**
  * Walks every row, taking an integer from column 0 and a string from column 1, and records each
  * pair as a MESSAGE_TOO_OLD drop. Kind 13 feeds it a query selecting COUNT(*) then
  * transport_name, so the count and the transport name are what reach recordLogEventDropped. An
  * empty cursor records nothing, and the result is always null.
  */
 override fun apply(`object`: Any?): Any? {
  val cursor = `object` as Cursor
  val store = target as LocalEventStore
  while (cursor.moveToNext()) {
   val i: Int = cursor.getInt(0)
   val string = cursor.getString(1)
   store.recordLogEventDropped(i.toLong(), Reason.MESSAGE_TOO_OLD, string)
  }
  return null
 }

 /**
  * Kind picks the work done in this critical section. Kinds 12, 13 and 14 each wrap their
  * statements in one transaction. endTransaction in finally rolls back unless
  * setTransactionSuccessful was reached, so an exception from any statement discards every change
  * in that branch.
  */
 override fun execute(): Any? {
  return when (kind) {
   12 -> {
    val store = target as LocalEventStore
    val e = ClientMetrics.getDefaultInstance()
    val collector = ClientMetrics.newBuilder()
    val hashMap = HashMap<Any, Any?>()
    val database: SQLiteDatabase = store.db
    database.beginTransaction()
    try {
     // The reader receives the store, an empty map and a new builder; its result, cast to
     // ClientMetrics, is what this branch returns.
     val metrics = LocalEventStore.tryWithCursor(
      database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
      DroppedEventsReader(store, hashMap, collector)
     ) as ClientMetrics
     database.setTransactionSuccessful()
     metrics
    } finally {
     database.endTransaction()
    }
   }

   13 -> {
    val store = target as LocalEventStore
    // Rows older than the cutoff are dropped; for example, a clock value of 10000 and a clean-up age of 3000
    // removes rows with timestamp_ms below 7000.
    val cutoff = store.wallClock.time - store.eventCleanUpAge
    val database: SQLiteDatabase = store.db
    database.beginTransaction()
    try {
     val strArr = arrayOf(cutoff.toString())
     // Expiring rows are counted per transport and handed to a kind-16 instance whose apply
     // records them as dropped events. Running this query after the delete would find no rows.
     LocalEventStore.tryWithCursor(
      database.rawQuery(
       "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
       strArr
      ),
      CallbackDispatcher(16, store)
     )
     // This uses the same cutoff argument as the count query, so inside the transaction the rows
     // removed are the ones just counted; the deleted-row count is this branch's result.
     val deleted = database.delete("events", "timestamp_ms < ?", strArr)
     database.setTransactionSuccessful()
     deleted
    } finally {
     database.endTransaction()
    }
   }

   // Clears all dropped-event records and stamps last_metrics_upload_ms with the current clock in
   // one transaction, so neither change is kept without the other.
   14 -> {
    val instance = (target as MetricsUploader).clientHealthMetricsStore as LocalEventStore
    val database: SQLiteDatabase = instance.db
    database.beginTransaction()
    try {

     database.compileStatement("DELETE FROM log_event_dropped").execute()

     database.compileStatement(
      "UPDATE global_log_event_state SET last_metrics_upload_ms=" + instance.wallClock.time
     ).execute()

     database.setTransactionSuccessful()
    } finally {
     database.endTransaction()
    }
    null
   }

   else -> {
    // Any other kind reloads every active context from the store and schedules each one with the
    // arguments 1 and false. When there are no active contexts, nothing is scheduled.
    val initializer = target as ContextInitializer
    val contexts = initializer.store.loadActiveContexts()
    for (context in contexts) {
     initializer.scheduler.schedule(context, 1, false)
    }
    null
   }
  }
 }

 /**
  * All LiveData updates go through c, so the same kind switch can also be called directly.
  */
 override fun onChanged(value: Any?) = c(value)

 /**
  * Kind selects which fragment target is and how the emitted value is handled. Kind 2 expects a
  * MainActivity.Result, and every other kind expects a Resource. Error branches act only when the
  * Resource carries a non-null error object.
  */
 fun c(o: Any?) {
  when (kind) {
   1 -> {
    val resource = o as Resource<*>
    val fragment = target as Setting2faFragment
    // Only ERROR emissions are acted on; loading and success emissions are ignored here.
    if (resource.status == Status.ERROR) {
     val error = resource.error
     if (error != null) {
      navigateSafely(fragment, IconProvider.alertDirections(error.title, error.message, error.cta), null)
     }
    }
   }

   2 -> {
    val result = o as MainActivity.Result
    val fragment = target as SplashFragment
    // Each result maps to a navigation action, and any result not listed falls back to login.
    val directions = when (result) {
     MainActivity.Result.UPDATE -> ActionOnlyNavDirections(2131296449)
     MainActivity.Result.LOGIN -> NavDirectionsFactory.toLogin()
     MainActivity.Result.LANDING -> NavDirectionsFactory.toLanding()
     MainActivity.Result.ERROR -> ActionOnlyNavDirections(2131296448)
     else -> NavDirectionsFactory.toLogin()
    }
    navigateSafely(fragment, directions, null)
   }

   5 -> {
    val resource = o as Resource<*>
    val fragment = target as TransactionHistoryFragment
    if (resource.status == Status.ERROR) {
     val error = resource.error
     if (error != null) {
      navigateSafely(fragment, IconProvider.alertDirections(error.title, error.message, error.cta), null)
     }
    }
   }

   6 -> {
    val resource = o as Resource<*>
    val fragment = target as UpdateFailFragment
    // Only success emissions navigate. A true payload goes to a fixed destination using the
    // fragment's viewConfig as options. A false or null payload goes to login or to landing,
    // depending on the logged-in check.
    if (resource.status == Status.SUCCESS) {
     val updated = resource.data as Boolean?
     val navOptions = fragment.viewConfig
     if (updated != null && updated) {
      val bundle = Bundle()
      // navigate is attempted only while the fragment is attached and has a controller, and an
      // IllegalArgumentException from an unreachable destination is swallowed, so a late callback
      // does not crash.
      if (fragment.isAdded) {
       val controller = findNavController(fragment)
       if (controller != null) {
        try {
         controller.navigate(2131296449, bundle, navOptions, null)
        } catch (e: IllegalArgumentException) {
         // ignored when the destination cannot be reached from the current one
        }
       }
      }
     } else if (!isLoggedIn(fragment.requireActivity())) {
      navigateSafely(fragment, NavDirectionsFactory.toLogin(), navOptions)
     } else {
      navigateSafely(fragment, NavDirectionsFactory.toLanding(), navOptions)
     }
    }
   }

   7 -> {
    val resource = o as Resource<*>
    val fragment = target as UpdatePasswordFragment
    when (resource.status) {
     Status.SUCCESS -> {
      showToast(fragment.requireContext(), fragment.getString(2131952586))
      val model = fragment.model as UpdatePasswordViewModel
      // The three password fields are cleared before navigating back, so the view model keeps none
      // of the typed values.
      model.oldPassword.value = ""
      model.newPassword.value = ""
      model.confirmPassword.value = ""
      fragment.navigateBack()
     }

     Status.ERROR -> {
      val error = resource.error
      if (error != null) {
       // An invalid current password is handled in place. The error flag is set, a scroll to the
       // top is queued through post so it runs after pending layout, and the current-password
       // field takes focus. Any other error key opens the alert instead.
       if (error.statusKey == StatusKey.INVALID_PASSWORD) {
        (fragment.model as UpdatePasswordViewModel).showCurrentPasswordError.value = true
        val binding = fragment.binding as UpdatePasswordBinding
        binding.scrollView.post { binding.scrollView.smoothScrollTo(0, 0) }
        (fragment.binding as UpdatePasswordBinding).editCurrentPassword.requestFocus()
       } else {
        navigateSafely(fragment, IconProvider.alertDirections(error.title, error.message, error.cta), null)
       }
      }
     }

     else -> {}
    }
   }

   else -> {
    val resource = o as Resource<*>
    // The fallback kind treats target as FamilyCoverageFragment.
    val fragment = target as FamilyCoverageFragment
    when (resource.status) {
     Status.SUCCESS -> {
      // Without an adapter, success data is dropped, and a null list leaves the adapter untouched.
      val adapter = fragment.adapter
      if (adapter != null) {
       @Suppress("UNCHECKED_CAST")
       val dependants = resource.data as List<RegisterUser>?
       val model = fragment.model as FamilyCoverageViewModel
       if (dependants != null) {
        val items = adapter.items
        items.clear()
        items.addAll(dependants)
        // In REGISTER mode the matching dependant is selected only if hasPanel is true; other
        // modes use the match index as is, including -1 when absent. Example: a match at index 2
        // with hasPanel false gives -1 in REGISTER mode and 2 otherwise.
        val index = dependants.indexOfFirst { it.dependantId == model.dependantId }
        adapter.selectedPosition =
         if (adapter.extra != FamilyCoverageMode.REGISTER
          || index != -1 && dependants[index].hasPanel == true
         ) index else -1
        // The whole list was replaced, so a full refresh is issued.
        adapter.notifyDataSetChanged()
       }
      }
     }

     Status.ERROR -> {
      val error = resource.error
      if (error != null) {
       navigateSafely(fragment, IconProvider.alertDirections(error.title, error.message, error.cta), null)
      }
     }

     else -> {}
    }
   }
  }
 }
}
