/*
 * Adds Hilt injection to a data-binding fragment. Either onAttach overload builds a context
 * wrapper once and then injects TransactionHistoryFragment's fields from the generated component,
 * which generatedComponent creates lazily and caches. The wrapper is the context that getContext
 * hands out, and the inflater is cloned onto a wrapper of its own context. The default ViewModel
 * factory is the superclass one wrapped by DefaultViewModelFactories. Flags on the instance keep
 * both setup steps to one run each.
 */
package com.sg.brasatix.ui.transaction_history;

import app.network.UnauthorizedInterceptor;

import transactionhistory.TransactionHistoryFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network.HeaderInterceptor;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import app.drawable.ContextUtils;

import app.viewmodel.DefaultViewModelFactories;

import app.core2.LocationFragmentDelegate;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TransactionHistoryFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U>
    implements GeneratedComponentManager<Object> {
  /**
   * Made on first need and then reused for every getContext call.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Decides whether getContext may still return the wrapper when the fragment has no framework
   * context.
   */
  public boolean needsContextFix;

  /**
   * The volatile field pairs with componentManagerLock to give safe one-time creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * True after the first injection; later attaches leave the fields untouched.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Checks that a fragment already wrapped for one activity is not being attached to a new one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater has a Hilt wrapper around its context, so inflation can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component used to inject this fragment.
   *
   * @return the generated component.
   */
  @Override
  public final Object generatedComponent() {
    // Fast path without the lock once the manager exists; the check inside the lock handles two
    // threads racing on first use.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Example: when detached, super.getContext() is null, and with the flag false this returns
    // null; with the flag true it returns the wrapper.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only when the wrapper is created, from the framework context at that moment.
      needsContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      // Marked done up front, so any later call returns immediately.
      injected = true;
      // Fails with ClassCastException if the runtime class is not TransactionHistoryFragment.
      Hilt_TransactionHistoryFragment castedThis = (TransactionHistoryFragment) this;
      TransactionHistoryFragmentComponent component = (TransactionHistoryFragmentComponent) generatedComponent();
      castedThis.analyticsHandler = (AnalyticsHandler) ((LocationFragmentDelegate) component).host.getAnalyticsTrackerProvider().get();
      // Resolved from the component but not stored by this fragment.
      HeaderInterceptor headerInterceptor = (HeaderInterceptor) ((LocationFragmentDelegate) component).host.getAuthInterceptorProvider().get();
      castedThis.unauthorizedInterceptor = (UnauthorizedInterceptor) ((LocationFragmentDelegate) component).host.getUnauthorizedInterceptorProvider().get();
      castedThis.loadingHandler = ((LocationFragmentDelegate) component).provideFragmentHelper();
    }
  }
}
