/*
 * Prepares NordeZaFragment before use: each onAttach overload wraps the superclass context once
 * and then runs inject(). inject() pulls the component from generatedComponent(), which creates a
 * FragmentComponentManager under componentLock on first call. It then copies an AnalyticsHandler,
 * an UnauthorizedInterceptor and a loading helper into the subclass. The cached wrapper, the flag
 * read with it and the injected guard let later attaches skip the setup work. Context requests and
 * layout inflation get wrapped contexts, and ViewModels use the factory from
 * DefaultViewModelFactories.
 */
package com.sg.brasatix.ui.benefits_detail;

import benefitsdetailinjection.NordeZaFragmentInjector;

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
 * Fragment base that creates the fragment component lazily and injects NordeZaFragment's
 * fields once; only that subclass passes the cast in inject().
 */
public abstract class Hilt_NordeZaFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    /**
     * Shared by getContext and onAttach(Activity); initContextWrapper never replaces it once set.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even if super.getContext() is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so a manager assigned under the lock is visible to the lock-free read that starts
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents inject() from running twice when both onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Marks the attach callback as handled, as the superclass would.
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails with this message if the fragment, already wrapped, is attached to another
        // activity; a first attach, with no wrapper yet, passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Runs before initContextWrapper, whose wrapper wraps super.getContext().
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a context wrapper derived from it and this fragment, so views
        // inflated here see that wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again while holding the lock, so racing first calls create exactly one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines this fragment with the superclass default factory through
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A null super.getContext() gives null unless the flag is set. The flag is set only when the
        // wrapper is made, so that wrapper is returned then.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Wrapper and flag are made once; both keep the values from the first super.getContext().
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
        NordeZaFragmentInjector injector = (NordeZaFragmentInjector) generatedComponent();
        NordeZaFragment nordeZaFragment = (NordeZaFragment) this;
        // The component is also read as LocationFragmentDelegate, whose host supplies the
        // providers used below.
        LocationFragmentDelegate component = (LocationFragmentDelegate) injector;
        nordeZaFragment.analyticsHandler = (AnalyticsHandler) component.host.getAnalyticsTrackerProvider().get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.host.getAuthInterceptorProvider().get();
        nordeZaFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) component.host.getUnauthorizedInterceptorProvider().get();
        // loadingHandler comes from the component's provideFragmentHelper rather than from host.
        nordeZaFragment.loadingHandler = component.provideFragmentHelper();
    }
}
