/*
 * Hilt's base for FilterBottomSheet: on attach it wraps the host context in a fragment context
 * wrapper and injects the sheet's analytics handler from the fragment component, which
 * generatedComponent creates lazily. getContext and onGetLayoutInflater then hand out that wrapper
 * instead of the raw context. Attaching must come first: before it, getContext returns null unless
 * contextReady is set.
 */
package com.sg.brasatix.ui.view.filter_bottomsheet;

import dagger.hilt.internal.Preconditions;
import app.core2.SingletonGraph;
import app.core2.LocationFragmentDelegate;
import app.drawable.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.view.ExpandableSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.viewmodel.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/** Base class for fragments that need to be injected by Hilt. */
public abstract class Hilt_FilterBottomSheet extends ExpandableSheetDialogFragment
    implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean contextReady;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
    // A second attach is allowed only to the same activity; a retained sheet attached to a new
    // activity would keep a wrapper around the old one.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Inflated views get the wrapper as their context, so they resolve this fragment's component
    // rather than the activity's.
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
   * Volatile so that the double-checked creation in generatedComponent never lets another thread
   * see a half-built manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()     {
        // DefaultViewModelFactories wraps the fragment's usual factory, which is passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())   ;
     }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper; later calls from getContext and from either onAttach
    // overload keep it.
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
          // When this is true, getContext keeps returning the wrapper even while the raw context
          // is null.
          contextReady       = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  public boolean injected = false;
  public final void injectFragment() {
    // The flag limits injection to one run, although both onAttach overloads call this method.
    if (!injected) {
      injected = true;
      FilterBottomSheet_GeneratedInjector component = (FilterBottomSheet_GeneratedInjector) this.generatedComponent();
      FilterBottomSheet instance = (FilterBottomSheet) this;
      // The component is cast to LocationFragmentDelegate to reach the singleton graph, whose
      // analytics tracker provider supplies the handler.
      SingletonGraph host = ((LocationFragmentDelegate)component).host;
      instance.analyticsHandler = (AnalyticsHandler) host.getAnalyticsTrackerProvider().get();
    }
  }

  @Override
  public final Context getContext() {
    // With no raw context, as before attaching, null is returned unless contextReady holds.
    if (super.getContext() == null     && !contextReady    ) {
      return null;
    }
    initContextWrapper();
    return componentManager;
  }

}
