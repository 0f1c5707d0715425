/*
 * Gives a data-binding fragment its Hilt wiring. When the fragment attaches, a context wrapper is
 * created once and SplashFragment's fields are filled from the generated component. The component
 * comes from a FragmentComponentManager made lazily under componentManagerLock, and the same
 * manager serves every later call. The overridden getContext and onGetLayoutInflater return
 * wrapped contexts, so code using this fragment's context sees the Hilt wrapper rather than the
 * raw activity.
 */
package com.sg.brasatix.ui.splash;

import app.network.UnauthorizedInterceptor;

import splash.SplashFragmentComponent;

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

public abstract class Hilt_SplashFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U>
    implements GeneratedComponentManager<Object> {
  /**
   * Holds the wrapper returned by getContext once ensureComponentContext has built it.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper even after the superclass context is null.
   */
  public boolean needsContextFix;

  /**
   * Volatile is what makes the unlocked first read in generatedComponent correct.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents the fields from being assigned twice when onAttach runs more than once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if the fragment was already wrapped for a different activity
    // than the one attaching now.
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
    // Clones the inflater so inflated views get the Hilt-wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component used to inject this fragment.
   *
   * @return the generated component.
   */
  @Override
  public final Object generatedComponent() {
    // Lazy, thread-safe creation: at most one manager per fragment, even when several threads
    // arrive at once.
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
    // A null framework context normally yields null; the fix flag overrides that by returning the
    // cached wrapper instead.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag depends on the framework context at the moment the wrapper is first made.
      needsContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      // Flipping the flag before the lookups means injection is never retried on this instance.
      injected = true;
      // This cast assumes SplashFragment is the only concrete subclass; any other subclass throws
      // here.
      Hilt_SplashFragment castedThis = (SplashFragment) this;
      SplashFragmentComponent component = (SplashFragmentComponent) generatedComponent();
      castedThis.analyticsHandler = (AnalyticsHandler) ((LocationFragmentDelegate) component).host.getAnalyticsTrackerProvider().get();
      // Resolved from the component but not stored by this fragment.
      HeaderInterceptor headerInterceptor = (HeaderInterceptor) ((LocationFragmentDelegate) component).host.getAuthInterceptorProvider().get();
      castedThis.unauthorizedInterceptor = (UnauthorizedInterceptor) ((LocationFragmentDelegate) component).host.getUnauthorizedInterceptorProvider().get();
      castedThis.loadingHandler = ((LocationFragmentDelegate) component).provideFragmentHelper();
    }
  }
}
