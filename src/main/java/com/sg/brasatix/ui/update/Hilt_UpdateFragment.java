/*
 * Supplies Hilt wiring for a data-binding fragment. Attaching builds a component-aware context
 * wrapper once and then, also once, fills UpdateFragment's fields from the generated component.
 * generatedComponent creates its FragmentComponentManager lazily under a lock, and injectFragment
 * reuses it. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory wrap the
 * superclass behavior with Hilt helpers, so the fragment's context and inflater carry the wrapper.
 */
package com.sg.brasatix.ui.update;

import app.network.UnauthorizedInterceptor;

import update.UpdateFragmentComponent;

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

public abstract class Hilt_UpdateFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U>
    implements GeneratedComponentManager<Object> {
  /**
   * Null until ensureComponentContext first runs; after that it is fixed for the life of the
   * instance.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Lets getContext go on returning the wrapper after the superclass context has gone null.
   */
  public boolean needsContextFix;

  /**
   * Volatile, so a reader outside the lock sees either null or a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectFragment against assigning the fields a second time.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Repeated attaches are allowed only to the same activity the existing wrapper was built for.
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
    // Clones the inflater onto a Hilt context wrapper, so inflated views see the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component used to inject this fragment.
   *
   * @return the generated component.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked: the lock is taken only while no manager exists yet, and creation happens at
    // most once.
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
    // Hilt's helper receives the superclass factory and returns the factory used to create this
    // fragment's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Returns null only when detached with the flag off; otherwise it builds or reuses the
    // wrapper.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Fixed at wrapper creation; later context changes do not update it.
      needsContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      // Set before the lookups, so injection never runs twice on this instance.
      injected = true;
      // Valid only when this object is an UpdateFragment; otherwise the cast throws.
      Hilt_UpdateFragment castedThis = (UpdateFragment) this;
      UpdateFragmentComponent component = (UpdateFragmentComponent) generatedComponent();
      castedThis.analyticsHandler = (AnalyticsHandler) ((LocationFragmentDelegate) component).host.getAnalyticsTrackerProvider().get();
      // Resolved from the component but not stored by this fragment.
      HeaderInterceptor headerInterceptor = (HeaderInterceptor) ((LocationFragmentDelegate) component).host.getAuthInterceptorProvider().get();
      castedThis.unauthorizedInterceptor = (UnauthorizedInterceptor) ((LocationFragmentDelegate) component).host.getUnauthorizedInterceptorProvider().get();
      castedThis.loadingHandler = ((LocationFragmentDelegate) component).provideFragmentHelper();
    }
  }
}
