/*
 * Supplies dependency injection setup for ExternalLinkFragment, which extends this class with its
 * binding and view-model types. Attaching runs initComponentContext and then injectIfNeeded, which
 * pulls the analytics handler, unauthorized interceptor and loading handler from the fragment
 * component into the subclass's fields. The fragment's context, its layout inflater and its
 * default view-model factory are all routed through the component wrapper that is built on first
 * attach.
 */
package com.sg.brasatix.ui.external_link;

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

import externallink.ExternalLinkEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ExternalLinkFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily in generatedComponent with double-checked locking; volatile so a thread that
     * sees it non-null also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentSupplier;
    public final Object componentLock = new Object();
    /**
     * Set before any lookup in injectIfNeeded, so fields are filled once per instance even though
     * both onAttach overloads call it.
     */
    public boolean injected = false;
    /**
     * Context wrapper tying the host context to this fragment; built once and never cleared, so
     * every later attach must come from the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextFlag;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentComponentManager = this.componentManager;
        // Throws IllegalStateException when a wrapper from an earlier attach points to a different
        // activity, for example an instance kept and reattached to a new activity.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached and contextFlag is false; contextFlag can be true only
        // after initComponentContext ran, so the next call never wraps a null context.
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
            // The component object must implement both ExternalLinkEntryPoint and
            // LocationFragmentDelegate, and this must be an ExternalLinkFragment, or these casts
            // throw ClassCastException.
            ExternalLinkEntryPoint externalLinkEntryPoint = (ExternalLinkEntryPoint) generatedComponent();
            ExternalLinkFragment externalLinkFragment = (ExternalLinkFragment) this;
            LocationFragmentDelegate locationFragmentDelegate = (LocationFragmentDelegate) externalLinkEntryPoint;
            SingletonGraph singletonComponent = locationFragmentDelegate.host;
            externalLinkFragment.analyticsHandler = (AnalyticsHandler) singletonComponent.getAnalyticsTrackerProvider().get();
            HeaderInterceptor headerInterceptor = (HeaderInterceptor) singletonComponent.getAuthInterceptorProvider().get();
            externalLinkFragment.unauthorizedInterceptor = (app.network.UnauthorizedInterceptor) singletonComponent.getUnauthorizedInterceptorProvider().get();
            externalLinkFragment.loadingHandler = locationFragmentDelegate.provideFragmentHelper();
        }
    }
}
