/*
 * Forwards native crash-session queries to a delegate held in an AtomicReference. While none is
 * set, it answers with defaults: a shared fallback provider, or false for both checks. Session
 * opens are not forwarded directly; they are wrapped as commands and queued on the
 * CoverageViewHolder passed in. The constructor also queues a CallbackDispatcher with this bridge
 * as its argument, so construction itself already puts work on that queue.
 */
package app.crashlytics;

import app.binding.CommonUtils;

import app.deferred.CoverageViewHolder;

import android.util.Log;

import app.report.SessionData;

import app.session.OpenSessionCommand;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeSessionBridge {
   public static final CrashlyticsHelper fallbackProvider = new CrashlyticsHelper();
   /**
    * Starts empty; each method reads it once through get, so a delegate set between calls is only
    * seen on the next call.
    */
   public final AtomicReference delegateRef = new AtomicReference((Object)null);
   public final CoverageViewHolder commandQueue;

   public DeferredNativeSessionBridge(CoverageViewHolder commandQueue) {
      this.commandQueue = commandQueue;
      commandQueue.enqueue(new CallbackDispatcher(0, this));
   }

   public final CrashlyticsHelper getSessionFileProvider(String sessionId) {
      DeferredNativeSessionBridge delegate = (DeferredNativeSessionBridge)this.delegateRef.get();
      CrashlyticsHelper provider;
      if (delegate == null) {
         provider = fallbackProvider;
      } else {
         provider = delegate.getSessionFileProvider(sessionId);
      }

      return provider;
   }

   public final boolean hasNativeCrashData() {
      DeferredNativeSessionBridge delegate = (DeferredNativeSessionBridge)this.delegateRef.get();
      return delegate != null && delegate.hasNativeCrashData();
   }

   public final boolean hasNativeSessionFiles(String sessionId) {
      boolean result = false;
      DeferredNativeSessionBridge delegate = (DeferredNativeSessionBridge)this.delegateRef.get();
      if (delegate != null) {
         result = delegate.hasNativeSessionFiles(sessionId);
      }

      return result;
   }

   public final void deferNativeSessionOpen(String sessionId, String generator, long startedAtSeconds, SessionData sessionData) {
      String message = CommonUtils.concatTwo("Deferring native open session: ", sessionId);
      // Level 2 is Log.VERBOSE, so the message is always built but only logged when verbose
      // logging is enabled for this tag.
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
         Log.v("FirebaseCrashlytics", message, (Throwable)null);
      }

      OpenSessionCommand command = new OpenSessionCommand(sessionId, generator, startedAtSeconds, sessionData, 2);
      this.commandQueue.enqueue(command);
   }
}
