/*
 * Injects BrightnessFragment's analytics handler and binds the fragment to a context wrapper tied
 * to its dependency component. Each onAttach overload builds the wrapper once, then
 * injectIfNecessary reads the analytics handler from the singleton graph held by the component's
 * host. getContext and onGetLayoutInflater expose the wrapper, the component manager is created
 * lazily under componentLock, and the ViewModel factory goes through DefaultViewModelFactories.
 */
package com.sg.brasatix.ui.editimage.brightness;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import brightness.BrightnessComponent;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.editimage.main.EditImageFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.core2.LocationFragmentDelegate;

import app.viewmodel.DefaultViewModelFactories;

import app.drawable.ContextUtils;

public abstract class Hilt_BrightnessFragment extends EditImageFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, because generatedComponent reads it without the lock on its fast path.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean needsContextWrapper;
    /**
     * Set once on first attach; later attaches skip the lookup.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Reattaching to a different activity than the one the existing wrapper points to fails
        // the check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The wrapper is built around the inflater's own context, not around componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only computed alongside the first wrapper, so while it is true componentContext is
            // already set.
            this.needsContextWrapper = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNecessary() {
        if (!this.injected) {
            // Flag set before the lookup, so a failed cast or provider call is not retried on a
            // later attach.
            this.injected = true;
            BrightnessComponent brightnessComponent = (BrightnessComponent) generatedComponent();
            ((BrightnessFragment) this).analyticsHandler = (AnalyticsHandler) ((LocationFragmentDelegate) brightnessComponent).host.getAnalyticsTrackerProvider().get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once the base context is gone, unless ContextUtils gave a true flag when
        // the wrapper was built.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
