/*
 * Wires dependency injection into the fragment's attach lifecycle so the concrete
 * BenefitsSchemeHistoryFragment gets its fields before use. Both onAttach overloads first build a
 * component-aware context wrapper, then call injectFragment. injectFragment pulls a component from
 * the lazily created FragmentComponentManager and copies dependencies from its host graph onto the
 * subclass. getContext and onGetLayoutInflater hand out the wrapper instead of the raw context.
 * The wrapper, contextReady and injected fields are set once and never reset.
 */
package com.sg.brasatix.ui.benefits_scheme_history;

import schemehistory.BenefitsSchemeHistoryFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.core2.SingletonGraph;
import app.core2.LocationFragmentDelegate;
import app.drawable.ContextUtils;
import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.viewmodel.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/** Base class for fragments that need to be injected by Hilt. */
public abstract class Hilt_BenefitsSchemeHistoryFragment<T extends ViewDataBinding, U extends ViewModel>
   extends BaseFragment<T, U>   implements GeneratedComponentManager<Object>{
  /**
   * Wrapper returned by getContext; null until initContextWrapper first runs, and kept afterwards,
   * so the first attach's context stays in use.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Captured once from ContextUtils when the wrapper is built; when true, getContext skips its
   * early null return.
   */
  public boolean contextReady;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
    // Throws IllegalStateException if a wrapper already exists for a different activity; on first
    // attach the wrapper is null, so the check passes.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // If both overloads run for one attach, the null check in initContextWrapper and the injected
    // flag make the second pass do nothing.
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
    // Views inflated for this fragment get the fragment-aware wrapper as their context, not the
    // plain inflater context.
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
   * volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()     {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())   ;
     }

  @Override
  public final Context getContext() {
    // Returns null before attach unless contextReady is true; otherwise it builds the wrapper if
    // needed and returns it.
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
          contextReady       = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  public boolean injected = false;
  public final void injectFragment() {
    if (!injected) {
      // Set before any lookup, so an exception partway through is not retried on a later attach.
      injected = true;
      BenefitsSchemeHistoryFragmentComponent component = (BenefitsSchemeHistoryFragmentComponent) this.generatedComponent();
      BenefitsSchemeHistoryFragment instance = (BenefitsSchemeHistoryFragment) this;
      // Requires the generated component to be a LocationFragmentDelegate; any other type fails
      // here with ClassCastException.
      SingletonGraph host = ((LocationFragmentDelegate)component).host;
      instance.analyticsHandler = (AnalyticsHandler) host.getAnalyticsTrackerProvider().get();
      // Resolved from its provider, but the instance is not kept.
      HeaderInterceptor headerInterceptor = (HeaderInterceptor) host.getAuthInterceptorProvider().get();
      instance.unauthorizedInterceptor = (UnauthorizedInterceptor) host.getUnauthorizedInterceptorProvider().get();
      instance.loadingHandler = ((LocationFragmentDelegate) component).provideFragmentHelper();
    }
  }

}
