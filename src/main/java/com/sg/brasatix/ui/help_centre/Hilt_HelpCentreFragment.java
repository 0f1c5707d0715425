/*
 * Attaches HelpCentreFragment to its fragment component. Each onAttach overload first calls
 * initComponentContext, which wraps the host context once, and then injectIfNeeded, which copies
 * the analytics handler, unauthorized interceptor and loading handler from the singleton graph
 * into the subclass. getContext, onGetLayoutInflater and generatedComponent all depend on that
 * wrapper and on the lazily built FragmentComponentManager.
 */
package com.sg.brasatix.ui.help_centre;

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

import helpcentre.HelpCentreEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HelpCentreFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until generatedComponent first runs; all later calls reuse the same manager.
     */
    public volatile FragmentComponentManager componentSupplier;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Copied from ContextUtils.isGetContextFixDisabled when the wrapper is built; when true,
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean contextFlag;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentComponentManager = this.componentManager;
        // Passes on a first attach, when no wrapper exists; on any later attach the wrapper's
        // activity must match the new activity or IllegalStateException is thrown.
        Preconditions.checkState(fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Repeated init and inject calls are no-ops because of their own guards, so reaching them
        // from both onAttach overloads during one attach does the work once.
        super.onAttach(context);
        initComponentContext();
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
        return this.componentSupplier.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets DefaultViewModelFactories combine this fragment with the framework's default
        // factory; view models obtained without an explicit factory go through the result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached with contextFlag false this returns null; otherwise callers get the
        // wrapper, never the bare host context.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Requires the component to implement HelpCentreEntryPoint and
            // LocationFragmentDelegate, and this instance to be a HelpCentreFragment; otherwise
            // the casts throw ClassCastException.
            HelpCentreEntryPoint helpCentreEntryPoint = (HelpCentreEntryPoint) generatedComponent();
            HelpCentreFragment helpCentreFragment = (HelpCentreFragment) this;
            LocationFragmentDelegate locationFragmentDelegate = (LocationFragmentDelegate) helpCentreEntryPoint;
            SingletonGraph singletonComponent = locationFragmentDelegate.host;
            helpCentreFragment.analyticsHandler = (AnalyticsHandler) singletonComponent.getAnalyticsTrackerProvider().get();
            HeaderInterceptor headerInterceptor = (HeaderInterceptor) singletonComponent.getAuthInterceptorProvider().get();
            helpCentreFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) singletonComponent.getUnauthorizedInterceptorProvider().get();
            helpCentreFragment.loadingHandler = locationFragmentDelegate.provideFragmentHelper();
        }
    }
}
