package com.sg.brasatix.ui.activity_history;

import historyinjection.ActivityHistoryFragmentInjector;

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
 * Fragment base that builds the fragment component on demand and injects ActivityHistoryFragment's
 * fields once; the cast in inject() ties it to that subclass.
 */
public abstract class Hilt_ActivityHistoryFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements ComponentHolder {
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
        // An existing wrapper must map to this same activity, so the instance is not reused across
        // activities. This must precede initContextWrapper, which keeps the first wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void F(Context context) {
        // Comes before initContextWrapper, which reads super.p() to build the wrapper.
        super.F(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater inflater = super.L(savedInstanceState);
        // Cloning with the wrapper gives views inflated here the fragment's context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override // components.ComponentHolder
    public final Object generatedComponent() {
        // The volatile check avoids locking after the first call; the inner check under the lock
        // keeps the manager single.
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
        // Null when super.p() is null unless the flag is set. That flag is only set when the
        // wrapper is created, so the cached wrapper is returned.
        if (super.p() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.p(), this);
            // Read once, at wrapper creation, from the same super.p() value.
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.p());
        }
    }

    // Field injection from the fragment component; runs only once.
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivityHistoryFragmentInjector injector = (ActivityHistoryFragmentInjector) generatedComponent();
        ActivityHistoryFragment activityHistoryFragment = (ActivityHistoryFragment) this;
        FragmentComponentImpl component = (FragmentComponentImpl) injector;
        activityHistoryFragment.analyticsHandler = (AnalyticsHandler) component.singletonComponent.analyticsTracker.get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.singletonComponent.preferences.get();
        activityHistoryFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) component.singletonComponent.networkClient.get();
        activityHistoryFragment.loadingHandler = component.loadingHandler();
    }
}
