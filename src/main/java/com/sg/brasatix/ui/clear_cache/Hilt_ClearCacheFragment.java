/*
 * Runs dependency injection for the clear-cache fragment as part of attach. Each onAttach overload
 * builds a context wrapper bound to this fragment, then injectFragment pulls a component from the
 * lazily created FragmentComponentManager. It sets the concrete ClearCacheFragment's analytics,
 * unauthorized-request and loading helpers. getContext and onGetLayoutInflater return that wrapper
 * rather than the base context. The wrapper, contextReady and injected fields are set once and
 * guarded so repeated attaches change nothing.
 */
package com.sg.brasatix.ui.clear_cache;

import clearcache.ClearCacheFragmentComponent;

import dagger.hilt.internal.Preconditions;
import app.core2.SingletonGraph;
import app.core2.LocationFragmentDelegate;
import app.drawable.ContextUtils;
import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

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

import app.viewmodel.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/** Base class for fragments that need to be injected by Hilt. */
public abstract class Hilt_ClearCacheFragment<T extends ViewDataBinding, U extends ViewModel>
   extends BaseFragment<T, U>   implements GeneratedComponentManager<Object>{
  /**
   * Remains null until initContextWrapper first runs; never replaced, so one wrapper serves the
   * fragment's whole life.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Copied from ContextUtils at wrapper creation; while true, getContext never returns null.
   */
  public boolean contextReady;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
    // Throws IllegalStateException if this fragment's existing wrapper belongs to another
    // activity; with no wrapper yet, the check passes.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The null check and injected flag keep a second attach pass, from either overload, from
    // rebuilding or reinjecting.
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone swaps in a fragment-bound context so inflated views resolve through this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked lazy creation of the component manager.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Read outside the lock; volatile makes the manager assigned inside the lock visible fully
   * built.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()     {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())   ;
     }

  @Override
  public final Context getContext() {
    // When the base context is null and contextReady is false, null is returned and no wrapper is
    // built.
    if (super.getContext() == null     && !contextReady    ) {
      return null;
    }
    initContextWrapper();
    return componentManager;
  }

  public final void initContextWrapper() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
          // Uses the base context from super, not the new wrapper, to compute the flag.
          contextReady       = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  public boolean injected = false;
  public final void injectFragment() {
    if (!injected) {
      // Set ahead of the lookups, so an exception during injection leaves the fragment marked as
      // injected.
      injected = true;
      ClearCacheFragmentComponent component = (ClearCacheFragmentComponent) this.generatedComponent();
      ClearCacheFragment instance = (ClearCacheFragment) this;
      // Casting the component to LocationFragmentDelegate is what exposes host; a component of
      // another type throws ClassCastException.
      SingletonGraph host = ((LocationFragmentDelegate)component).host;
      instance.analyticsHandler = (AnalyticsHandler) host.getAnalyticsTrackerProvider().get();
      // Resolved from its provider, but the instance is not kept.
      HeaderInterceptor headerInterceptor = (HeaderInterceptor) host.getAuthInterceptorProvider().get();
      instance.unauthorizedInterceptor = (UnauthorizedInterceptor) host.getUnauthorizedInterceptorProvider().get();
      instance.loadingHandler = ((LocationFragmentDelegate) component).provideFragmentHelper();
    }
  }

}
