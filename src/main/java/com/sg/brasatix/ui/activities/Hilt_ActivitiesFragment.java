package com.sg.brasatix.ui.activities;

import activitiesinjection.ActivitiesFragmentInjector;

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
 * Fragment base that lazily builds the fragment component and injects ActivitiesFragment's fields
 * once; inject() casts this to ActivitiesFragment, so no other subclass works.
 */
public abstract class Hilt_ActivitiesFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements ComponentHolder {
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
        // Checks that any existing wrapper belongs to this same activity. This runs before
        // initContextWrapper, which never replaces an existing wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void F(Context context) {
        // Called first because initContextWrapper builds the wrapper from super.p().
        super.F(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater inflater = super.L(savedInstanceState);
        // Views inflated through this clone get the fragment's wrapper as context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field publishes the manager, and the lock stops two
        // threads from creating two.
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
        // Null when super.p() is null, unless the flag is set. The flag is set only together with
        // the wrapper, which is then reused.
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
        // Set before the lookups, so a nested call returns at once.
        this.injected = true;
        ActivitiesFragmentInjector injector = (ActivitiesFragmentInjector) generatedComponent();
        ActivitiesFragment activitiesFragment = (ActivitiesFragment) this;
        FragmentComponentImpl component = (FragmentComponentImpl) injector;
        activitiesFragment.analyticsHandler = (AnalyticsHandler) component.singletonComponent.analyticsTracker.get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.singletonComponent.preferences.get();
        activitiesFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) component.singletonComponent.networkClient.get();
        activitiesFragment.loadingHandler = component.loadingHandler();
    }
}
