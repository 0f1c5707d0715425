/*
 * Wires dependency injection into the fragment's attach lifecycle for the concrete
 * BenefitsSchemeHistoryDetailFragment. Each onAttach overload builds a context wrapper tied to
 * this fragment, then runs injectFragment. injectFragment asks the lazily created
 * FragmentComponentManager for a component and assigns dependencies from its host graph and from
 * the component itself. getContext and onGetLayoutInflater expose the wrapper rather than the base
 * context. The wrapper, contextReady and injected fields are written once per instance and shared
 * by all these calls.
 */
package com.sg.brasatix.ui.benefits_scheme_history_detail;

import dagger.hilt.internal.Preconditions;
import app.core2.SingletonGraph;
import app.core2.LocationFragmentDelegate;
import app.drawable.ContextUtils;
import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import schemehistorydetail.BenefitsSchemeHistoryDetailFragmentComponent;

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
public abstract class Hilt_BenefitsSchemeHistoryDetailFragment<T extends ViewDataBinding, U extends ViewModel>
   extends BaseFragment<T, U>   implements GeneratedComponentManager<Object>{
  /**
   * Stays null until the first initContextWrapper call; after that it is reused, so later base
   * contexts are ignored.
   */
  public ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Decides whether getContext may return the wrapper while the base context is null.
   */
  public boolean contextReady;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
    // Passes on first attach because no wrapper exists yet. A second attach to a different
    // activity throws IllegalStateException.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Wrapper before injection; both steps are guarded, so a repeated attach to the same activity
    // is a no-op.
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
    // The cloned inflater carries the wrapper, so layouts inflated here see the fragment's
    // component.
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
   * Written under componentManagerLock but read without it; volatile makes the first, unlocked
   * read see a complete object.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()     {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())   ;
     }

  @Override
  public final Context getContext() {
    // Guards calls made before attach. With base context null and contextReady false, the result
    // is null instead of a wrapper around null.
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
          // super.getContext is read again here, not the wrapper, so the flag reflects the base
          // context.
          contextReady       = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  public boolean injected = false;
  public final void injectFragment() {
    if (!injected) {
      // Marked before the lookups; if one throws, injection is skipped on the next attach.
      injected = true;
      BenefitsSchemeHistoryDetailFragmentComponent component = (BenefitsSchemeHistoryDetailFragmentComponent) this.generatedComponent();
      BenefitsSchemeHistoryDetailFragment instance = (BenefitsSchemeHistoryDetailFragment) this;
      SingletonGraph host = ((LocationFragmentDelegate)component).host;
      instance.analyticsHandler = (AnalyticsHandler) host.getAnalyticsTrackerProvider().get();
      // Resolved from its provider, but the instance is not kept.
      HeaderInterceptor headerInterceptor = (HeaderInterceptor) host.getAuthInterceptorProvider().get();
      instance.unauthorizedInterceptor = (UnauthorizedInterceptor) host.getUnauthorizedInterceptorProvider().get();
      // Unlike the fields above, loadingHandler comes from the component rather than from the host
      // graph.
      instance.loadingHandler = ((LocationFragmentDelegate) component).provideFragmentHelper();
    }
  }

}
