/*
 * Prepares McActivityListFragment by injecting its fields and wrapping its context in the fragment
 * component. onAttach wraps the host context once and then calls inject, which copies the
 * analytics handler, unauthorized interceptor and loading handler from the component into the
 * subclass. The component manager is created lazily, at most once. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory all work through that one wrapper and component.
 */
package com.sg.brasatix.ui.mc_activity_list;

import mcactivitylist.McActivityListFragmentEntryPoint;
import app.network.HeaderInterceptor;
import app.network.UnauthorizedInterceptor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.core2.LocationFragmentDelegate;
import app.core2.SingletonGraph;
import app.drawable.ContextUtils;
import app.viewmodel.DefaultViewModelFactories;

import com.sg.brasatix.custom.analytics.AnalyticsHandler;
import com.sg.brasatix.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_McActivityListFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * volatile, so a manager assigned inside the lock is seen complete by a thread taking the
     * unlocked path.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps inject to a single run however many times either onAttach overload fires.
     */
    public boolean injected = false;

    public final void inject() {
        if (!this.injected) {
            // Set before any lookup, so nested or repeated calls return straight away.
            this.injected = true;
            McActivityListFragmentEntryPoint entryPoint = (McActivityListFragmentEntryPoint) generatedComponent();
            // The cast fixes McActivityListFragment as the only subclass that works here; others
            // throw ClassCastException.
            McActivityListFragment fragment = (McActivityListFragment) this;
            LocationFragmentDelegate delegate = (LocationFragmentDelegate) entryPoint;
            // Shared objects come from the host graph held by the delegate; the loading handler is
            // made by the delegate itself.
            SingletonGraph host = delegate.host;
            fragment.analyticsHandler = (AnalyticsHandler) host.getAnalyticsTrackerProvider().get();
            HeaderInterceptor headerInterceptor = (HeaderInterceptor) host.getAuthInterceptorProvider().get();
            fragment.unauthorizedInterceptor = (UnauthorizedInterceptor) host.getUnauthorizedInterceptorProvider().get();
            fragment.loadingHandler = delegate.provideFragmentHelper();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                // The inner check keeps two threads that both saw null from each building a
                // manager.
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set in the same step as the wrapper, from the same host context, and never reread
            // afterwards.
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // If this fragment was already wrapped for another activity, attaching it to this one
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries this fragment's wrapper, so its inflated views resolve the
        // fragment's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass goes in as an argument; the returned factory
        // builds this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while unattached, unless the flag was set by an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }
}
