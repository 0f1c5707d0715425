/*
 * Injects BenefitsFragment and gives it a context wrapped for its fragment component. On attach
 * the wrapper is built once from super.getContext(). inject() then obtains the component, created
 * lazily with double-checked locking, and uses it to set analyticsHandler, unauthorizedInterceptor
 * and loadingHandler on the subclass. Repeated attaches do no extra setup because the wrapper and
 * the injected flag are checked first. getContext hands back the cached wrapper, inflation uses a
 * cloned inflater with a wrapped context, and the ViewModel factory comes from
 * DefaultViewModelFactories.
 */
package com.sg.brasatix.ui.benefits;

import benefitsinjection.BenefitsFragmentInjector;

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
 * Generic parameters are handed unchanged to BaseFragment; the fragment component is exposed
 * through generatedComponent().
 */
public abstract class Hilt_BenefitsFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper contextWrapper;
    /**
     * Copied from the context present when the wrapper is first built and not recomputed by
     * initContextWrapper.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile for the double-checked creation in generatedComponent, where the first read takes
     * no lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Becomes true at the top of inject(), ahead of component creation.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Marks the attach callback as handled, as the superclass would.
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // A null wrapper passes; an existing one must map back to the activity now attaching, else
        // this check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // initContextWrapper below builds from super.getContext(), so the superclass runs first.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone whose context is a wrapper built from the original
        // inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Without this second check, two threads that both passed the first one would each
                // build a manager.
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
        // With super.getContext() null this gives null unless the flag is set. That only happens together
        // with the wrapper, so the wrapper is returned.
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
        BenefitsFragmentInjector injector = (BenefitsFragmentInjector) generatedComponent();
        // Fails with ClassCastException for any instance that is not a BenefitsFragment.
        BenefitsFragment benefitsFragment = (BenefitsFragment) this;
        LocationFragmentDelegate component = (LocationFragmentDelegate) injector;
        benefitsFragment.analyticsHandler = (AnalyticsHandler) component.host.getAnalyticsTrackerProvider().get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.host.getAuthInterceptorProvider().get();
        benefitsFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) component.host.getUnauthorizedInterceptorProvider().get();
        benefitsFragment.loadingHandler = component.provideFragmentHelper();
    }
}
