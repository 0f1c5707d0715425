/*
 * Injects LandingFragment's dependencies and routes its context through a fragment-scoped wrapper.
 * The first attach builds the wrapper in initComponentContext and then fills analyticsHandler,
 * unauthorizedInterceptor and loadingHandler from the SingletonGraph reached through the
 * component. Later calls to getContext and onGetLayoutInflater return or use that wrapper, and
 * generatedComponent lazily creates the one FragmentComponentManager this instance keeps.
 */
package com.sg.brasatix.ui.landing;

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

import landing.LandingEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LandingFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully constructed manager
     * without taking componentLock.
     */
    public volatile FragmentComponentManager componentSupplier;
    public final Object componentLock = new Object();
    /**
     * Once true it is never reset, so a detached and reattached instance keeps the dependencies
     * from its first attach.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFlag;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentComponentManager = this.componentManager;
        // A wrapper left from an earlier attach records its activity; reattaching to any other
        // activity fails here with IllegalStateException.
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
        // Cloning gives a separate inflater whose context is a fragment wrapper, so views it
        // inflates can reach this fragment's component.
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
        // By this point componentSupplier has been set by this or another thread, so the read
        // needs no lock.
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
            // Runs only when no wrapper exists; later calls leave both fields untouched even if
            // the host context changes.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookups, so nothing below runs twice for this instance.
            this.injected = true;
            // Casting to LandingEntryPoint and then LocationFragmentDelegate assumes one component
            // object implements both; a mismatch throws ClassCastException.
            LandingEntryPoint landingEntryPoint = (LandingEntryPoint) generatedComponent();
            LandingFragment landingFragment = (LandingFragment) this;
            LocationFragmentDelegate locationFragmentDelegate = (LocationFragmentDelegate) landingEntryPoint;
            SingletonGraph singletonComponent = locationFragmentDelegate.host;
            landingFragment.analyticsHandler = (AnalyticsHandler) singletonComponent.getAnalyticsTrackerProvider().get();
            HeaderInterceptor headerInterceptor = (HeaderInterceptor) singletonComponent.getAuthInterceptorProvider().get();
            landingFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) singletonComponent.getUnauthorizedInterceptorProvider().get();
            landingFragment.loadingHandler = locationFragmentDelegate.provideFragmentHelper();
        }
    }
}
