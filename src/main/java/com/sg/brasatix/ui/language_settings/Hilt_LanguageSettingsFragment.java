/*
 * Prepares LanguageSettingsFragment for injection: each attach path builds a context wrapper bound
 * to this fragment, then assigns the analytics handler, unauthorized interceptor and loading
 * handler held by the subclass. The component behind the wrapper comes from a
 * FragmentComponentManager created on first use and then shared, and getContext,
 * onGetLayoutInflater and the default view-model factory all route through this setup.
 */
package com.sg.brasatix.ui.language_settings;

import dagger.hilt.internal.Preconditions;
import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;
import app.drawable.ContextUtils;
import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.viewmodel.DefaultViewModelFactories;

import languagesettings.LanguageSettingsEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LanguageSettingsFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    /**
     * Guarded by componentLock while being created and read without the lock afterwards; volatile
     * makes that unlocked read see the finished manager.
     */
    public volatile FragmentComponentManager componentSupplier;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Stays false until initComponentContext runs; getContext uses it to decide whether a detached
     * fragment still returns the wrapper.
     */
    public boolean contextFlag;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentComponentManager = this.componentManager;
        // Example: attached to activity A, then again to B; the wrapper still points at A, so the
        // check fails and IllegalStateException stops the reattach.
        Preconditions.checkState(fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both steps are idempotent, so this overload and onAttach(Activity) may each run them for
        // one attach without injecting twice.
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentSupplier == null) {
            synchronized (this.componentLock) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        // Each call delegates to the manager held in componentSupplier, so every lookup goes
        // through that one manager.
        return this.componentSupplier.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Both conditions are needed for null: a live host context, or contextFlag set by an
        // earlier initComponentContext, lets the wrapper be returned.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Queried against the same context that was just wrapped; the result is kept for the
            // life of this instance.
            this.contextFlag = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            LanguageSettingsEntryPoint languageSettingsEntryPoint = (LanguageSettingsEntryPoint) generatedComponent();
            // This cast ties the class to LanguageSettingsFragment, whose fields receive the
            // injected values below; any other subclass would throw ClassCastException here.
            LanguageSettingsFragment languageSettingsFragment = (LanguageSettingsFragment) this;
            LocationFragmentDelegate locationFragmentDelegate = (LocationFragmentDelegate) languageSettingsEntryPoint;
            SingletonGraph singletonComponent = locationFragmentDelegate.host;
            languageSettingsFragment.analyticsHandler = (AnalyticsHandler) singletonComponent.getAnalyticsTrackerProvider().get();
            HeaderInterceptor headerInterceptor = (HeaderInterceptor) singletonComponent.getAuthInterceptorProvider().get();
            languageSettingsFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) singletonComponent.getUnauthorizedInterceptorProvider().get();
            languageSettingsFragment.loadingHandler = locationFragmentDelegate.provideFragmentHelper();
        }
    }
}
