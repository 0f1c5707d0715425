/*
 * Wraps McSuccessFragment's base context in a FragmentContextWrapper on attach, then fills
 * BaseFragment's analytics handler, unauthorized interceptor and loading helper from the component
 * that generatedComponent builds lazily under a lock. getContext and onGetLayoutInflater hand out
 * wrapped contexts rather than the raw one. Each attach step checks its own guard field, so
 * running both onAttach overloads still wraps and injects once.
 */
package com.sg.brasatix.ui.mc_success;

import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import app.mcsuccess.McSuccessEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;

import app.drawable.ContextUtils;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.viewmodel.DefaultViewModelFactories;

/**
 * Base of {@link McSuccessFragment} that wraps its context and injects its dependencies.
 */
public abstract class Hilt_McSuccessFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U>
    implements GeneratedComponentManager<Object> {
  /** Context wrapper handed out by {@link #getContext()}. */
  public ViewComponentManager.FragmentContextWrapper viewComponentManager;

  /**
   * Read from the base context only when the wrapper is built; while true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  public boolean requiresContextWrapper;

  /** Whether the component has been injected. */
  public boolean injected = false;
  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager written
   * by another thread.
   */
  public volatile FragmentComponentManager fragmentComponentManager;
  public final Object componentManagerLock = new Object();

  @Override
  public final void onAttach(Activity activity) {
    // marks the superclass callback as called
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper manager = viewComponentManager;
    // A wrapper left from an earlier attach must belong to this same activity; attaching to a
    // different one fails here.
    dagger.hilt.internal.Preconditions.checkState(
        manager == null || FragmentComponentManager.findActivity(manager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach(context) may itself call the Activity overload; the guards then turn the next
    // two calls into no-ops.
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  /** Lazily initializes the contextWrapper for Fragment. */
  public final void initializeContextWrapper() {
    if (viewComponentManager == null) {
      viewComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      requiresContextWrapper = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  /** Injects the fragment's dependencies once. */
  public final void inject() {
    if (!injected) {
      // Set before the lookups, so if one of them throws, later calls will not retry injection.
      injected = true;
      // The component must implement both this entry point and LocationFragmentDelegate, or these
      // casts throw ClassCastException.
      McSuccessEntryPoint entryPoint = (McSuccessEntryPoint) generatedComponent();
      BaseFragment fragment = (McSuccessFragment) this;
      LocationFragmentDelegate component = (LocationFragmentDelegate) entryPoint;
      SingletonGraph singletonComponent = component.host;
      fragment.analyticsHandler = (AnalyticsHandler) singletonComponent.getAnalyticsTrackerProvider().get();
      fragment.unauthorizedInterceptor =
          (UnauthorizedInterceptor) singletonComponent.getUnauthorizedInterceptorProvider().get();
      HeaderInterceptor headerInterceptor = (HeaderInterceptor) singletonComponent.getAuthInterceptorProvider().get();
      fragment.loadingHandler = component.provideFragmentHelper();
    }
  }

  /** Returns an inflater whose context is wrapped for this fragment. */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Lazily creates the component manager and returns its component. */
  @Override
  public final Object generatedComponent() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two threads that both saw null build only one manager.
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Example: before attach the base context is null and the flag is still false, so null is
    // returned; after a detach with the flag true, the wrapper comes back instead.
    if (super.getContext() == null && !requiresContextWrapper) {
      return null;
    }
    // A true flag means the wrapper already exists, so this builds one only when a base context is
    // present and none was made yet.
    initializeContextWrapper();
    return viewComponentManager;
  }
}
