/*
 * Injects the bill detail fragment's dependencies during attach, keeping the context and injection
 * steps in a fixed order. On either onAttach overload a fragment-bound context wrapper is built,
 * then injectFragment fills the concrete BillDetailFragment's fields. It takes analytics,
 * unauthorized-request and loading helpers from the component and its host graph. getContext and
 * onGetLayoutInflater give callers the wrapper. Fields shared across calls are set once and
 * guarded by null checks or the injected flag.
 */
package com.sg.brasatix.ui.bill_detail;

import billdetail.BillDetailFragmentComponent;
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
public abstract class Hilt_BillDetailFragment<T extends ViewDataBinding, U extends ViewModel>
   extends BaseFragment<T, U>   implements GeneratedComponentManager<Object>{
  /**
   * Created lazily by initContextWrapper and never cleared, so getContext returns the same wrapper
   * object each time.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Flag from ContextUtils, evaluated once; true lets getContext return the wrapper even when the
   * base context is null.
   */
  public boolean contextReady;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
    // If a wrapper exists, its activity must equal the one now attaching, or IllegalStateException
    // is thrown. A fresh fragment passes with a null wrapper.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Repeating these calls is harmless: initContextWrapper skips when the wrapper exists and
    // injectFragment when injected is set.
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
    // The inflater's context becomes a wrapper bound to this fragment, so inflated views resolve
    // through it.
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
   * volatile pairs with the synchronized block in generatedComponent so the manager is created
   * once and seen fully built by all threads.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()     {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())   ;
     }

  @Override
  public final Context getContext() {
    // Null is returned before attach unless ContextUtils set contextReady; the wrapper is built on
    // demand otherwise.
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
          // The flag is computed only when the wrapper is first built, from the base context at
          // that moment.
          contextReady       = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  public boolean injected = false;
  public final void injectFragment() {
    if (!injected) {
      // Raised first, so even a failed injection is never attempted again on this instance.
      injected = true;
      BillDetailFragmentComponent component = (BillDetailFragmentComponent) this.generatedComponent();
      BillDetailFragment instance = (BillDetailFragment) this;
      // The component must implement LocationFragmentDelegate to reach host; otherwise
      // ClassCastException is thrown.
      SingletonGraph host = ((LocationFragmentDelegate)component).host;
      instance.analyticsHandler = (AnalyticsHandler) host.getAnalyticsTrackerProvider().get();
      // Resolved from its provider, but the instance is not kept.
      HeaderInterceptor headerInterceptor = (HeaderInterceptor) host.getAuthInterceptorProvider().get();
      instance.unauthorizedInterceptor = (UnauthorizedInterceptor) host.getUnauthorizedInterceptorProvider().get();
      instance.loadingHandler = ((LocationFragmentDelegate) component).provideFragmentHelper();
    }
  }

}
