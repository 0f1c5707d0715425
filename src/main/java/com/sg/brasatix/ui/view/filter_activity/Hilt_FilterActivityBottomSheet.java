/*
 * Adds dependency-injection wiring to the ExpandableSheetDialogFragment behind the activity filter
 * sheet. Attaching wraps the host context through FragmentComponentManager and then injects the
 * concrete FilterActivityBottomSheet from the fragment component. getContext and
 * onGetLayoutInflater return that wrapped context, and ViewModels requested without a factory go
 * through the factory from DefaultViewModelFactories. Because componentContext is built only once,
 * onAttach(Activity) refuses a reattach to a different activity.
 */
package com.sg.brasatix.ui.view.filter_activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sg.brasatix.ui.view.ExpandableSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Injection happens at most once per instance. The component manager is created lazily on the
 * first generatedComponent() call.
 */
abstract class Hilt_FilterActivityBottomSheet extends ExpandableSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * volatile lets the unsynchronized first check in generatedComponent safely see a manager
     * built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    // When set, F0() keeps returning the wrapped context even if the base context is gone
    public boolean injected;
    public boolean injectionDone = false;
    public final Object componentManagerLock = new Object();

    public Hilt_FilterActivityBottomSheet() {
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock on later calls. The inner check, under
        // componentManagerLock, keeps two racing threads from each creating a manager.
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
    public Context getContext() {
        // An unattached sheet returns null. If injected was set by injectContext, the wrapper
        // built earlier keeps being returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        injectContext();
        return componentContext;
    }

    public final void injectContext() {
        // Later calls leave the first wrapper and the injected flag unchanged.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = app.drawable.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injectionDone) {
            // Marking done before calling the injector means a nested call cannot inject a second
            // time.
            injectionDone = true;
            ((FilterActivityBottomSheet_GeneratedInjector) generatedComponent()).injectFilterActivityBottomSheet((FilterActivityBottomSheet) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This factory is the one that new ViewModelProvider(this) in FilterActivityBottomSheet
        // ends up using.
        return app.viewmodel.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A cached wrapper must come from this same activity. Otherwise checkState throws, since
        // the wrapper would still point at the previous activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context wrapping comes before injection, so the component sees the wrapped context.
        injectContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this sheet get a context wrapped through the component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
