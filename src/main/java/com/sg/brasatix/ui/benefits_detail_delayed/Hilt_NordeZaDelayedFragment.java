package com.sg.brasatix.ui.benefits_detail_delayed;

import delayedinjection.NordeZaDelayedFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.Preconditions;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import components.ComponentHolder;

import app.drawable.ContextUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import di.FragmentComponentImpl;

import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import viewmodels.DefaultViewModelFactories;

/**
 * Fragment base that lazily builds the fragment component and injects
 * NordeZaDelayedFragment's fields once; inject() casts this to that class, so it is the
 * only working subclass.
 */
public abstract class Hilt_NordeZaDelayedFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements ComponentHolder {
    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void E(Activity activity) {
        // Marks the attach callback as handled, as the superclass would.
        this.M = true;
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Requires any already built wrapper to point to this activity. It is placed before
        // initContextWrapper because that never replaces the wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void F(Context context) {
        // Superclass first, because initContextWrapper creates the wrapper from super.p().
        super.F(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater inflater = super.L(savedInstanceState);
        // Cloned so views inflated from it see the fragment's wrapper, not the inflater's context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // The volatile fast path skips the lock after creation; the recheck under the lock stops
        // two threads from making two managers.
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
    public final ViewModelProvider.Factory d() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    @Override
    public final Context p() {
        // Null if super.p() is null and the flag is clear. A set flag means the wrapper already
        // exists, and it is returned.
        if (super.p() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.p(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.p());
        }
    }

    // Field injection from the fragment component; runs only once.
    public final void inject() {
        if (this.injected) {
            return;
        }
        // Set first, so any call made while injecting returns immediately.
        this.injected = true;
        NordeZaDelayedFragmentInjector injector = (NordeZaDelayedFragmentInjector) generatedComponent();
        NordeZaDelayedFragment nordeZaDelayedFragment = (NordeZaDelayedFragment) this;
        FragmentComponentImpl component = (FragmentComponentImpl) injector;
        nordeZaDelayedFragment.analyticsHandler = (AnalyticsHandler) component.singletonComponent.analyticsTracker.get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.singletonComponent.preferences.get();
        nordeZaDelayedFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) component.singletonComponent.networkClient.get();
        nordeZaDelayedFragment.loadingHandler = component.loadingHandler();
    }
}
