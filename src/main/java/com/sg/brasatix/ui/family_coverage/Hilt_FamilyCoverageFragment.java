/*
 * Wires FamilyCoverageFragment into the fragment component: on attach it builds a context wrapper
 * bound to this fragment and then injects the subclass's analytics handler, unauthorized
 * interceptor and loading handler. getContext and onGetLayoutInflater hand out that wrapper
 * instead of the raw host context, and getDefaultViewModelProviderFactory wraps the framework
 * factory. The component manager is created lazily and shared by every lookup.
 */
package com.sg.brasatix.ui.family_coverage;

import dagger.hilt.internal.Preconditions;
import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;
import familycoverage.FamilyCoverageEntryPoint;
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

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FamilyCoverageFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentSupplier;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Holds the wrapper returned by FragmentComponentManager.createContextWrapper; null until the
     * first attach or the first getContext call that finds a host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFlag;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentComponentManager = this.componentManager;
        // Compares only an existing wrapper's activity with the new one; with no wrapper yet the
        // check passes and initComponentContext records the first activity.
        Preconditions.checkState(fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning gives a separate inflater whose context is a fragment wrapper, so views inflated
        // for this fragment can resolve the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from building two managers.
        if (this.componentSupplier == null) {
            synchronized (this.componentLock) {
                if (this.componentSupplier == null) {
                    this.componentSupplier = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentSupplier.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once while the wrapper is built and never refreshed, so it reflects the context
            // present at first initialization.
            this.contextFlag = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Marked first, so a second onAttach or a nested call during the lookups below does
            // not inject again.
            this.injected = true;
            FamilyCoverageEntryPoint familyCoverageEntryPoint = (FamilyCoverageEntryPoint) generatedComponent();
            FamilyCoverageFragment familyCoverageFragment = (FamilyCoverageFragment) this;
            LocationFragmentDelegate locationFragmentDelegate = (LocationFragmentDelegate) familyCoverageEntryPoint;
            SingletonGraph singletonComponent = locationFragmentDelegate.host;
            // Each field comes from a provider on the SingletonGraph reached through the
            // delegate's host field.
            familyCoverageFragment.analyticsHandler = (AnalyticsHandler) singletonComponent.getAnalyticsTrackerProvider().get();
            HeaderInterceptor headerInterceptor = (HeaderInterceptor) singletonComponent.getAuthInterceptorProvider().get();
            familyCoverageFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) singletonComponent.getUnauthorizedInterceptorProvider().get();
            familyCoverageFragment.loadingHandler = locationFragmentDelegate.provideFragmentHelper();
        }
    }
}
