package com.sg.brasatix.ui.benefits;

import benefitsinjection.BenefitsFragmentInjector;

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
 * Fragment base holding the lazily created fragment component; inject() casts this to
 * BenefitsFragment and fills its fields once.
 */
public abstract class Hilt_BenefitsFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements ComponentHolder {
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
        // Checked before initContextWrapper, since that keeps any existing wrapper; the wrapper
        // must have been made for this same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void F(Context context) {
        // initContextWrapper below builds from super.p(), so the superclass runs first.
        super.F(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater inflater = super.L(savedInstanceState);
        // Views inflated from this clone resolve context through the fragment's wrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // The lock is taken only while the volatile field is null; it is rechecked inside so
        // concurrent first calls build one manager.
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
        // With super.p() null this gives null unless the flag is set. That only happens together
        // with the wrapper, so the wrapper is returned.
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
        // The flag flips first, so a re-entrant call during injection returns without injecting
        // again.
        this.injected = true;
        BenefitsFragmentInjector injector = (BenefitsFragmentInjector) generatedComponent();
        BenefitsFragment benefitsFragment = (BenefitsFragment) this;
        FragmentComponentImpl component = (FragmentComponentImpl) injector;
        benefitsFragment.analyticsHandler = (AnalyticsHandler) component.singletonComponent.analyticsTracker.get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.singletonComponent.preferences.get();
        benefitsFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) component.singletonComponent.networkClient.get();
        benefitsFragment.loadingHandler = component.loadingHandler();
    }
}
