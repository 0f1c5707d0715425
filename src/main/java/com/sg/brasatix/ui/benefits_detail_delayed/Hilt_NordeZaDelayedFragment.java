/*
 * Readies NordeZaDelayedFragment by attaching a wrapped context and injected fields. Attaching
 * calls initContextWrapper, which creates the wrapper and reads disableGetContextFix from the
 * first superclass context. It then calls inject(), which fetches the component and sets
 * analyticsHandler, unauthorizedInterceptor and loadingHandler on the subclass. The component
 * comes from a FragmentComponentManager created on first request under componentLock. Since the
 * wrapper is cached and inject() is guarded by a flag, a second attach adds only the superclass
 * callback and, for onAttach(Activity), the activity check; getContext and the layout inflater
 * hand out wrapped contexts.
 */
package com.sg.brasatix.ui.benefits_detail_delayed;

import delayedinjection.NordeZaDelayedFragmentInjector;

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
 * Fragment base that lazily builds the fragment component and injects
 * NordeZaDelayedFragment's fields once; inject() casts this to that class, so it is the
 * only working subclass.
 */
public abstract class Hilt_NordeZaDelayedFragment<T extends ViewDataBinding, U extends ViewModel> extends BaseFragment<T, U> implements GeneratedComponentManager<Object> {
    /**
     * Assigned once in initContextWrapper; its activity is what onAttach(Activity) compares
     * against.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Lets getContext keep answering with the wrapper after super.getContext() turns null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile because generatedComponent reads it without the lock before deciding to
     * synchronize.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Marked true on entry to inject(), before the component is requested.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Marks the attach callback as handled, as the superclass would.
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // First attach passes since no wrapper exists; a later one passes only if the wrapper
        // resolves to the same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Superclass first, because initContextWrapper creates the wrapper from super.getContext().
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the clone get a wrapper context made from the original inflater and
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Inner check under the lock; a thread that waited here finds the manager another
                // thread just set.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives this fragment and the superclass default factory and
        // returns the factory used here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null if super.getContext() is null and the flag is clear. A set flag means the wrapper already
        // exists, and it is returned.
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
        NordeZaDelayedFragmentInjector injector = (NordeZaDelayedFragmentInjector) generatedComponent();
        NordeZaDelayedFragment nordeZaDelayedFragment = (NordeZaDelayedFragment) this;
        // Reads the same component as LocationFragmentDelegate; its host field gives the analytics
        // and interceptor providers.
        LocationFragmentDelegate component = (LocationFragmentDelegate) injector;
        nordeZaDelayedFragment.analyticsHandler = (AnalyticsHandler) component.host.getAnalyticsTrackerProvider().get();
        HeaderInterceptor headerInterceptor = (HeaderInterceptor) component.host.getAuthInterceptorProvider().get();
        nordeZaDelayedFragment.unauthorizedInterceptor = (UnauthorizedInterceptor) component.host.getUnauthorizedInterceptorProvider().get();
        nordeZaDelayedFragment.loadingHandler = component.provideFragmentHelper();
    }
}
