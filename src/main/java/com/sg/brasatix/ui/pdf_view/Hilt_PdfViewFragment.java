/*
 * Adds dependency injection to a PDF view fragment built on BaseFragment. Either onAttach overload
 * first wraps the host context once, then fills the base fragment's analytics handler,
 * unauthorized interceptor and loading handler from a component that is built lazily. A second
 * attach to a different activity fails the state check. getContext and onGetLayoutInflater hand
 * out the wrapped context instead of the raw one, and the view-model factory is wrapped in the
 * same way.
 */
package com.sg.brasatix.ui.pdf_view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.core2.SingletonGraph;
import app.core2.LocationFragmentDelegate;

import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import app.viewmodel.DefaultViewModelFactories;

import pdfview.PdfViewFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Abstract and generic: the concrete fragment fixes the binding and view-model types, and the cast
 * in injectIfNeeded requires the runtime class to be PdfViewFragment.
 */
public abstract class Hilt_PdfViewFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
   /**
    * Wrapper around the host context; it stays null until initializeComponentContext first runs
    * and is then reused.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Set together with componentContext; when true, getContext still returns the wrapper after the
    * host context has become null.
    */
   public boolean disableGetContextFix;
   /**
    * volatile, so the check outside the lock in generatedComponent sees a manager that was fully
    * built on another thread.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Guards the one-time creation of componentManager.
    */
   public final Object componentManagerLock = new Object();
   /**
    * Shared by both onAttach overloads, so each instance is injected at most once.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      // Calls super, which sets mCalled, so the framework's check after onAttach still
      // passes.
      super.onAttach(activity);
      // On a repeat attach the wrapper from the first attach is still set. For example, a first
      // attach to activity A stores a wrapper over A; a later attach to B makes sameActivity false
      // and checkState fails.
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
      boolean sameActivity;
      if (contextWrapper == null) {
         sameActivity = true;
      } else if (FragmentComponentManager.findActivity(contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public final void onAttach(Context context) {
      // Same setup as the Activity overload, but without the same-activity check.
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The clone uses a wrapper over this inflater, so views inflated for this fragment get the
      // fragment-scoped context rather than the plain one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once the manager exists, and the
      // inner one keeps two threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the framework's default factory, which is fetched again on every call.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Returns null before attach, as the framework does, unless the fix is disabled. Otherwise
      // it creates the wrapper if needed and returns it, so with the fix disabled and the host
      // gone, the earlier wrapper comes back.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public final void initializeComponentContext() {
      // Runs only the first time. Later calls keep the first wrapper and flag even if the host
      // context has changed.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         boolean disableFix;
         if (app.drawable.ContextUtils.isGetContextFixDisabled(super.getContext())) {
            disableFix = true;
         } else {
            disableFix = false;
         }

         this.disableGetContextFix = disableFix;
      }

   }

   // Injects the BaseFragment fields from the fragment's Dagger component once.
   public final void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before the work below, so a re-entrant call, or one after an exception
         // here, does not try injection again.
         this.injected = true;
         // generatedComponent() must yield a LocationFragmentDelegate, or these casts throw ClassCastException.
         PdfViewFragment_GeneratedInjector injector = (PdfViewFragment_GeneratedInjector) this.generatedComponent();
         BaseFragment fragment = (PdfViewFragment) this;
         LocationFragmentDelegate fragmentComponent = (LocationFragmentDelegate) injector;
         // The app-wide graph is reached through the fragment component's host field and supplies
         // the analytics handler and both interceptors.
         SingletonGraph appComponent = fragmentComponent.host;
         fragment.analyticsHandler = (AnalyticsHandler) appComponent.getAnalyticsTrackerProvider().get();
         HeaderInterceptor headerInterceptor = (HeaderInterceptor) appComponent.getAuthInterceptorProvider().get();
         fragment.unauthorizedInterceptor = (UnauthorizedInterceptor) appComponent.getUnauthorizedInterceptorProvider().get();
         // The loading handler comes from the fragment component itself, not from the app graph.
         fragment.loadingHandler = fragmentComponent.provideFragmentHelper();
      }

   }
}
