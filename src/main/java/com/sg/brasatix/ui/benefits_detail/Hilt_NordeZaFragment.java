package com.sg.brasatix.ui.benefits_detail;

import benefitsdetailinjection.NordeZaFragmentInjector;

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
 * Fragment base that creates the fragment component lazily and injects NordeZaFragment's
 * fields once; only that subclass passes the cast in inject().
 */
public abstract class Hilt_NordeZaFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements ComponentHolder {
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
        // Rejects reuse across activities: an existing wrapper must map to the same activity. This
        // runs before initContextWrapper, which never rebuilds the wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void F(Context context) {
        // Runs before initContextWrapper, whose wrapper wraps super.p().
        super.F(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater inflater = super.L(savedInstanceState);
        // Inflated views get the fragment's wrapper context through this clone.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked: a volatile read skips the lock once set, and the recheck under
        // componentLock makes racing callers share one manager.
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
        // A null super.p() gives null unless the flag is set. The flag is set only when the
        // wrapper is made, so that wrapper is returned then.
        if (super.p() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Wrapper and flag are made once; both keep the values from the first super.p().
            this.contextWrapper = new FragmentContextWrapper(super.p(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.p());
        }
    }

    // Field injection from the fragment component; runs only once.
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        NordeZaFragmentInjector injector = (NordeZaFragmentInjector) generatedComponent();
        NordeZaFragment nordeZaFragment = (NordeZaFragment) this;
        FragmentComponentImpl component = (FragmentComponentImpl) injector;
        nordeZaFragment.analyticsHandler = (AnalyticsHandler) component.singletonComponent.analyticsTracker.get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.singletonComponent.preferences.get();
        nordeZaFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) component.singletonComponent.networkClient.get();
        nordeZaFragment.loadingHandler = component.loadingHandler();
    }
}
