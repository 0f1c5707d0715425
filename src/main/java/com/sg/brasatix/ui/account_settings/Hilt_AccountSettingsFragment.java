/*
 * Sets up dependency injection for the account settings fragment. On attach, it wraps the
 * fragment's context once in a Hilt context wrapper. Then, only on the first attach, it fills the
 * analytics handler, the unauthorized interceptor and the loading handler from a fragment
 * component it creates lazily. getContext and the layout inflater hand out the wrapped context, so
 * lookups through them reach that component. A later attach to a different activity fails the
 * state check.
 */
package com.sg.brasatix.ui.account_settings;

import app.account.args.AccountSettingsFragmentComponent;
import app.core2.LocationFragmentDelegate;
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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.viewmodel.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AccountSettingsFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {

    /**
     * The wrapped context, null until inject first runs; inject only sets it while it is null, so
     * it is never replaced.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Set in inject from the ContextUtils check; getContext reads it when the base context is
     * null.
     */
    public boolean contextInjected;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded, so the fields are filled only once per instance.
     */
    public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper member = componentManager;
      String messag = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
    // The first attach passes because member is null. A later attach passes only if the existing
    // wrapper belongs to this same activity.
    dagger.hilt.internal.Preconditions.checkState(member == null || FragmentComponentManager.findActivity(member) == activity, messag);
    inject();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
    // both overloads can run. The null check in inject and the injected flag make the repeat calls
    // do nothing.
    inject();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater x = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater's context, so views inflated from it reach the fragment's component.
      FragmentContextWrapper member = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(x, this);
      return x.cloneInContext(member);
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists, and the inner check stops two
    // threads that both passed the first check from each creating a manager.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
            FragmentComponentManager k = new FragmentComponentManager(this);
          generatedComponentManager = k;
        }
      }
    }
      Object x = generatedComponentManager.generatedComponent();
      return x;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory x = super.getDefaultViewModelProviderFactory();
      ViewModelProvider.Factory y = DefaultViewModelFactories.getFragmentFactory(this, x);
     return y;
  }

  @Override
  public final Context getContext() {
    // While detached it returns null, unless the ContextUtils check set contextInjected. Otherwise
    // it makes sure the wrapper exists and returns that instead of the base context.
    if (super.getContext() == null && !contextInjected) { return null; }
    inject();
      Context k = componentManager;
      return k;
  }

  // Wraps the fragment's context once so that component lookups go through it
  public final void inject() {
        if (componentManager == null) {
            Context context = super.getContext();
            FragmentContextWrapper x = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            componentManager = x;
            // When this is true, getContext keeps returning the wrapper after the base context
            // becomes null.
            contextInjected = app.drawable.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

  // Fills the fragment's dependencies from the component, only on the first call
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // The first call to generatedComponent creates the component manager.
      AccountSettingsFragmentComponent fragmentComponent = (AccountSettingsFragmentComponent) generatedComponent();
      final BaseFragment x = ((AccountSettingsFragment) this);
        // The component must also be a LocationFragmentDelegate to reach its host providers; any
        // other type throws ClassCastException here.
        LocationFragmentDelegate y = (LocationFragmentDelegate) fragmentComponent;
        AnalyticsHandler analyticsLogger = y.host.getAnalyticsTrackerProvider().get();
        HeaderInterceptor headerInterceptor = y.host.getAuthInterceptorProvider().get();
        UnauthorizedInterceptor unauthorizedInterceptor = y.host.getUnauthorizedInterceptorProvider().get();
        // get() is called once on each provider, and the results are stored on the BaseFragment
        // fields that the base fragment reads.
        x.analyticsHandler = analyticsLogger;
        x.unauthorizedInterceptor = unauthorizedInterceptor;
        x.loadingHandler = y.provideFragmentHelper();
    }
  }
}
