/*
 * Gives ActivitiesFragment its injected fields and a context tied to its fragment component. Each
 * onAttach overload builds a context wrapper from the superclass context, once, and then calls
 * inject(). inject() creates the component lazily under a lock and copies an AnalyticsHandler, an
 * UnauthorizedInterceptor and a loading helper into the subclass. Those fields are set only by
 * inject(), so they are ready from onAttach on. getContext returns the cached wrapper, layout
 * inflation is cloned into a wrapped context, and the default ViewModel factory goes through
 * DefaultViewModelFactories.
 */
package com.sg.brasatix.ui.activities;

import activitiesinjection.ActivitiesFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.drawable.ContextUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.core2.LocationFragmentDelegate;

import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import app.viewmodel.DefaultViewModelFactories;

/**
 * T and U only pass through to BaseFragment; the component is reached through
 * generatedComponent().
 */
public abstract class Hilt_ActivitiesFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper contextWrapper;
    /**
     * Read from the first super.getContext() alongside the wrapper; when true, getContext keeps
     * returning the wrapper after the superclass context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so a thread taking the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before any work in inject(), so a repeat call from the other onAttach overload returns
     * at once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Marks the attach callback as handled, as the superclass would.
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists, or when the existing wrapper resolves to
        // this same activity; otherwise it fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Called first because initContextWrapper builds the wrapper from super.getContext().
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper made from this inflater and fragment, so inflated
        // views see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check under the lock: if two threads both saw null, only the first
                // creates a manager.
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

    @Override
    public final Context getContext() {
        // Null when super.getContext() is null, unless the flag is set. The flag is set only together with
        // the wrapper, which is then reused.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the fragment component; runs only once.
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivitiesFragmentInjector injector = (ActivitiesFragmentInjector) generatedComponent();
        // Throws ClassCastException unless this is an ActivitiesFragment.
        ActivitiesFragment activitiesFragment = (ActivitiesFragment) this;
        LocationFragmentDelegate component = (LocationFragmentDelegate) injector;
        activitiesFragment.analyticsHandler = (AnalyticsHandler) component.host.getAnalyticsTrackerProvider().get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.host.getAuthInterceptorProvider().get();
        activitiesFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) component.host.getUnauthorizedInterceptorProvider().get();
        activitiesFragment.loadingHandler = component.provideFragmentHelper();
    }
}
